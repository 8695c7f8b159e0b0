/*
 * A no-argument Kotlin function that, when invoked, adds the AndroidAppLifecycle's own observer to
 * its lifecycle and returns Unit. UnregisterObserverAction undoes this.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterObserverAction implements Function0<Unit> {

    public final AndroidAppLifecycle appLifecycle;

    public RegisterObserverAction(final AndroidAppLifecycle appLifecycle) {
        this.appLifecycle = appLifecycle;
    }

    @Override
    public Unit invoke() {
        appLifecycle.lifecycle.addObserver(appLifecycle.observer);
        return Unit.INSTANCE;
    }

}
