/*
 * Reads the app's own package info and decides whether the app shows dark mode. It uses the
 * AppCompat default night mode and falls back to the system UI mode when that default follows the
 * system.
 */
package com.ixtafen.weeronline.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

internal fun Context.getPackageInfo(): PackageInfo? {
    // Any failure, such as a missing package, yields null.
    return runCatching {
        // API 33 and later use the flags-object overload; older versions pass int flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    }.getOrNull()
}

internal fun Context.isAppDarkMode(): Boolean {
    val defaultNightMode = AppCompatDelegate.getDefaultNightMode()
    return if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
        isSystemDarkMode()
    } else {
        // Any other mode, including MODE_NIGHT_NO, counts as light.
        defaultNightMode == AppCompatDelegate.MODE_NIGHT_YES
    }
}

internal fun Context.isSystemDarkMode(): Boolean {
    val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
}
