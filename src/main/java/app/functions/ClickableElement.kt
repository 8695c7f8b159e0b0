package app.functions

import androidx.compose.foundation.interaction.MutableInteractionSource
import hashing.BoolHashHelper
import node.ModifierNodeElement

internal class ClickableElement(
    val interactionSource: MutableInteractionSource?,
    val onClick: Function0<Unit>
) : ModifierNodeElement<PressInteractionNode>() {
    /**
     * Both flags are fixed at true, so update always compares the node against enabled.
     */
    val enabled: Boolean = true
    val pressEnabled: Boolean = true

    override fun create(): PressInteractionNode {
        return PressInteractionNode(onClick, pressEnabled, interactionSource, enabled)
    }

    override fun update(node: PressInteractionNode) {
        // Read before updateNode so the comparison sees the node's previous state.
        val enabledChanged = node.enabled != enabled
        node.updateNode(interactionSource, null, false, enabled, null, null, onClick)
        if (enabledChanged) {
            // Drop any pending press when the enabled state flips
            node.pointerInput?.resetPointerInput()
            // Both the pointer press and the touch press are dropped.
            node.cancelPress(false)
            node.cancelPress(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ClickableElement
        return interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            onClick === other.onClick &&
            pressEnabled == other.pressEnabled
    }

    override fun hashCode(): Int {
        val source = interactionSource
        // 961, 29791 and 923521 are 31², 31³ and 31⁴. The hash uses the same four fields as
        // equals.
        val d = BoolHashHelper.mix(BoolHashHelper.mix((source?.hashCode() ?: 0) * 961, 31, false), 29791, enabled)
        val i = (onClick.hashCode() + d) * 923521
        return pressEnabled.hashCode() + i
    }
}
