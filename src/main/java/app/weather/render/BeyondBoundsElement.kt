/*
 * Supplies a Compose modifier element that creates a LazySemanticsNode and pushes new property,
 * state, orientation and reverse-layout values into an existing node on recomposition. Property
 * and state are copied every time, while orientation and reverse-layout changes also invalidate
 * the node's semantics.
 */
package app.weather.render

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import app.ui.Orientation
import kotlin.reflect.KProperty0

internal class BeyondBoundsElement(
    val property: KProperty0<*>,
    val state: SemanticScrollState,
    val orientation: Orientation,
    val reverseLayout: Boolean
) : ModifierNodeElement<LazySemanticsNode>() {

    override fun create() = LazySemanticsNode(property, state, orientation, reverseLayout)

    override fun update(node: LazySemanticsNode) {
        node.property = property
        node.state = state

        if (node.orientation != orientation) {
            node.orientation = orientation
            node.requireLayoutNode().invalidateSemantics()
        }

        // An unchanged reverse-layout value returns early; otherwise the node is reset before its
        // semantics are invalidated, so the reset is in place when the semantics are recomputed.
        if (node.reverseLayout == reverseLayout) {
            return
        }
        node.reverseLayout = reverseLayout
        node.reset()
        node.requireLayoutNode().invalidateSemantics()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The property reference is compared by identity, not structurally, so two distinct
        // reference objects for the same property count as different elements and lead Compose to
        // call update.
        return other is BeyondBoundsElement &&
            property === other.property &&
            state == other.state &&
            orientation == other.orientation &&
            reverseLayout == other.reverseLayout
    }

    override fun hashCode(): Int {
        var result = property.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        // reverse scrolling is fixed to false
        result = 31 * result + false.hashCode()
        return result
    }
}
