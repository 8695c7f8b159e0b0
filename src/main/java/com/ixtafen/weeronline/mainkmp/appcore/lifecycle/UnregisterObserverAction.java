/*
 * A no-argument Kotlin function that, when invoked, removes the AndroidAppLifecycle's observer
 * from its lifecycle. It pairs with RegisterObserverAction, which adds that same observer field.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterObserverAction implements Function0<Unit> {

    public final AndroidAppLifecycle appLifecycle;

    public UnregisterObserverAction(final AndroidAppLifecycle appLifecycle) {
        this.appLifecycle = appLifecycle;
    }

    @Override
    public Unit invoke() {
        appLifecycle.lifecycle.removeObserver(appLifecycle.observer);
        return Unit.INSTANCE;
    }

}
