/*
 * Declares the checks on location settings and permissions, with a factory function that returns
 * LocationPermissionHelperImpl wrapping the given AnalyticsManager.
 */
package com.ixtafen.weeronline.location

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dalvatia.network.analytics.AnalyticsManager

interface LocationPermissionHelper {
    fun isLocationSystemEnabled(context: Context): Boolean
    fun isLocationPermissionGranted(context: Context): Boolean

    fun shouldShowLocationPermissionRationale(activity: AppCompatActivity): Boolean

    /**
     * Suspending, so callers need a coroutine, and it takes an AppCompatActivity rather than a
     * plain Context.
     */
    suspend fun enableLocationFetching(activity: AppCompatActivity): Boolean
}

fun LocationPermissionHelper(
    analyticsManager: AnalyticsManager
): LocationPermissionHelper = LocationPermissionHelperImpl(analyticsManager)
