/*
 * Reacts to lifecycle events in one of two modes chosen by kind. With kind 0, target is a function
 * returning the MapView, called anew on each event, and resume, pause and destroy are passed on to
 * its overlays or the map. With any other kind, target must be a FragmentNavigator and the event
 * source a Fragment.
 */
package com.ixtafen.weeronline.support.map

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import org.osmdroid.views.MapView

class MapLifecycleObserver(
    private val kind: Int,
    private val target: Any
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 0) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> (target as () -> MapView)().overlayManager.onResume()
                Lifecycle.Event.ON_PAUSE -> (target as () -> MapView)().overlayManager.onPause()
                Lifecycle.Event.ON_DESTROY -> (target as () -> MapView)().onDetach()
                else -> Unit
            }
        } else {
            // Marks a pending transition complete once its fragment is destroyed
            val navigator = target as FragmentNavigator
            if (event == Lifecycle.Event.ON_DESTROY) {
                val fragment = source as Fragment
                // Searches from the end, so if several in-progress entries share the fragment's
                // tag the latest one is completed; with no match nothing happens.
                val backStackEntry = navigator.state.transitionsInProgress.value.lastOrNull { it.id == fragment.tag }
                backStackEntry?.let {
                    if (FragmentNavigator.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $it due to fragment $source lifecycle reaching DESTROYED")
                    }
                    navigator.state.markTransitionComplete(it)
                }
            }
        }
    }
}
