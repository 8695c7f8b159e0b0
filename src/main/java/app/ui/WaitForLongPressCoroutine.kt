package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

/**
 * Waits on pointer events at the given pass until one outcome is reached, then stores it in
 * result: Long when every pointer is up, Cancel when a release leaves some pointer down, or
 * Consumed.
 */
class WaitForLongPressCoroutine(
    val pass: PointerEventPass,
    val result: Ref.ObjectRef<TapResult>,
) {
    // Runs inside the pointer input scope and stores the outcome in [result]
    val block: suspend AwaitPointerEventScope.() -> Unit = {
        var event = awaitPointerEvent(pass)
        loop@ do {
            val changes = event.changes
            when {
                // all pointers are up
                changes.all { it.changedToUp() } -> {
                    result.element = TapResult.Long(changes[0])
                    break@loop
                }
                // a release event while not all pointers are up
                event.type == PointerEventType.Release -> {
                    result.element = TapResult.Cancel
                    break@loop
                }
                // a change has already been consumed or left the bounds, so we are done here.
                changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) } -> {
                    result.element = TapResult.Consumed
                    break@loop
                }
                // perform one more pass to see if any consumed events have appeared
                else -> {
                    // Reads the same event again at the Final pass, after the other handlers have
                    // had their turn, so consumption made later in this frame is caught before the
                    // next event.
                    val eagerPass = awaitPointerEvent(PointerEventPass.Final)
                    if (eagerPass.changes.any { it.isConsumed }) {
                        result.element = TapResult.Consumed
                        break@loop
                    }
                }
            }
            // The loop ends only through the breaks, so result keeps its earlier value if the
            // coroutine is cancelled while waiting here.
            event = awaitPointerEvent(pass)
        } while (true)
    }
}
