/*
 * Attaches a TextContextMenuAnchorNode holding a suspend callback that takes an Offset, and
 * reassigns that callback on update.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierElement(val state : (suspend (Offset) -> Unit)?) : ModifierNodeElement<TextContextMenuAnchorNode>() {
    override fun create(): TextContextMenuAnchorNode = TextContextMenuAnchorNode(state)

    override fun update(node: TextContextMenuAnchorNode) {
        node.anchorState = state
    }

    override fun hashCode(): Int = state.hashCode()

    /**
     * Compared by callback identity; two elements with a null callback are equal and both hash to
     * 0.
     */
    override fun equals(other: Any?) = (this === other) || (other is ModifierElement) && state === other.state

}
