/*
 * Runs one of two callback bodies chosen by lambdaId. Id 0 wraps a JSON string and the two
 * captured functions in a ParseJsonBlock for the captured ControllerScope; any other id stores the
 * captured entry under the captured key in a g_2 holder and rejects reused keys.
 */
package app.content.language

import android.util.Log
import x0.f_2
import x0.g_2
import x0.k_2

// Shared body of several callbacks; lambdaId selects which one runs
class ContentLoaderCallback(
    @JvmField val capturedOwner: Any?,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val lambdaId: Int
) : Function1<Any?, Any?> {

    /**
     * Casts to Function1 cannot check type arguments, so a mismatch fails only when the function
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val responseJson = obj as String
                Log.d("ContentLoader", "Data loaded. Moving to background thread for parsing\n")
                val parseBlock = ControllerScope.ParseJsonBlock(
                    responseJson,
                    capturedFirst as Function1<Any?, Any?>,
                    capturedSecond as Function1<Any?, Any?>,
                    null
                )
                Lb.b_2.k(capturedOwner as ControllerScope, null, null, parseBlock, 3)
                return Unit
            }
            else -> {
                val holder = capturedOwner as g_2
                val key = capturedFirst
                // This check runs first, so a reused key throws before holder.a or holder.b
                // changes.
                if (holder.b.a(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                holder.a.remove(key)
                val entry = capturedSecond as k_2
                holder.b.m(key, entry)
                return f_2(holder, key, entry)
            }
        }
    }
}
