/*
 * Handles IMA ad errors that arise while events are processed: logs the message with an onEvent
 * prefix, then posts adFailed to the controller's event bus when it isn't null.
 */
package player.overlay

import android.util.Log
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import events.PlayerEvent

class OnEventAdErrorListener(private val controller: AdController) :
    AdErrorEvent.AdErrorListener {
    override fun onAdError(it: AdErrorEvent) {
        Log.d(
            "AdController",
            "onEvent: " +
                    "Found IMA ad error: " + it.error.message + "\n"
        )
        controller.eventBus?.sendEvent(PlayerEvent.adFailed)
    }
}
