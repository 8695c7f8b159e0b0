/*
 * Re-invokes one of two composables with the arguments captured at construction:
 * TwoWeeksForecastRow when kind is 0 and GradeImage otherwise. The Int it receives is ignored.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.main.city.card.TwoWeeksCardViewKt
import com.ixtafen.weeronline.ui.weather.GradeImageKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k_2

class ForecastComposableLambda(val forecast: Any?, val modifier: Modifier, val changed: Int, val mask: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // changed is always passed with bit 1 set. forecast must be a Forecast in this branch and
        // an Int? in the other.
        if (kind == 0) TwoWeeksCardViewKt.TwoWeeksForecastRow(forecast as Forecast, modifier, composer, k_2.E(changed or 1), mask)
        else GradeImageKt.GradeImage(forecast as Int?, modifier, composer, k_2.E(changed or 1), mask)
    }
}
