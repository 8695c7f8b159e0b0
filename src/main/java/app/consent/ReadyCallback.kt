/*
 * Wraps a Kotlin function as a Didomi callable that runs it on call(). Equality and hash code
 * follow the wrapped function, so two wrappers of the same lambda compare equal.
 */
package app.consent

import io.didomi.sdk.functionalinterfaces.DidomiCallable
import kotlin.jvm.internal.FunctionAdapter

class ReadyCallback(val function: () -> Unit) : DidomiCallable, FunctionAdapter {
    override fun call() {
        function()
    }

    // Callbacks are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is DidomiCallable && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
