package web.video

import web.host.VideoWebViewHost
import web.listeners.VideoLoadListener

// Type 0 reports the loaded fraction to the player's listeners; any other type seeks the web player.
class WebViewSeekTask(
    private val target: Any,
    private val time: Float,
    private val type: Int
) :
    Runnable {
    override fun run() {
        // The target must be a VideoPlayer for type 0 and a VideoWebViewHost otherwise. A mismatch
        // throws ClassCastException.
        when (type) {
            VIDEO_LOADED_FRACTION -> {
                val state = (target as VideoPlayer).state
                for (listener: VideoLoadListener in state.listeners) {
                    listener.onVideoLoadedFraction(state.instance, time)
                }
            }

            else -> (target as VideoWebViewHost).loadUrl("javascript:seekTo($time)")
        }
    }

    companion object {
        private const val VIDEO_LOADED_FRACTION = 0
    }
}
