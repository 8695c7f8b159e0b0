/*
 * Keeps the five arguments of one MinMaxTemperatureText call so the same call can be repeated
 * later. It behaves exactly like MinMaxTemperatureTextContent.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.screen.main.city.card.MinMaxTemperatureText

// Restart lambda that re-runs MinMaxTemperatureText with its captured arguments.
class MinMaxTemperatureTextLambda(
    private val temperature: Temperature,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is ignored. Every call re-sends changed with bit 1 forced on through k_2.E, together
     * with the captured defaults.
     */
    override fun invoke(composer: Composer, force: Int) {
        MinMaxTemperatureText(
            temperature,
            modifier,
            textStyle,
            composer,
            kotlin.jvm.internal.k_2.E(changed or 1),
            defaults,
        )
    }
}
