/*
 * Wraps a BBNativePlayerView for play, mute and seek calls and listens on a PlayerBus, registering
 * itself at construction when a bus is given. Every player call is skipped once player is null.
 * When the embed reports it has loaded, the class answers with bb_api_ready on the same bus.
 */
package player.overlay

import app.callbacks.PlayerAction
import app.callbacks.PlayerEvent
import app.callbacks.PlayerProperty
import app.listeners.EventListener2
import com.selnorix.bbnativeplayersdk.BBNativePlayerView

class PlayerControls(playerView: BBNativePlayerView, val bus: PlayerBus?): EventListener2 {

    var player: BBNativePlayerView? = playerView

    init {
        bus?.register(this)
    }

    companion object {
        fun seekRelative(controls: PlayerControls, offsetSeconds: Double?) {
            // The offset is sent with relativeToCurrentTime set to false.
            controls.player?.L(
                PlayerAction.seek, mapOf(
                    "offsetInSeconds" to offsetSeconds,
                    "relativeToCurrentTime" to false
                )
            )
        }

    }

    fun isMuted(): Boolean? {
        // Yields null when player is null.
        return player?.N(PlayerProperty.muted) as Boolean?
    }

    fun play() {
        player?.L(PlayerAction.play, null)
    }

    fun setMuted(muted: Boolean) {
        // The API-call event is published before the property is set, so listeners see it first.
        bus?.publish(
            PlayerEvent.bb_api_called,
            mapOf("method" to "setMuted", "muted" to muted, "userAction" to true)
        )
        player?.T(PlayerProperty.muted, muted)
    }

    override fun onEvent(event: PlayerEvent, data: Map<String, Any?>?) {
        when(event) {
            PlayerEvent.bb_embed_loaded -> {
                bus?.publish(PlayerEvent.bb_api_ready)
            }
            else -> {

            }
        }
    }
}
