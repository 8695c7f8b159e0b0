package com.ixtafen.weeronline.analytics

import sdk.ResultCallback

import android.content.SharedPreferences

import androidx.core.content.edit

import io.piano.android.cxense.b_2
import io.piano.android.cxense.model.Segment
import io.piano.android.cxense.model.UserIdentity

import logging.Logger

class DMPCxSegmentsProvider(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Evaluated on every access, so no instance is held by this class.
     */
    private val cxense: b_2
        get() = b_2.k.b()

    private fun getOrCreateUserId(): String {
        // A stored empty string counts as missing. Only then is cxense.f() called and its result
        // saved, so later calls reuse the stored id.
        return sharedPreferences.getString(KEY_USER_ID, null)?.takeIf { it.isNotEmpty() }
            ?: cxense.f().also { userId ->
                sharedPreferences.edit {
                    putString(KEY_USER_ID, userId)
                }
            }
    }

    fun fetchAndSaveSegments() {
        val userId = getOrCreateUserId()
        Logger.i("DMP userId $userId")

        cxense.h(
            listOf(UserIdentity("cx", userId)),
            listOf("SITE_GROUP_ID_PLACEHOLDER"),
            callback = object : ResultCallback<List<Segment>> {
                override fun onSuccess(data: List<Segment>) {
                    // All segments become one comma-separated string, e.g. three segments give
                    // "s1,s2,s3".
                    val segments = data.joinToString(separator = ",") { it.a() }
                    Logger.i("DMP segments $segments")

                    // An empty list gives "" here, and returning keeps the previously saved
                    // segments instead of clearing them.
                    if (segments.isEmpty()) return

                    sharedPreferences.edit {
                        putString(KEY_SEGMENTS, segments)
                    }
                }

                override fun onError(throwable: Throwable) {
                    Logger.e(throwable, "Something went wrong in fetching DMP segments")
                }
            }
        )
    }

    /**
     * Null until a non-empty segment list has been saved at least once.
     */
    fun getSavedSegments(): String? = sharedPreferences.getString(KEY_SEGMENTS, null)

    companion object {
        private const val KEY_SEGMENTS = "dmpSegments"
        private const val KEY_USER_ID = "dmpUserId"
    }
}
