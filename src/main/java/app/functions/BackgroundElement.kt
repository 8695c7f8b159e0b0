/*
 * Turns a background's color, brush, shape and a fixed alpha into a modifier element. create
 * builds a fresh BackgroundNode from these values, and update copies them onto a node that is
 * being reused. equals and hashCode compare the same four values.
 */
package app.functions

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

private class BackgroundElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val shape: Shape
) : ModifierNodeElement<BackgroundNode>() {
    /**
     * Not a constructor parameter, so every element carries 1.0f. It still takes part in equals
     * and hashCode.
     */
    private val alpha: Float = 1.0f

    override fun create(): BackgroundNode {
        val node = BackgroundNode()
        node.color = color
        node.brush = brush
        node.alpha = alpha
        node.shape = shape
        // packed Size.Unspecified
        node.s = 9205357640488583168L
        return node
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        // Only a changed shape leads to the extra call on the node, so an update with an equal
        // shape skips that step.
        if (node.shape != shape) {
            node.shape = shape
            b1.k_2.f(node).U()
        }
        b1.r_2.a(node)
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? BackgroundElement ?: return false
        return color == otherElement.color &&
            brush == otherElement.brush &&
            alpha == otherElement.alpha &&
            shape == otherElement.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
