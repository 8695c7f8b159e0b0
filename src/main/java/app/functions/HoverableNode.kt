/*
 * Turns pointer enter and exit events into hover interactions on a MutableInteractionSource.
 * onPointerEvent reacts only on the Main pass and launches coroutines that emit Enter or Exit. The
 * one hoverInteraction field remembers the open Enter, so each Exit can refer to it. Cancellation
 * and detach close any open Enter at once with tryEmit, without launching a coroutine.
 */
package app.functions

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal class HoverableNode(
    var interactionSource: MutableInteractionSource
) : Modifier.Node(), PointerInputModifierNode {

    /**
     * Non-null while a hover is in progress; it holds the Enter that the matching Exit must
     * reference.
     */
    private var hoverInteraction: HoverInteraction.Enter? = null

    private suspend fun emitEnter() {
        // A second Enter without an Exit in between is ignored, so at most one Enter is open at a
        // time.
        if (hoverInteraction != null) return
        val interaction = HoverInteraction.Enter()
        interactionSource.emit(interaction)
        hoverInteraction = interaction
    }

    private suspend fun emitExit() {
        val prevInteraction = hoverInteraction
        // An Exit event with no open Enter emits nothing.
        if (prevInteraction != null) {
            interactionSource.emit(HoverInteraction.Exit(prevInteraction))
            hoverInteraction = null
        }
    }

    override fun onCancelPointerInput() {
        resetHoverState()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> {
                    coroutineScope.launch { emitEnter() }
                }
                PointerEventType.Exit -> {
                    coroutineScope.launch { emitExit() }
                }
            }
        }
    }

    override fun onDetach() {
        resetHoverState()
    }

    private fun resetHoverState() {
        // The field is cleared only when an Enter was open, and it is cleared whatever tryEmit
        // returns.
        hoverInteraction?.let { interaction ->
            interactionSource.tryEmit(HoverInteraction.Exit(interaction))
            hoverInteraction = null
        }
    }
}
