package player.overlay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.EventBus
import app.listeners.EventListener2
import app.player.PlayerEvent
import app.text.TextUtils2
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Project

class ClipInfoView : LinearLayout, EventListener2 {
    /**
     * Assigning a new bus moves the subscription, so the view is never subscribed to two buses;
     * null only unsubscribes.
     */
    var eventBus: EventBus? = null
        set(value) {
            field?.unsubscribe(this) // Unsubscribe from old bus
            field = value
            field?.subscribe(this) // Subscribe to new bus
        }
    /**
     * The three TextViews are lateinit and must be assigned before refreshViews or onEvent runs,
     * or access throws.
     */
    lateinit var titleView: TextView
    /**
     * Each added flag keeps its view from being added twice; nothing here clears it, so an added
     * view stays.
     */
    var titleAdded: Boolean = false
    lateinit var dateView: TextView
    var dateAdded: Boolean = false
    lateinit var authorView: TextView
    var authorAdded: Boolean = false
    var showTitle: Boolean = false
    var showDate: Boolean = false
    var showAuthor: Boolean = false
    var project: Project? = null
    var copyright: String? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    fun refreshViews() {
        titleView.setTextColor(Color.parseColor("#ffffff"))
        titleView.setShadowLayer(2.0f, 2.0f, 2.0f, Color.BLACK)

        // Children append in the order they first qualify, so a view that qualifies in a later
        // refresh lands after the others.
        if (showTitle && titleView.text != "" && !titleAdded) {
            titleAdded = true
            titleView.id = View.generateViewId()
            val hparams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // LayoutParams margins are in pixels: 8 px left here, and 16 px top plus 8 px left for
            // the author.
            hparams.leftMargin = 8

            titleView.layoutParams = hparams
            this.addView(titleView)
        }

        dateView.setTextColor(Color.parseColor("#ffffff"))
        dateView.setShadowLayer(2.0f, 2.0f, 2.0f, Color.BLACK)

        if (showDate && dateView.text != "" && !dateAdded) {
            dateAdded = true
            dateView.id = View.generateViewId()
            this.addView(dateView)
        }
        authorView.setTextColor(Color.parseColor("#ffffff"))
        authorView.setShadowLayer(2.0f, 2.0f, 2.0f, Color.BLACK)

        if (showAuthor && authorView.text.toString() != "" && !authorAdded) {
            authorAdded = true
            authorView.id = View.generateViewId()
            val hparams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            hparams.topMargin = 16
            hparams.leftMargin = 8

            authorView.layoutParams = hparams
            this.addView(authorView)
        }
    }

    override fun onEvent(eventName: PlayerEvent, data: Map<String, Any?>?) {
        // Events are matched by ordinal.
        when (eventName.ordinal) {
            // Project data
            3 -> {
                // A missing or non-Project value sets project to null, which lets later clip
                // events update the text again.
                project = (data?.get("projectData") as? Project)

                if (project != null) {
                    titleView.text = project?.title ?: ""
                    dateView.text = project?.publisheddate ?: ""
                    copyright = project?.copyright ?: ""
                    authorView.text = project?.author ?: ""
                    authorView.append(if (copyright != "") TextUtils2.concat(" | ", copyright) else "")
                }
                refreshViews()
            }
            // Clip data, only used while no project is loaded
            6 -> {
                val clip = data?.get("clipData") as? MediaClip
                // A loaded project takes priority: clip events still refresh but leave the text
                // unchanged.
                if (clip != null && project == null) {
                    titleView.text = clip.title ?: ""
                    dateView.text = clip.publisheddate ?: ""
                    copyright = clip.copyright ?: ""
                    authorView.text = clip.author ?: ""
                    authorView.append(if (copyright != "") TextUtils2.concat(" | ", copyright) else "")
                }
                refreshViews()
            }
            else -> {
            }
        }
    }
}
