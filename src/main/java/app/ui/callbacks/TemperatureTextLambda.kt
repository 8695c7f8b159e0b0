/*
 * Provides two Function3 bodies picked by kind. One builds a two-line AnnotatedString from a
 * forecast's minimum and maximum temperature. The other composes the winter sport ad item from a
 * map of ad states. The arguments arrive untyped, and each branch casts them to the scope,
 * Composer and Int flags it uses.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.animation.TextSizes
import app.ui.ComposeColors
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragmentKt
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.weather.TemperatureTextScope
import kotlin.Unit
import kotlin.jvm.functions.Function3

class TemperatureTextLambda(val kind: Int, val target: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(r1: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        0 -> { // minimum and maximum temperature text
            val scope = r1 as TemperatureTextScope
            val composer1 = composer as Composer
            val changed1 = changed as Int
            composer1.X(-789014049)
            val builder = AnnotatedString.Builder()
            // The minimum line uses the sub text colour at 13 sp and ends with its newline inside
            // that style. The maximum line follows in the primary text colour at 14 sp.
            builder.pushStyle(SpanStyle(ComposeColors.colorOf(composer1, R.color.sub_text_color), TextSizes.sp(13)))
            val forecast = target as Forecast
            var temp = forecast.temperature
            // Bits 1 to 3 of changed move to bits 4 to 6 and all other bits are dropped. For
            // example, 6 becomes 0x30 and 1 becomes 0.
            val mask = (changed1 shl 3) and 0x70
            // A null temperature passes null for both min and max, leaving how to show it to
            // formatTemperature.
            builder.append(scope.formatTemperature(temp?.min, composer1, mask))
            builder.append("\n")
            builder.pop()
            builder.pushStyle(SpanStyle(ComposeColors.colorOf(composer1, R.color.primary_text_color), TextSizes.sp(14)))
            temp = forecast.temperature
            builder.append(scope.formatTemperature(temp?.max, composer1, mask))
            builder.pop()
            val result = builder.toAnnotatedString()
            composer1.R()
            result
        }
        else -> { // winter sport ad item
            val composer1 = composer as Composer
            val changed1 = changed as Int
            if (composer1.u(changed1 and 0x1, (changed1 and 0x11) != 0x10)) {
                // If the map has no DETAIL_WINTER_SPORT_INFO_TWO key, the lookup yields null, and
                // AdItem receives null as is.
                WinterSportFragmentKt.AdItem((target as Map<*, *>)[AdViewType.DETAIL_WINTER_SPORT_INFO_TWO] as AdState?, composer1, 0x0)
            } else {
                composer1.N()
            }
            Unit
        }
    }
}
