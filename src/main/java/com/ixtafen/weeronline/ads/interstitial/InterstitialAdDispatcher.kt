/*
 * Connects the shared events flow to one activity's controller. start collects in the given scope
 * only while the owner is at least STARTED, and repeatOnLifecycle restarts collection on each new
 * start. Because the flow has no replay, commands emitted while the owner is stopped are not
 * delivered.
 */
package com.ixtafen.weeronline.ads.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.ads.events.InterstitialAdEvents
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observer implementation.
 * Subscribed to events produced by [InterstitialAdEvents],
 * and delegates the execution of received events to [InterstitialAdController].
 */
class InterstitialAdDispatcher(
    private val adEvents: InterstitialAdEvents,
    private val interstitialController: InterstitialAdController,
) {
    private var job: Job? = null

    /**
     * Collection stops before the controller is torn down, so no late command can call preload on
     * a destroyed controller.
     */
    fun destroy() {
        job?.cancel()
        job = null

        interstitialController.destroy()
    }

    /**
     * Subscribes to events from [adEvents] and
     * executes them using [interstitialController].
     */
    fun start(scope: CoroutineScope, owner: LifecycleOwner, activity: Activity) {
        // Cancelling the earlier job keeps a single collector; without it, a second start would
        // run each command twice.
        job?.cancel()
        job = scope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adEvents.events.collect { event ->
                    when (event) {
                        InterstitialAdEvent.ShowInterstitial -> interstitialController.showIfReady(activity)
                        is InterstitialAdEvent.PreloadInterstitial -> interstitialController.preload(
                            activity = activity,
                            config = event.config,
                        )
                    }
                }
            }
        }
    }
}
