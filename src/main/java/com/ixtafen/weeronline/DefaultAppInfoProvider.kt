/*
 * Supplies the app's fixed facts from the build configuration and device; only languageCode is
 * recomputed on each read.
 */
package com.ixtafen.weeronline

import android.os.Build
import com.ixtafen.weeronline.domain.AppInfoProvider

/** The app's own facts, from its build configuration. */
class DefaultAppInfoProvider : AppInfoProvider {
    override val appName: String = "Weeronline"
    override val versionName: String = BuildConfig.VERSION_NAME
    override val languageCode: String get() = DefaultAppLocaleProvider().languageCode
    /**
     * Fixed at construction from appName and versionName, so both must stay declared above it.
     */
    override val apiUserAgent: String =
        "$appName/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    override val isDebug: Boolean = BuildConfig.IS_DEBUG_BUILD
}
