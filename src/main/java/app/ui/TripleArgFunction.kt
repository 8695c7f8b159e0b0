/*
 * Switches on the id given at construction to run one of three three-argument callbacks, each
 * using the captured value. Branch 0 forwards a pointer position to a position handler, branch 1
 * decides through the composer whether to run captured composable content, and the default branch
 * builds an annotated temperature string.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.buildAnnotatedString
import com.ixtafen.weeronline.ui.weather.TemperatureTextScope
import app.lambdas.ConfigFunction1
import selection.Adjustments
import textfield.PositionHandler

class TripleArgFunction(
    private val id: Int,
    @JvmField val captured: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (id) {
            0 -> {
                val event = p2 as PointerInputChange
                val position = event.position
                val it = captured as ConfigFunction1
                (it.handler as PositionHandler).handle(position, Adjustments.Defaults.initial)
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // For changed = 17 the mask gives 17, which is not 16, so the second argument is
                // true; when u returns false, N runs instead of the captured content.
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    (captured as Function2<Composer, Int, Unit>).invoke(composer, 0)
                } else {
                    composer.N()
                }
                Unit
            }

            else -> {
                val scope = p1 as TemperatureTextScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // X and the R call after the string is built enclose the formatting call.
                composer.X(787187634)
                // The shifted flags are masked into bits 4 to 6: changed = 6 gives 48, while
                // changed = 15 gives 120 masked down to 112.
                val formatted =
                    buildAnnotatedString {
                        append(scope.formatTemperature(captured as Double?, composer, changed shl 3 and 0x70))
                    }
                composer.R()
                formatted
            }
        }
}
