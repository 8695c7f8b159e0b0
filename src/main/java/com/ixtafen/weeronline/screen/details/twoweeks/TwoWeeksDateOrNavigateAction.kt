/*
 * One Function3 serves two call shapes. In the composable shape, p2 and p3 are a Composer and a
 * changed mask, and target is a Forecast. In the other shape, target is an OnBoardingActivity and
 * the three arguments are a NavContainer, a String-keyed argument map and a Boolean. A kind that
 * does not match the caller's shape fails with a ClassCastException.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.navigation.NavContainer
import com.ixtafen.weeronline.navigation.navigateToContainer
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity

class TwoWeeksDateOrNavigateAction(
    val kind: Int,
    val target: Any,
) : Function3<Any, Any, Any, Unit> {
    override operator fun invoke(p1: Any, p2: Any, p3: Any) {
        val target = target
        // kind 0 draws the date cell, any other kind navigates to a container
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    // Only the forecast's intervalStart is read; the two nulls fill DayDateText's
                    // next two parameters.
                    DayDateText(
                        (target as Forecast).intervalStart,
                        null,
                        null,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The Boolean from p3 is forwarded unchanged as the final argument, so its meaning
                // is defined by navigateToContainer.
                navigateToContainer(
                    target as OnBoardingActivity,
                    p1 as NavContainer,
                    p2 as Map<String, Any?>,
                    p3 as Boolean,
                )
            }
        }
    }
}
