/*
 * Handles clicks in two popups. Kind 0 closes a PopupWindow and notifies a card. Any other kind
 * applies a quality choice to a P0_2 dialog, using the clicked view's tag as an index into a list
 * of Quality entries.
 */
package app.ui.callbacks

import android.view.View
import android.widget.PopupWindow
import com.selnorix.bbnativeshared.model.Quality
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import player.overlay.P0_2

/**
 * Click listener that runs one of several actions on [target] and [extra], chosen by [kind].
 */
class PopupClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val popupWindow = target as PopupWindow
                popupWindow.dismiss()
                // The popup is dismissed before the card's onPopupItemClick runs, and a null
                // callback skips that step.
                val cardView = extra as BaseCardView
                cardView.onPopupItemClick?.invoke()
            }
            else -> {
                val tag = view.tag
                val index = tag as Int
                // An index below zero or past the end of the list does nothing and leaves the
                // dialog open. A null or non-Int tag makes the cast throw.
                if (index >= 0) {
                    val qualities = target as ArrayList<*>
                    if (index < qualities.size) {
                        val quality = qualities[index] as Quality?
                        val dialogFragment = extra as P0_2
                        // With a null quality or a null quality index nothing is stored, but the
                        // dialog is still dismissed. Otherwise C takes the index and A takes the
                        // label, or "?" when the label is empty; for example, index 2 with an
                        // empty label gives C = 2 and A = "?".
                        if (quality != null && quality.index != null) {
                            val qualityIndex = quality.index
                            dialogFragment.C = qualityIndex ?: 0
                            val label = quality.label
                            dialogFragment.A = if (!label.isNullOrEmpty()) quality.label.toString() else "?"
                            val controller = dialogFragment.o
                            if (controller != null) {
                                val selectedIndex = quality.index
                                controller.O(selectedIndex ?: 0)
                            }
                        }
                        dialogFragment.dialog?.dismiss()
                    }
                }
            }
        }
    }
}
