/*
 * Sets a CustomEventManager's logger, Cos and context from Dagger providers. injectMembers fetches
 * values in that order, and the static setters, which write the package-private fields directly,
 * are also called by CustomEventManager_Factory.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomEventManager_MembersInjector implements MembersInjector<CustomEventManager> {

    @Override
    public void injectMembers(CustomEventManager instance) {
        // Each call replaces whatever the fields already hold, including values set by the
        // constructor's own injection.
        injectLogger(instance, logger.get());
        injectCos(instance, cos.get());
        injectContext(instance, context.get());

    }


    @Inject
    Provider<Logger> logger;

    public static void injectLogger(CustomEventManager instance, Logger logger) {
        instance.logger = logger;
    }

    @Inject
    Provider<Cos> cos;

    public static void injectCos(CustomEventManager instance, Cos cos) {
        instance.cos = cos;
    }

    @Inject
    Provider<Context> context;

    public static void injectContext(CustomEventManager instance, Context context) {
        instance.context = context;
    }
}
