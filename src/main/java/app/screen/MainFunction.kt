/*
 * Puts a second set of small bodies behind one function type: invoke switches on kind and casts
 * target to the type each body expects. Several kinds build objects wired to other function
 * instances, such as consent listener callbacks and an action bar controller that reuses
 * DetailFunction kinds 6 and 13. Any kind outside 0 to 11 converts a TimeRecord start time to an
 * Instant.
 */
package app.screen

import android.content.Context
import app.ui.actionbar.ActionBarContent
import app.ui.callbacks.RowScopeLambda
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.screen.details.NextHourFragment
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeFragment
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.support.app.CenteredActionBarController
import consent.listener.ConsentEssentialsListener
import dalvatia.network.consent.ConsentManager2
import serial.ConsentAction
import ui.state.StateHolder
import tasks.Cancellable
import purchases.wrapper.OfferingWrapper
import purchases.wrapper.AdMapper
import records.TimeRecord
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Several small functions sharing one class: [kind] selects the body, [target] is the captured object.
 */
class MainFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : () -> Any? {
    @OptIn(ExperimentalTime::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as Refresher).refresh()
                Unit
            }
            1 -> {
                // Drops an empty first line (if more lines follow) and an empty last line
                val lines = target as ArrayList<*>
                if (lines.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // Example: ["", "a", ""] gives start 1 and end 2, so only "a" remains. [""]
                    // gives start 0 and end 0, an empty result. Whenever the list is not empty,
                    // the result is a subList view of that same list.
                    val resultStart = if ((lines.first() as CharSequence).length == 0 && lines.size > 1) 1 else 0
                    val resultEnd = if ((lines.last() as CharSequence).length == 0) {
                        lines.lastIndex
                    } else {
                        1 + lines.lastIndex
                    }
                    lines.subList(resultStart, resultEnd)
                }
            }
            2 -> (target as Context).resources.getDimensionPixelSize(R.dimen.card_menu_end_offset)
            3 -> {
                val consentManager = target as ConsentManager2
                // The listener gets the current consent data and the manager's scope. Its paywall
                // callback is DetailFunction kind 6, which logs and sets the consent state to
                // NoRequired.
                ConsentEssentialsListener(consentManager.consentData.value, consentManager.scope).apply {
                    onProceed = ConsentAction(2, consentManager)
                    onPaywall = DetailFunction(6, consentManager)
                }
            }
            4 -> (target as StateHolder).readState()
            5 -> {
                (target as Cancellable).cancel()
                Unit
            }
            6 -> {
                val fragment = target as NextHourFragment
                AdViewContainer(fragment.requireContext(), fragment.adViewType)
            }
            7 -> (target as MyPlacesFragment).viewModelFactory
            8 -> (target as WelcomeFragment).viewModelFactory
            9 -> {
                val fragment = target as BaseDetailFragment
                // The controller's back action is DetailFunction kind 13 on the same fragment.
                CenteredActionBarController(
                    fragment,
                    fragment.actionBarBackgroundColorRes,
                    DetailFunction(13, fragment),
                    RowScopeLambda(3533609, ActionBarContent(1, fragment), true)
                )
            }
            // The target must be a function returning a Number. A result of 0.49 gives true, and
            // 0.5 gives false.
            10 -> ((target as () -> Any?).invoke() as Number).toFloat() < 0.5f
            11 -> (target as OfferingWrapper).offerings.primaryPackage.value?.let { AdMapper.map(it) }
            else -> Instant.fromEpochMilliseconds((target as TimeRecord).startMillis.toLong())
        }
    }
}
