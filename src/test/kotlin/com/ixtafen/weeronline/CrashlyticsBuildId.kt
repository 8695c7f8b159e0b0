package com.ixtafen.weeronline

import android.content.Context
import com.google.firebase.crashlytics.internal.common.CommonUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The build id that the Crashlytics Gradle plugin writes into an app's resources (this build has no plugin). */
@Implements(CommonUtils::class)
class CrashlyticsBuildId {
    companion object {
        // Crashlytics hands an uncaught exception to the handler that was there before it; with none, it ends the JVM.
        init { Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() } }
        @JvmStatic
        @Implementation
        fun getMappingFileId(context: Context): String = "00000000000000000000000000000000"
    }
}
