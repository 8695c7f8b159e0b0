/*
 * Logs IMA ad errors raised during initialisation under the tag AdController, then posts adFailed
 * to the controller's event bus if it isn't null.
 */
package player.overlay

import android.util.Log
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import events.PlayerEvent

class InitAdErrorListener(
    private val controller: AdController
) : AdErrorEvent.AdErrorListener {

    override fun onAdError(it: AdErrorEvent) {
        Log.d("AdController", "init: " + "Found IMA ad error: " + it.error.message + "\n")
        controller.eventBus?.sendEvent(PlayerEvent.adFailed)
    }

}
