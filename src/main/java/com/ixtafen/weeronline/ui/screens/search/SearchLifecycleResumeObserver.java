/*
 * Lifecycle observer that calls the onResume callback with the captured state each time its owner
 * reaches ON_RESUME. Every other lifecycle event is ignored, so the callback runs once per resume
 * and can run many times over the owner's life.
 */
package com.ixtafen.weeronline.ui.screens.search;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class SearchLifecycleResumeObserver implements LifecycleEventObserver {
    public final Function1 onResume;
    public final O7.a_2 state;

    public SearchLifecycleResumeObserver(Function1 onResume, O7.a_2 state) {
        this.onResume = onResume;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume.invoke(state);
        }
    }
}
