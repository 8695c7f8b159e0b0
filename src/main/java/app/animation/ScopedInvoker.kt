/*
 * Holds two values captured at construction, receiver and argument, and reads them differently per
 * kind when invoked. Kind 0 hands an animation state to a transition and marks it active. Kind 1
 * runs a prepared statement with bound integer ids. Other kinds wrap a WebView with its state and
 * pass the wrapper to a callback.
 */
package app.animation

import android.webkit.WebView
import androidx.sqlite.SQLiteConnection
import com.google.accompanist.web.WebViewState
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

// Dispatches to one of several function bodies selected by kind, using two captured values.
class ScopedInvoker(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val transition = receiver as B.O_2
                val animationState = argument as B.O_2.a_2
                // The state is passed to transition.a before the flag in transition.b is set to
                // true.
                transition.a.b(animationState)
                transition.b.value = true
                return B.U_2(transition, animationState)
            }
            1 -> {
                val ids = argument as IntArray
                val connection = value as SQLiteConnection
                // The receiver is the SQL text. Ids bind to 1-based positions in array order, so
                // [7, 9] binds 7 at 1 and 9 at 2. The finally block closes the statement even if
                // binding or F1 throws.
                val statement = connection.prepare(receiver as String)
                try {
                    var index = 1
                    for (id in ids) {
                        statement.r(index, id)
                        index++
                    }
                    statement.F1()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                val view = value as WebView
                // The receiver must be a callback that accepts the wrapper, or the cast fails.
                val wrapper = WebViewStateWrapper(argument as WebViewState, view)
                (receiver as Function1<WebViewStateWrapper, Any?>).invoke(wrapper)
                return Unit
            }
        }
    }
}
