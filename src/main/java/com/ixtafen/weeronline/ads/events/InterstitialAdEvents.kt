package com.ixtafen.weeronline.ads.events

import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Application-scoped bus for one-shot interstitial commands.
 */
class InterstitialAdEvents {
    // Extra buffer lets tryEmit succeed while no collector is consuming.
    private val mutableEvents = MutableSharedFlow<InterstitialAdEvent>(extraBufferCapacity = 8)

    val events: SharedFlow<InterstitialAdEvent> = mutableEvents

    suspend fun emit(event: InterstitialAdEvent) {
        // Suspends while a collector is subscribed and the buffer is full.
        mutableEvents.emit(event)
    }

    fun tryEmit(event: InterstitialAdEvent) {
        // Nothing is replayed, so an event sent with no collector is lost; with a collector and
        // all 8 slots full, it is dropped.
        mutableEvents.tryEmit(event)
    }
}
