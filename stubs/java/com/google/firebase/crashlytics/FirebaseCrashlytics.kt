// Stand-in for Firebase Crashlytics (not served by any registry): keeps nothing and sends nothing; reports go to logcat.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) = Unit

    fun setCustomKey(key: String, value: String) = Unit

    fun setCustomKey(key: String, value: Int) = Unit

    fun recordException(throwable: Throwable) {
        Log.w("Crashlytics", "non-fatal (not sent)", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
