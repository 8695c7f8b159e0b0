/*
 * Seeks the player to the highlight whose index is in the tapped row's tag, then closes the
 * dialog.
 */
package player.overlay

import android.view.View
import com.selnorix.bbnativeshared.model.Highlight

class HighlightClickListener(val highlights: List<Highlight?>, val fragment: PlayerDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val index = v.tag as Int
        if(index < highlights.size) {
            val highlight:Highlight? = highlights[index]
            // A null highlight, or one without an id, skips the seek but still dismisses the
            // dialog; a null offset seeks to 0.
            if(highlight != null && highlight.id != null) {
                fragment.player?.seek(highlight.timeOffset?:0, false)
            }
            fragment.dialog?.dismiss()
        }
    }

}
