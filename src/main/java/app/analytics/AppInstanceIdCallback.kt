/*
 * Resumes a suspended coroutine from callbacks: a call failure resumes it with the exception, a
 * response resumes it with that response, and a completed task resumes it with its String result,
 * or null when q() is false.
 */
package app.analytics

import Vj.b_2
import Vj.d_2
import Vj.w_2
import h9.e_2
import h9.j_2
import kotlinx.coroutines.CancellableContinuation

class AppInstanceIdCallback(
    val continuation: CancellableContinuation<Any?>,
) : e_2, d_2 {

    override fun a(call: b_2, e: Throwable) {
        continuation.resumeWith(Result.failure(e))
    }

    override fun c(call: b_2, response: w_2) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onComplete(task: j_2) {
        continuation.resumeWith(Result.success(if (task.q()) task.m() as String? else null))
    }
}
