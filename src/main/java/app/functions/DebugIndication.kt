/*
 * Supplies a shared indication that tints a component while it is pressed, focused or hovered. The
 * singleton factory creates one draw node per interaction source. Once attached, the node collects
 * that source's interactions, counts the active presses, hovers and focuses, and updates its three
 * flags. Only a change in a flag triggers a redraw. The draw pass paints the content first and
 * then a translucent overlay, with pressed taking priority over focus and hover.
 */
package app.functions

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/**
 * An [IndicationNodeFactory] which draws a translucent rectangle overlay when pressed, and a
 * fainter one when focused or hovered.
 */
object DebugIndication : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return DebugIndicationInstance(interactionSource)
    }

    /**
     * Identity equality and a fixed hash code make every use of this singleton equal to every
     * other.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1

    class DebugIndicationInstance(
        val interactionSource: InteractionSource
    ) : Modifier.Node(), DrawModifierNode {

        /**
         * These are the flag values last drawn; they change only inside the collector in onAttach
         * and are read by draw.
         */
        var isPressed = false
        var isFocused = false
        var isHovered = false

        override fun onAttach() {
            // The collector runs in the node's coroutineScope, which is cancelled when the node
            // detaches, so collection stops with the node.
            coroutineScope.launch {
                // Number of currently active interactions of each kind
                var pressCount = 0
                var hoverCount = 0
                var focusCount = 0
                // Counters rather than booleans handle overlapping interactions: after Press,
                // Press, Release the press count is 1, so the node stays pressed, and Release and
                // Cancel both end a press.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressCount++
                        is PressInteraction.Release -> pressCount--
                        is PressInteraction.Cancel -> pressCount--
                        is HoverInteraction.Enter -> hoverCount++
                        is HoverInteraction.Exit -> hoverCount--
                        is FocusInteraction.Focus -> focusCount++
                        is FocusInteraction.Unfocus -> focusCount--
                    }
                    val pressed = pressCount > 0
                    val hovered = hoverCount > 0
                    val focused = focusCount > 0
                    // Comparing with the stored flags gives at most one invalidateDraw per event,
                    // and none when, say, a second hover arrives while already hovered.
                    var invalidateNeeded = false
                    if (isPressed != pressed) {
                        isPressed = pressed
                        invalidateNeeded = true
                    }
                    if (isHovered != hovered) {
                        isHovered = hovered
                        invalidateNeeded = true
                    }
                    if (isFocused != focused) {
                        isFocused = focused
                        invalidateNeeded = true
                    }
                    if (invalidateNeeded) invalidateDraw()
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            when {
                // The branches are exclusive, so a node that is pressed and focused gets only the
                // 0.3 alpha overlay, not both stacked.
                isPressed ->
                    drawRect(
                        color = Color.b.copy(alpha = 0.3f),
                        size = size
                    )
                isFocused || isHovered ->
                    drawRect(
                        color = Color.b.copy(alpha = 0.1f),
                        size = size
                    )
            }
        }
    }
}
