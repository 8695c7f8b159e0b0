/*
 * Both checks are open so they can be replaced, and each reads the device state anew on every
 * call.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The device checks that startup runs before anything else: Google Play services and a network.
 */
open class StartupHelper {

    /**
     * Any result but SUCCESS, one the user could resolve by updating too, counts as unavailable.
     */
    open fun isGooglePlayServicesAvailable(activity: Activity): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS

    @Suppress("DEPRECATION")
    open fun isNetworkAvailable(activity: Activity): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one not yet connected, counts as unavailable.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
