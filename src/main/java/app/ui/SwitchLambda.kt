/*
 * Runs one of four single-argument actions chosen by kind, casting the captured first and second
 * values per branch. Kind 0 stores a StateValue and notifies a callback, kind 1 writes semantics,
 * kind 2 registers a back handler and returns a BackHandlerRegistration, and any other kind draws
 * over the content; every other branch returns Unit.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigationevent.NavigationEventDispatcher
import backevent.BackCallbackAdapter
import backhandler.BackHandlerCallbacks
import backhandler.BackHandlerRegistration
import backowner.BackDispatcherOwner
import brush.SolidColorBrush
import drawing.ContentDrawingScope
import overlay.OverlayIconView
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import values.StateValue

class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // The state is written before the callback runs, so the callback sees the new value
        // already in first.
        0 -> { val value = p as StateValue; (first as MutableState<Any?>).value = value; (second as (Any?) -> Unit).invoke(value); Unit }
        // The description joins the two captured values with a comma and space, so "Play" and "3"
        // give "Play, 3".
        1 -> { val semantics = p as SemanticsReceiver; semantics.set(SemanticsKeys.unitKey, Unit); SemanticsSetters.setDescription(semantics, ("$first, $second")); Unit }
        2 -> {
            val handle = first as BackDispatcherOwner
            val owner = handle.navigationEventDispatcher
            val callback = second as BackHandlerCallbacks
            // The navigation event dispatcher is preferred; only when it is null is the
            // OnBackPressedDispatcher used, and if that is also null an IllegalStateException is
            // thrown.
            if (owner != null) NavigationEventDispatcher.a(owner, callback.eventHandler)
            else {
                val dispatcher = handle.onBackPressedDispatcher ?: throw IllegalStateException("Unreachable")
                val backCallback = callback.onBackPressedCallback
                val handler = backCallback.`createNavigationEventHandler$activity`(BackCallbackAdapter(backCallback, null))
                NavigationEventDispatcher.a(dispatcher.b().c, handler)
            }
            BackHandlerRegistration(handle, callback)
        }
        else -> {
            val drawScope = p as ContentDrawingScope
            // Content is drawn first so the overlay lands on top of it.
            drawScope.drawContent()
            val brush = SolidColorBrush((second as OverlayIconView).colorAnimation!!.e().a)
            DrawScope.O(drawScope, first as a_2, brush, 0f, null, null, 60)
            Unit
        }
    }
}
