/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 handles an Intent and then settles the
 * ResultSource. Any other value runs a login request step and passes its outcome to n.
 */
package app.background

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import sdkerrors.SdkException
import tasks.ResultSource

class ParcelTask(val owner: Any, val parcel: Parcelable, val extra: Any?, val kind: Int)
    : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val intent = parcel as Intent
                val callback = extra as ResultSource
                val handler = owner as IntentHandlerService
                try {
                    handler.handleIntent(intent)
                } finally {
                    // Because this runs in finally, the result is set even when handleIntent
                    // throws.
                    callback.setResult(null)
                }
            }
            else -> {
                val task = owner as com.facebook.login.b_2
                val request = parcel as com.facebook.login.p_2.b_2
                val bundle = extra as Bundle?
                try {
                    task.i(request, bundle)
                    task.n(request, bundle, null)
                } catch (e: SdkException) {
                    task.n(request, null, e)
                }
            }
        }
    }
}
