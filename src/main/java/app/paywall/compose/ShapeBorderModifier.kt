package app.paywall.compose

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.brush.BorderStyle
import app.paywall.BorderModifiers

/**
 * Applies a border in the given style using the shape held by the State at call time, so a later
 * shape change takes effect on the next call.
 */
class ShapeBorderModifier(private val shape: State<Shape>) :
    Function2<Modifier, BorderStyle, Modifier> {
    override fun invoke(modifier: Modifier, borderStyle: BorderStyle): Modifier {
        return BorderModifiers.border(modifier, borderStyle, shape.value)
    }
}
