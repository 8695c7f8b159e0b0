/*
 * Acts as a restart lambda that calls MinMaxTemperatureText again with the temperature, modifier,
 * style and flag values captured at construction. The force argument is never read.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.screen.main.city.card.MinMaxTemperatureText

class MinMaxTemperatureTextContent(
    private val temperature: Temperature,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // changed gets its lowest bit set before it goes through k_2.E, so 4 becomes 5 and 5 stays
        // 5. defaults is passed on as captured.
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
