/*
 * Replays one WinterSportHero call with the captured click callback, action callback and modifier;
 * both the constructor's flags and the changed argument of invoke are ignored in favour of a fixed
 * 49.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class WinterSportSectionLambda(
    val onClick: () -> Unit,
    val onAction: (Int) -> Unit,
    val modifier: Modifier.Companion,
    flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        WinterSportHero(
            this.onClick,
            this.onAction,
            this.modifier,
            composer,
            kotlin.jvm.internal.k_2.E(49),
        )
    }
}
