/*
 * Tracks mute state for an embedded player. When an embed-loaded event arrives, the playout data's
 * autoMute flag is read and, if set, the player is muted, which posts a master-mute event to the
 * attached bus.
 */
package app.callbacks

import app.events.PlayerEvent
import app.listeners.EventBus
import app.listeners.EventListener2
import com.selnorix.bbnativeshared.model.EmbedObject

class EmbedEventHandler : EventListener2 {

    /**
     * May be null, in which case mute changes are still recorded but no events are posted.
     */
    var listener: EventBus? = null

    var autoMute = false
    var muted: Boolean = false
        private set
    private var volume: Double = 0.0

    /**
     * Posts only when the value actually changes, so repeated calls with the same value are
     * silent.
     */
    fun setMuted(mute: Boolean) {
        val oldVal = muted
        muted = mute
        if(mute != oldVal) {
            if(mute) listener?.post(PlayerEvent.bb_master_mute)
            else listener?.post(PlayerEvent.bb_master_unmute)
        }
    }

    override fun onEvent(event: PlayerEvent, data: Map<String, Any>?) {
        when (event) {
            PlayerEvent.bb_embed_loaded -> {
                val embedObject = data?.get("embedObject") as EmbedObject?
                if(embedObject != null && embedObject.playoutData != null) {

                    embedObject.playoutData?.autoMute?.let {
                        // Only the exact string "true" enables it, and any other value disables
                        // it. A missing flag leaves the earlier value in place.
                        autoMute = it == "true"
                    }

                    if(autoMute) setMuted(true)
                }
            }
            else -> {}
        }
    }

}
