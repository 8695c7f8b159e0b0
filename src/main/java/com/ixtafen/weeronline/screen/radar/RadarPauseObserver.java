/*
 * Lifecycle observer that mirrors the paused state into a MutableState. Every event writes the
 * state: ON_PAUSE sets it to true, and all other events set it to false. For example, ON_PAUSE
 * followed by ON_STOP leaves the state false.
 */
package com.ixtafen.weeronline.screen.radar;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RadarPauseObserver implements LifecycleEventObserver {
    public final MutableState pausedState;

    public RadarPauseObserver(MutableState mutableState) {
        this.pausedState = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Boolean paused = event == Lifecycle.Event.ON_PAUSE;
        this.pausedState.setValue(paused);
    }
}
