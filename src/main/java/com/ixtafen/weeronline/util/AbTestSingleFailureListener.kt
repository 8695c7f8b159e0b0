/*
 * Turns a failed Task into a normal false result for the Boolean SingleObserver, rather than an
 * error.
 */
package com.ixtafen.weeronline.util

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleObserver

internal class AbTestSingleFailureListener(private val observer: SingleObserver<Boolean>) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        observer.onSuccess(false)
    }
}
