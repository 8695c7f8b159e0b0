/*
 * Builds the styled min/max label for a Temperature inside a composable scope. The label is the
 * minimum plus a slash in the caption colour, then a single space with slightly negative letter
 * spacing, then the maximum in the primary text colour. Colours are resolved through the composer
 * at call time, and the whole build sits inside one replace group.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.ui.weather.TemperatureTextScope

class TemperatureAnnotatedText(
    private val temperature: Temperature,
) :
    (TemperatureTextScope, Composer, Int) -> AnnotatedString {
    override fun invoke(
        scope: TemperatureTextScope,
        composer: Composer,
        changed: Int,
    ): AnnotatedString {
        // This group start must stay paired with the endReplaceGroup before return. An early exit
        // between the two would leave the composer's groups unbalanced.
        composer.startReplaceGroup(-1910067760)
        val text =
            buildAnnotatedString {
                pushStyle(
                    SpanStyle(
                        color = h1.a_2.a(composer, R.color.caption_text_color),
                    ),
                )
                // changed is shifted left by 3 and masked with 112 before it is forwarded. For
                // example, changed = 6 gives 48, and changed = 15 gives 120 and 112, which is 112.
                append(scope.formatTemperature(temperature.min, composer, changed shl 3 and 112))
                append("/")
                // Each pushStyle is closed by pop straight after its own text, so the styles never
                // overlap and the slash keeps the caption colour.
                pop()

                // The -0.1 em spacing tightens the gap between the two values. The space itself is
                // given no colour of its own.
                pushStyle(SpanStyle(letterSpacing = (-0.1f).em))
                append(" ")
                pop()

                pushStyle(
                    SpanStyle(
                        color = h1.a_2.a(composer, R.color.primary_text_color),
                    ),
                )
                append(scope.formatTemperature(temperature.max, composer, changed shl 3 and 112))
                pop()
            }
        composer.endReplaceGroup()
        return text
    }
}
