/*
 * Only instances built with the service constructor work in a, which casts listener to p4_2 and
 * target to AppMeasurementDynamiteService. The Function1 constructor fills the same two fields for
 * the other interface.
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import callbacks.InterceptorListener;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import kotlin.jvm.functions.Function1;

/** Forwards intercepted events to a listener and logs when the listener fails. */
public final class EventInterceptor implements InterceptorListener, a9.v1_2 {

    public final Object target;
    public final Object listener;

    public EventInterceptor(AppMeasurementDynamiteService service, p4_2 v) {
        this.target = service;
        this.listener = v;
    }

    /**
     * The order is reversed here: the first function goes to listener and the second to target.
     */
    public EventInterceptor(Function1 function1, Function1 function12) {
        this.listener = function1;
        this.target = function12;
    }

    @Override
    public void a(String origin, String name, Bundle bundle, long ms) {
        try {
            ((p4_2) this.listener).c(origin, name, bundle, ms);
        } catch (RemoteException e) {
            AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
            app.navigation.M0_2 runtime = appMeasurementDynamiteService.a;
            // When the service has no runtime, the exception is dropped without logging.
            if (runtime != null) {
                a9.j0_2 logger = runtime.f;
                app.navigation.M0_2.l(logger);
                logger.i.b(e, "Event interceptor threw exception");
            }
        }
    }
}
