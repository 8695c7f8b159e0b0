/*
 * Serves either as a layout measure block or as composable content, chosen by caseIndex, which is
 * why it returns Any?. Case 0 measures the child and reports a height shortened by heroPadding.
 * Case 1 shows the radar error message text, and any other case draws nothing.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.ixtafen.weeronline.R
import f0.G3_2
import f0.Q3
import placement.PlaceableLambda

class WinterSportOverlayLambda(
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val placeable: Placeable = measurable.measure(constraints)
                // heroPadding is converted to whole pixels in the scope's density, and the width
                // is left unchanged. For example, a 300 px child with 48 px of padding reports
                // 252, while 400 px of padding would give -100, which is clamped to 0.
                val reducedHeight = placeable.height - with(scope) { heroPadding.roundToPx() }
                val height = if (reducedHeight >= 0) reducedHeight else 0
                return scope.layout(placeable.width, height, emptyMap(), PlaceableLambda(5, placeable))
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.u(1 and changed, (changed and 0x11) != 16)) {
                    val text = E0.g_2.J(composer, R.string.radar_error_message)
                    // The text, the snackbar text colour and the j style, read from the Typography
                    // provided through Q3.a, are passed to G3_2.d; all other arguments are fixed
                    // literals.
                    val style = (composer.consume(Q3.a) as Typography).j
                    G3_2.d(
                        text, null, h1.a_2.a(composer, R.color.snackbar_text_color), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.u(1 and changed, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
