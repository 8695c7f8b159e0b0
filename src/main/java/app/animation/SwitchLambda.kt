/*
 * Implements a single-argument function whose kind selects one body: building a render hook or a
 * view-tracking disposable for a disposable effect, logging a failed network JSON load and passing
 * null to a callback on the main dispatcher, turning a position into a text offset, building a
 * magnifier element, or formatting an edit operation as one line. The constructor values and p1
 * are cast to each body's types, so a kind paired with mismatched values fails with a cast
 * exception when invoked.
 */
package app.animation

import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.content.language.ControllerScope
import app.core.DisposableEffectScope
import app.foundation.ViewTracker
import app.foundation.ViewTrackerDisposable
import app.geometry.Position
import app.input.BackspaceCommand
import app.input.CommitTextCommand
import app.input.ComposingRegionCommand
import app.input.DeleteAllCommand
import app.input.DeleteCodePointsCommand
import app.input.DeleteSurroundingCommand
import app.input.EditOperation
import app.input.FinishComposingTextCommand
import app.input.MoveCursorCommand
import app.input.SelectionCommand
import app.input.SetComposingTextCommand
import app.layout.TextLayoutState
import app.magnifier.Api28MagnifierFactory
import app.magnifier.DefaultMagnifierFactory
import app.magnifier.MagnifierElement
import app.magnifier.MagnifierSupport
import app.paid.storage.GpidSharedPrefsStore
import app.screen.SwitchFunction
import app.ui.ActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Several lambda bodies share this class; kind selects the body that runs.
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?
    ): Any? = when (this.kind) {
        0 -> {
            p1 as DisposableEffectScope
            createRenderHook(this.first as Transition<Any?>, this.second as Transition<Any?>.a_2<*, *>)
        }

        1 -> {
            p1 as Boolean
            onNetworkLoadFailed(this.first as ControllerScope, this.second as (Any?) -> Unit)
        }

        2 -> {
            p1 as DisposableEffectScope
            attachView(this.first as ViewTracker, this.second as View)
        }

        // The layout state is read at each call, so the offset comes from whatever layout the
        // MutableState holds at that moment.
        3 -> {
            reportOffset(
                p1 as Position,
                (this.first as MutableState<TextLayoutState?>).value,
                this.second as (Int?) -> Unit
            )
        }

        4 -> {
            val center = p1 as () -> Any?
            val fallback = Modifier
            val sourceCenter = SwitchFunction(11, center)
            val sizeCallback = ActionLambda(4, this.first as Density, this.second as MutableState<*>)
            // Throws UnsupportedOperationException when MagnifierSupport reports no support,
            // before any element is built.
            if (!MagnifierSupport.isSupported()) {
                throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
            }
            // Only API level exactly 28 gets Api28MagnifierFactory; every higher level uses
            // DefaultMagnifierFactory.
            val factory = if (Build.VERSION.SDK_INT == 28) Api28MagnifierFactory else DefaultMagnifierFactory
            if (MagnifierSupport.isSupported()) MagnifierElement(sourceCenter, sizeCallback, factory) else fallback
        }

        else -> {
            val command = p1 as EditOperation
            // The prefix marks the operation that is the very instance held in first, compared by
            // identity: if a MoveCursorCommand with amount -2 is first, the result is " >
            // MoveCursorCommand(amount=-2)", while an equal but distinct command gets three spaces
            // instead.
            val builder = StringBuilder(if (this.first as EditOperation? === command) " > " else "   ")
            this.second as GpidSharedPrefsStore
            // The two text commands report only their text length, not the text itself; four
            // commands use their own toString and the rest get fixed names.
            val description = when (command) {
                is CommitTextCommand -> StringBuilder("CommitTextCommand(text.length=")
                    .append(command.text.text.length)
                    .append(", newCursorPosition=")
                    .append(command.newCursorPosition)
                    .append(')')
                    .toString()

                is SetComposingTextCommand -> StringBuilder("SetComposingTextCommand(text.length=")
                    .append(command.text.text.length)
                    .append(", newCursorPosition=")
                    .append(command.newCursorPosition)
                    .append(')')
                    .toString()

                is ComposingRegionCommand -> command.toString()
                is DeleteSurroundingCommand -> command.toString()
                is DeleteCodePointsCommand -> command.toString()
                is SelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is BackspaceCommand -> "BackspaceCommand()"
                is MoveCursorCommand -> "MoveCursorCommand(amount=" + command.amount + ")"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> {
                    val name = command::class.simpleName
                    "Unknown EditCommand: ".plus(name ?: "{anonymous EditCommand}")
                }
            }
            builder.append(description).toString()
        }
    }

    private fun createRenderHook(
        transition: Transition<Any?>,
        animation: Transition<Any?>.a_2<*, *>
    ): RenderHook = RenderHook(transition, animation)

    private fun attachView(
        tracker: ViewTracker, view: View
    ): ViewTrackerDisposable {
        // Tracking starts before the disposable is built, and the disposable holds the same
        // tracker and view.
        tracker.track(view)
        return ViewTrackerDisposable(
            tracker, view
        )
    }

    fun reportOffset(
        position: Position,
        value: TextLayoutState?,
        onOffset: (Int?) -> Unit
    ) {
        // With no layout yet, onOffset is not called at all, so the caller sees no result rather
        // than a null offset.
        if (value != null) {
            val offset = value.layout.offsetForPosition(position.packed)
            onOffset.invoke(offset)
        }
    }

    private fun onNetworkLoadFailed(
        coroutineScope: ControllerScope,
        callback: (Any?) -> Unit
    ) {
        val str = "Json load using network failed".plus("\n")
        Log.d("ContentLoader", str)
        // The callback runs later in a coroutine on Dispatchers.Main, not inside this call, so it
        // can fire after invoke has returned.
        coroutineScope.launch(Dispatchers.Main) {
            callback(null)
        }
    }
}
