/*
 * A LinearLayout that listens on an EventBus and updates two TextViews: primaryText shows label
 * plus a number, and titleText shows the title of the current item. Registration follows the
 * eventBus property. primaryText, titleText and label are lateinit, so they must be set before any
 * event arrives or updateShadows runs.
 */
package player.overlay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks.PlayerEvent
import app.listeners.EventBus
import app.listeners.EventListener2
import app.callbacks.ProgramController
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Project

class OverlayInfoView : LinearLayout, EventListener2 {
    var eventBus: EventBus? = null
        set(value) {
            field?.unregister(this)
            field = value
            value?.register(this)
        }
    lateinit var primaryText: TextView
    lateinit var label: String
    lateinit var titleText: TextView
    var programController: ProgramController? = null
    var backdropColor = 0

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun updateShadows() {
        // The channel sum ignores alpha, runs from 0 to 765 and is split at 384. A sum below that
        // counts as a dark backdrop and gets a white shadow offset by -2, -2; otherwise the shadow
        // is black and offset by 2, 2, each with radius 2. For example, 0xFF202020 sums to 96 and
        // takes the white shadow.
        val colorSum = Color.red(backdropColor) + Color.green(backdropColor) + Color.blue(backdropColor)
        val shadowColor = if (colorSum < 768 / 2) Color.WHITE else Color.BLACK
        val shadowY = if (colorSum < 768 / 2) -6.0f / 3 else 6.0f / 3
        primaryText.setShadowLayer(
            6.0f / 3.0f,
            shadowY, shadowY,
            shadowColor
        )
        titleText.setShadowLayer(
            6.0f / 3.0f,
            shadowY, shadowY,
            shadowColor
        )
    }

    override fun onEvent(event: PlayerEvent, data: Map<String, Any?>?) {
        // dispatches on the PlayerEvent ordinal
        when (event.ordinal) {
            69, 70, 73 -> {
                primaryText.text = "$label 8"
            }
            74 -> {
                // Only a Double is accepted: Math.round turns 4.5 into 5 and 4.4 into 4, and any
                // other type leaves the text unchanged.
                if (data != null && data["remainingTime"] is Double) {
                    val remainingTime = data["remainingTime"] as Double
                    primaryText.text = "$label ${Math.round(remainingTime)}"
                }
            }
            // The three casts are tried in turn. An item of none of these types leaves titleText
            // as it was, and a null title shows as empty.
            75 -> {
                (data?.get("item") as? Project)?.let { titleText.text = it.title ?: "" }
                (data?.get("item") as? MediaClipList)?.let { titleText.text = it.title ?: "" }
                (data?.get("item") as? MediaClip)?.let { titleText.text = it.title ?: "" }

                // Shadows are refreshed on every such event, even when no title changed, so a new
                // backdropColor takes effect here.
                updateShadows()
            }
        }
    }
}
