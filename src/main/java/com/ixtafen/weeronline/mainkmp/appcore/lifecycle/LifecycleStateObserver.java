/*
 * Turns AndroidX lifecycle events into app-level events: ON_START from any observed source emits
 * OnForeground, and ON_STOP emits OnBackground. Both go to the observedEvents of the
 * AndroidAppLifecycle passed in at construction.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    /**
     * The lifecycle holder whose observedEvents stream receives each translated event.
     */
    public final AndroidAppLifecycle appLifecycle;

    public LifecycleStateObserver(final AndroidAppLifecycle appLifecycle) {
        this.appLifecycle = appLifecycle;
    }

    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Every other event, such as ON_CREATE, ON_RESUME or ON_DESTROY, falls through the switch
        // and emits nothing.
        switch (event) {
            case ON_START: {
                appLifecycle.observedEvents.emit(AppLifecycleEvent.OnForeground);
                break;
            }
            case ON_STOP: {
                appLifecycle.observedEvents.emit(AppLifecycleEvent.OnBackground);
                break;
            }
        }
    }

}
