/*
 * Adapts a response callback into coroutine resumption: each invoked Response has its values
 * wrapped in a read-only map, which then resumes the held continuation.
 */
package app.callback

import coroutines.internal.CancellableContinuation
import helpers.CoroutineHelpers
import response.Response
import java.util.Collections

class ResponseMapper(val continuation: CancellableContinuation<Any?>) : (Response) -> Unit {
    override fun invoke(response: Response) {
        val map = Collections.unmodifiableMap(response.values)
        CoroutineHelpers.resume(continuation, map)
    }
}
