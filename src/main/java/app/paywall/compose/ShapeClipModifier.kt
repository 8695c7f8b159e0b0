package app.paywall.compose

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.brush.ShadowStyle
import app.paywall.dropShadow

/**
 * Adds a drop shadow in the given style, reading the shape from the State each time it is invoked
 * rather than at construction.
 */
class ShapeClipModifier(private val shapeState: State<Shape>) :
    Function2<Modifier, ShadowStyle, Modifier> {
    override fun invoke(modifier: Modifier, shadowStyle: ShadowStyle): Modifier {
        return dropShadow(modifier, shadowStyle, shapeState.value)
    }
}
