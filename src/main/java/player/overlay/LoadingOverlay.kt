package player.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.EventBus
import app.listeners.EventListener2
import app.player.PlayerEvent

/**
 * A [ConstraintLayout] holding a [ProgressBar] that is hidden when
 * certain player events arrive from the [EventBus].
 */
class LoadingOverlay(context: Context) : ConstraintLayout(context, null, 0), EventListener2 {
    private val progressBar: ProgressBar

    /**
     * Moves the subscription to the new bus. Assigning null only detaches, and assigning the same
     * bus resubscribes it.
     */
    var eventBus: EventBus? = null
        set(value) {
            field?.unsubscribe(this) // Unsubscribe from old bus
            field = value
            field?.subscribe(this) // Subscribe to new bus
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.loading_overlay, this)
        // eventBus is still null here, so subscribing happens only through the setter.
        eventBus?.subscribe(this)

        progressBar = findViewById(R.id.progressBar)
        progressBar.visibility = View.VISIBLE

        // Make Talkback announce the loading state
        accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
    }

    fun hide() {
        // Hides the whole overlay, while onEvent only hides the progress bar.
        this.visibility = View.GONE
    }

    override fun onEvent(eventName: PlayerEvent, data: Map<String, Any?>?) {
        // Events are matched by ordinal; these ones hide the spinner.
        when (eventName.ordinal) {
            // These ordinals follow PlayerEvent's declaration order, so reordering that enum
            // changes which events hide the spinner.
            0, 3, 6, 7, 23 -> { progressBar.visibility = View.GONE }
            else -> {}
        }
    }
}
