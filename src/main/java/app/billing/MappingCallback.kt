/*
 * Wraps the received cause, which must be a BillingError, in a BillingException and resumes the
 * target continuation with that exception.
 */
package app.billing

import continuation.ResumableContinuation
import coroutine.Continuations

class MappingCallback(val target: ResumableContinuation, val mode: Int) : (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        val err = cause as BillingError
        val exception = BillingException(err)
        if (mode == 0) Continuations.resumeWithError(target, exception)
        else Continuations.resumeWithError(target, exception)
    }
}
