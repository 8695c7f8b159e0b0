/*
 * Adds a background in the given style with the shape read from the State at call time, then
 * applies the style's own inset to the result.
 */
package app.paywall.compose

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.brush.BackgroundStyle
import app.paywall.BackgroundModifiers
import app.ui.helpers.PaddingModifiers

internal class ShapeModifierAction(
    private val shapeState: State<Shape>
) : Function2<Modifier, BackgroundStyle, Modifier> {
    override fun invoke(modifier: Modifier, backgroundStyle: BackgroundStyle): Modifier {
        val backgroundApplied = BackgroundModifiers.background(
            modifier = modifier,
            backgroundStyle = backgroundStyle,
            shape = shapeState.value
        )
        // Order matters: the inset wraps the modifier that already carries the background, not the
        // other way round.
        return PaddingModifiers.inset(backgroundApplied, backgroundStyle.inset)
    }
}
