/*
 * Turns a permission callback into the resumption of a waiting continuation. A granted result
 * resumes with success, and any other result resumes with a PermissionDeniedResult failure.
 */
package permissions

import app.ui.dispatch.PermissionDeniedResult
import app.ui.lambdas.SafeContinuation
import permissionrequest.PermissionCallback
import permissionresult.PermissionResult
import kotlin.jvm.internal.Ref

class PermissionResultListener(
    val handled: Ref.BooleanRef,
    val continuation: SafeContinuation<Any>
) : PermissionCallback {
    override fun onPermissionResult(permissionResult: PermissionResult) {
        // The shared handled flag lets only the first callback resume, because a continuation may
        // be resumed only once.
        if (handled.element) return
        handled.element = true

        if (permissionResult.isGranted()) {
            continuation.resumeWith(Result.success(permissionResult))
        } else {
            continuation.resumeWith(Result.failure(PermissionDeniedResult()))
        }
    }
}
