package app.functions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

/**
 * A [ModifierNodeElement] which creates an [InteractionSourceNode] for its interaction source and
 * passes the source on to an existing node when updated.
 */
private class InteractionSourceIndication(
    val interactionSource: MutableInteractionSource?
) : ModifierNodeElement<InteractionSourceNode>() {

    override fun create(): InteractionSourceNode {
        // Only the interaction source varies per element; the other arguments are fixed.
        return InteractionSourceNode(interactionSource, 1, null)
    }

    /**
     * The existing node is kept and only given the new source, so its state survives
     * recomposition.
     */
    override fun update(node: InteractionSourceNode) {
        node.updateInteractionSource(interactionSource)
    }

    // Elements are interchangeable when they share the same InteractionSource.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionSourceIndication) return false
        if (interactionSource != other.interactionSource) return false
        return true
    }

    /**
     * A null source hashes to 0, which stays consistent with equals treating two null sources as
     * equal.
     */
    override fun hashCode(): Int {
        return interactionSource?.hashCode() ?: 0
    }
}
