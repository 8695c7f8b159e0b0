/*
 * Shows a context menu for a text anchor node, first awaiting its state callback with the gesture
 * offset when one is set.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import contextmenu.provider.ContextMenuProvider
import kotlinx.coroutines.CoroutineScope

class TryShowContextMenuSuspend(val receiver: TextContextMenuAnchorNode,     val outOfBounds: Offset,    val isLessThan: ContextMenuProvider,      val canConnectTo: TextContextMenuAnchorNode.AnchorLocation    ) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
            val currentState = receiver.state
            if (currentState != null) {
                        currentState(outOfBounds)
                    }
            // Runs only after that callback returns; if it throws, the menu is not shown.
            isLessThan.showContextMenu(canConnectTo)
        }
}
