/*
 * Waits for a first down and tracks it with a handler that consumes each change and records the
 * drag amount. It then reports position, change and amount before handing later changes to
 * DragChangeLambda.
 */
package app.ui

import F.I_2
import F.Y0_2
import F.s_2
import F.t_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
suspend fun AwaitPointerEventScope.horizontalDragSuspend(
    stateHolder: DispatchingFunction1,
    dragCallback: SwitchFunction2,
    onDrag: s_2,
    onDragEnd: t_2,
) {
    val down = Y0_2.b(this)
    val dragRef = Ref.FloatRef()
    val handler = ComposeLambda(0, dragRef)
    // A null result means no drag began, so no callback runs.
    val drag = I_2.b(this, down.id, down.type, handler) ?: return
    (stateHolder.callback as (Float) -> Unit)(drag.position.x)
    dragCallback.invoke(drag, dragRef.element)
    I_2.f(this, drag.id, DragChangeLambda(3, dragCallback))
}
