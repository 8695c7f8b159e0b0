/*
 * Re-invokes TwoWeeksForecastBlock with the forecasts, modifier and mask captured at construction,
 * always setting bit 1 in changed and ignoring its own Int argument. A null forecasts list is
 * passed through unchanged.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.main.city.card.TwoWeeksCardViewKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k_2

class TwoWeeksForecastBlockLambda(val forecasts: List<*>?, val modifier: Modifier, val changed: Int, val mask: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        TwoWeeksCardViewKt.TwoWeeksForecastBlock(forecasts, modifier, composer, k_2.E(changed or 1), mask)
    }
}
