/*
 * Holds a second kind-switched View.OnClickListener: the constructor fixes both which branch every
 * click takes and what type the captured target is cast to. Kind 0 fires the rain-graph card's
 * optional call-to-action callback, and kind 2 checks the widget's follow-location option. Kind 3
 * passes a plain callback and the view to a static helper, and kind 4 calls i on a player view.
 * Any other kind switches fullscreen through a helper reached from the captured controller,
 * shrinking the video layout and notifying listeners on the way out.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import io.didomi.sdk.pe_2

class ClickHandler2(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewBinding = target
        when (kind) {
            0 -> {
                val cardView = viewBinding as RainGraphCardView
                cardView.onCardCtaClick?.invoke()
            }
            1 -> {
                (viewBinding as Z9.p_2).u()
            }
            2 -> {
                val configurationFragment = viewBinding as WidgetConfigurationFragment
                // Like the fixed-location click, this only switches the option on, never off, so a
                // second click leaves it checked.
                if (!configurationFragment.binding!!.optionFollowLocation.isChecked) {
                    configurationFragment.binding!!.optionFollowLocation.isChecked = true
                }
            }
            3 -> {
                pe_2.b(viewBinding as () -> Unit, view)
            }
            4 -> {
                val bbNativePlayerView = viewBinding as BBNativePlayerView
                bbNativePlayerView.i()
            }
            else -> {
                // Leaves fullscreen when active, otherwise enters it
                val controller = viewBinding as yc.b_2
                val fullscreenHelper = controller.a.b
                if (fullscreenHelper.b) {
                    if (fullscreenHelper.b) {
                        // The flag is cleared before the layout and listeners are touched, so a
                        // listener that reads it during the loop sees the non-fullscreen state.
                        fullscreenHelper.b = false
                        val videoLayout = fullscreenHelper.a
                        val layoutParams: ViewGroup.LayoutParams = videoLayout.layoutParams
                        // -2 and -1 are ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT, so
                        // the video goes back to full width with a height that wraps its content.
                        layoutParams.height = -2
                        layoutParams.width = -1
                        // The params object is assigned back rather than only changed in place,
                        // because setting layoutParams makes the view request a new layout.
                        videoLayout.layoutParams = layoutParams
                        // Listeners are called only after the resize. Each element is cast to
                        // uc.c_2, so an element of any other type throws.
                        val bbNPVFVListeners = fullscreenHelper.c.iterator()
                        while (bbNPVFVListeners.hasNext()) {
                            (bbNPVFVListeners.next() as uc.c_2).a()
                        }
                    }
                } else {
                    fullscreenHelper.a()
                }
            }
        }
    }
}
