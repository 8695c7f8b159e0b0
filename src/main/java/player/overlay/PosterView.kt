/*
 * Shows a clip's poster image in a FrameLayout; _posterView must be assigned before loadPoster or
 * applySettings runs.
 */
package player.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class PosterView : FrameLayout {
    internal lateinit var _posterView: ImageView
    var listView: ControlCallback? = null
    internal var pos: Int = 0

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
    }

    fun loadPoster(clip: Map<String, Any>) {
        // A String URL goes to ImageLoadTask, null clears the image, and any other type keeps the
        // current one.
        if (clip["posterUrl"] is String) {
            ImageLoadTask(_posterView).execute(clip["posterUrl"] as String)
        } else if(clip["posterUrl"] == null) {
            _posterView.setImageDrawable(null)
        }
    }

    fun applySettings(settings: Map<String, Any>) {
        // Only true selects CENTER_CROP; false, missing or non-Boolean values keep the current
        // scale type.
        if (settings["useThumbnailsInFullscreen"] as? Boolean ?: false) {
            _posterView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
