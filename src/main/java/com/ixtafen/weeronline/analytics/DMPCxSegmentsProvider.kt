/*
 * Looks up the Cxense segments of this install's user and keeps them in SharedPreferences as one
 * comma-joined string. fetchAndSaveSegments first resolves the user id through getOrCreateUserId,
 * then asks the SDK for segments, and the asynchronous success callback writes them.
 * getSavedSegments only reads that stored string, so it returns null until a fetch has produced at
 * least one segment.
 */
package com.ixtafen.weeronline.analytics

import io.piano.android.cxense.LoadCallback

import android.content.SharedPreferences

import androidx.core.content.edit

import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.model.Segment
import io.piano.android.cxense.model.UserIdentity

import timber.log.Timber

class DMPCxSegmentsProvider(
    private val sharedPreferences: SharedPreferences
) {

    private val cxense: CxenseSdk
        get() = CxenseSdk.getInstance()

    private fun getOrCreateUserId(): String {
        // A stored empty string counts as missing. Only then is cxense.defaultUserId read and its result
        // saved, so later calls reuse the stored id.
        return sharedPreferences.getString(KEY_USER_ID, null)?.takeIf { it.isNotEmpty() }
            ?: cxense.defaultUserId.also { userId ->
                sharedPreferences.edit {
                    putString(KEY_USER_ID, userId)
                }
            }
    }

    fun fetchAndSaveSegments() {
        val userId = getOrCreateUserId()
        Timber.i("DMP userId $userId")

        cxense.getUserSegments(
            listOf(UserIdentity("cx", userId)),
            listOf("SITE_GROUP_ID_PLACEHOLDER"),
            callback = object : LoadCallback<List<Segment>> {
                override fun onSuccess(data: List<Segment>) {
                    // Segment ids a and b become the string "a,b".
                    val segments = data.joinToString(separator = ",") { it.id }
                    Timber.i("DMP segments $segments")

                    // An empty result leaves the previously saved segments in place instead of
                    // clearing them.
                    if (segments.isEmpty()) return

                    sharedPreferences.edit {
                        putString(KEY_SEGMENTS, segments)
                    }
                }

                // Failures are only logged, and the stored segments stay as they were.
                override fun onError(throwable: Throwable) {
                    Timber.e(throwable, "Something went wrong in fetching DMP segments")
                }
            }
        )
    }

    fun getSavedSegments(): String? = sharedPreferences.getString(KEY_SEGMENTS, null)

    companion object {
        private const val KEY_SEGMENTS = "dmpSegments"
        private const val KEY_USER_ID = "dmpUserId"
    }
}
