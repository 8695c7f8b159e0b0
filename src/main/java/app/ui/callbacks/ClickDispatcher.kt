/*
 * Holds one View.OnClickListener whose constructor pairs an integer kind with a target object.
 * Each click casts that target to the type the kind expects and forwards the click. Kind 0 runs
 * the next-hour card's optional click callback, kind 2 ticks the widget's fixed-location option,
 * and kinds 1 and 3 hand the target and clicked view to static helpers. Any kind outside 0 to 4
 * calls E on a player view.
 */
package app.ui.callbacks

import android.view.View
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler
import com.ixtafen.weeronline.screen.main.city.card.NextHourCardView
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import io.didomi.sdk.ch_2
import io.didomi.sdk.qg_2

class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    /**
     * If kind and the target's real type don't match, the cast throws ClassCastException, so
     * whoever creates the dispatcher must pass matching pairs. The clicked view may be null and is
     * passed to the helpers as it is.
     */
    override fun onClick(view: View?) {
        val viewBinding = target
        when (kind) {
            0 -> {
                val nextHourCardView = viewBinding as NextHourCardView
                nextHourCardView.onCardClick?.invoke()
            }
            1 -> {
                POBCTAOverlayHandler.b(viewBinding as POBCTAOverlayHandler, view)
            }
            2 -> {
                val configurationFragment = viewBinding as WidgetConfigurationFragment
                // The option is only ever switched on, so clicking an option that is already
                // checked changes nothing. binding must be set, or the !! throws.
                if (!configurationFragment.binding!!.optionFixedLocation.isChecked) {
                    configurationFragment.binding!!.optionFixedLocation.isChecked = true
                }
            }
            3 -> {
                ch_2.b(viewBinding as qg_2.a_2, view)
            }
            4 -> {
                (viewBinding as x6.e_2).b?.H()
            }
            else -> {
                val bbNativePlayerView = viewBinding as BBNativePlayerView
                bbNativePlayerView.E()
            }
        }
    }
}
