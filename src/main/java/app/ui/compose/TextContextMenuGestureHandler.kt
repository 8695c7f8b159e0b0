/*
 * Listens for the context menu gesture on a text anchor node and, when one arrives at an offset,
 * starts a coroutine that shows the menu. The function reference carries the node as its receiver,
 * so invoke reaches the node through it.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.currentValueOf
import contextmenu.gestures.ContextMenuGestureCallbacks
import contextmenu.provider.LocalContextMenuProvider
import gestures.detectContextMenuGesture
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class TextContextMenuGestureHandler(val node: TextContextMenuAnchorNode) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectContextMenuGesture(ContextMenuGestureCallbacks(null, ContextMenuReceiverFunction( 1,      node,      TextContextMenuAnchorNode::class.java, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0) ) )
    }

    class ContextMenuReceiverFunction(arity: Int,      receiver: Any?,      receiverClass: Class<*>,       name: String,      signature: String,       flags: Int    )  : FunctionReferenceImpl(arity, receiver, receiverClass, name, signature, flags), (Offset) -> Unit {

        override fun invoke(o: Offset) {
            val node = receiver as TextContextMenuAnchorNode
                // With no context menu provider in scope the gesture is ignored and nothing is
                // launched.
                val provider = node.currentValueOf(LocalContextMenuProvider)
                if (provider != null) {
                    val location = app.ui.compose.AnchorLocation(o)
                    // The work runs on the node's coroutineScope, so gesture handling returns at
                    // once while TryShowContextMenuSuspend awaits the anchor callback.
                    node.coroutineScope.launch(block = TryShowContextMenuSuspend(receiver = node, outOfBounds = o, isLessThan = provider, canConnectTo = location))
                }
            }

    }
}
