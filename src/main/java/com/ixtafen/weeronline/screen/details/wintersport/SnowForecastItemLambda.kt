/*
 * Fills the snow forecast list item. A null forecast leads to no WinterSportSnowForecast call.
 * Otherwise the forecast's input and snapshot go to WinterSportSnowForecast, together with the
 * captured header selector, the chip reveal state and a modifier built from two grid dimensions.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState

class SnowForecastItemLambda(
    val forecast: SnowForecastContent?,
    val headerSelector: SnowGraphHeaderSelector,
    val chipRevealState: ChipRevealState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The check uses bit 0 of changed and whether the 0x11 bits equal 16; when composer.u
        // returns false, the whole body is skipped with skipToGroupEnd.
        if (composer.u(changed and 1, (changed and 0x11) != 16)) {
            val forecast = this.forecast
            if (forecast == null) {
                // Each branch passes its own number to X (786960314 for null, 786960315 otherwise)
                // and calls R at its end, so the two branches never share a number.
                composer.X(786960314)
                composer.R()
            } else {
                composer.X(786960315)
                val input = forecast.input
                val snapshot = forecast.snapshot
                val modifier: Modifier = J.s0_2.j(
                    J.s0_2.h(Modifier, A4.i_2.n(composer, R.dimen.grid_8_x_2), 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    A4.i_2.n(composer, R.dimen.grid_8_x_3),
                    7,
                )
                WinterSportSnowForecast(
                    input,
                    snapshot,
                    this.headerSelector,
                    this.chipRevealState,
                    modifier,
                    null,
                    composer,
                    0,
                    32,
                )
                composer.R()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
