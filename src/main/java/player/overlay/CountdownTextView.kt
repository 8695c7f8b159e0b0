/*
 * Shows the remaining ad time as a countdown under a localized label, driven by events from
 * whichever EventBus is assigned. Assigning eventBus moves the listener registration from the old
 * bus to the new one, so only one bus feeds the view. applyOptions sets text, color and hiding,
 * and always ends in updateColors so the changes take effect.
 */
package player.overlay

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.content.language.Localization
import app.events.PlayerEvent
import app.listeners.EventBus
import app.listeners.EventListener2
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

class CountdownTextView constructor(context: Context) : LinearLayout(context, null, 0), EventListener2 {

    var eventBus: EventBus? = null
        set(eventBus) {
            // Unregisters from the previous bus before registering with the new one; assigning
            // null only detaches.
            field?.removeListener(this)
            field = eventBus
            eventBus?.addListener(this)
        }

    val timerText:TextView

    val labelText:TextView

    var fontColor: Int = Color.WHITE

    var timerHidden: Boolean = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.countdown_textview, this)
        timerText = view.findViewById(R.id.counter)
        labelText = view.findViewById(R.id.coundown_label)

        labelText.text = Localization.map(
            Locale.getDefault().language,
            labelText.text.toString()
        )

        updateColors()
    }

    /**
     * A font whose red+green+blue sum is below 384 counts as dark and gets a white shadow offset
     * by -2. Any other font gets a black shadow offset by +2. White (765) therefore gets a black
     * shadow, at offset 4 for the timer and 2 for the label.
     */
    fun updateColors() {
        val rgbSum = Color.red(fontColor) + Color.green(fontColor) + Color.blue(fontColor)
        val shadowColor:Int = if(rgbSum < 384) Color.WHITE else Color.BLACK
        val shadowRadius:Float = if(rgbSum < 384) -2f else 2f

        timerText.setTextColor(fontColor)
        timerText.setShadowLayer(4f, shadowRadius*2, shadowRadius*2, shadowColor)
        labelText.setTextColor(fontColor)
        labelText.setShadowLayer(2f, shadowRadius, shadowRadius, shadowColor)

        if(timerHidden) {
            timerText.visibility = View.GONE
            labelText.visibility = View.GONE
        } else {
            timerText.visibility = View.VISIBLE
            labelText.visibility = View.VISIBLE
        }
    }

    /**
     * Keys whose value has the wrong type are ignored and keep their current setting.
     */
    fun applyOptions(options: Map<String, Any>) {
        if(options["text"] is String) labelText.text = Localization.map(
            Locale.getDefault().language,
            options["text"] as String
        )

        if(options["fontColor"] is Int) {
            fontColor = options["fontColor"] as Int
        }

        if(options["timerHidden"] is Boolean) {
            timerHidden = options["timerHidden"] as Boolean
        }

        updateColors()
    }

    override fun handleEvent(event:PlayerEvent, params:Map<String, Any>?) {
        when(event) {
            PlayerEvent.adplayprogress, PlayerEvent.adplatTime -> {
                if(params == null || params?.get("remainingTime") !is Double) return;
                val remainingTime = params?.get("remainingTime") as? Double ?: return
                // Example: 3725.4 rounds to 3725, which is 1 hour, 2 minutes and 5 seconds, shown
                // as "01:02:05". The hours part appears only when it is nonzero. 90000 gives "1"
                // plus the localized "day", and 172800 gives "2" with "days". Negative values
                // clamp to 0 and show "00:00".
                val remainingSeconds:Long = Math.round(remainingTime)

                var parts = mutableListOf<String>()
                val totalSeconds = Math.max(ceil(remainingSeconds.toDouble()), 0.0);

                val dayText = Localization.map(
                    Locale.getDefault().language,
                    "day"
                )
                val daysText = Localization.map(
                    Locale.getDefault().language,
                    "days"
                )
                val days = floor(totalSeconds / 86400).toInt();
                if ( days > 0 ) {
                    parts.add( "" + days + " " + (if (days > 1) daysText else dayText) )
                } else {
                    var hours = floor(totalSeconds / 3600).toInt() % 24;
                    if ( hours > 0 ) {
                        parts.add(("00" + (hours)).takeLast(2))
                    }
                    parts.add(("00" + (floor(totalSeconds / 60).toInt() % 60)).takeLast(2))
                    parts.add(("00" + (floor(totalSeconds).toInt() % 60)).takeLast(2))
                }

                timerText.text = parts.joinToString(":")
            }
            PlayerEvent.adstarted, PlayerEvent.adcomplete -> {
                // The timer stays blank until the next progress event.
                timerText.text = ""
            }
            else -> {}
        }
    }
}
