/*
 * Each call wraps the given scope and dragState in a new ActionDispatcher, then runs dragBlock
 * with it.
 */
package app.ui

import app.functions.ActionDispatcher

class ScrollableDragContinuation(
    val dragBlock: DragBlock,
    val dragState: FilterFunction,
) {
    suspend operator fun invoke(scope: ScrollReceiver): Unit {
        val dispatcher = ActionDispatcher(1, scope, dragState)
        dragBlock.invoke(dispatcher)
    }
}
