/*
 * Runs when the Firebase instance ID task succeeds, passing a format string and a value from the
 * result to a_2.a.
 */
package com.ixtafen.weeronline.util

import c.a.a_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

internal object AbTestSingleSuccessListener : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        a_2.a("Firebase token: %s", result.a())
    }
}
