/*
 * Checks whether location is on and permitted, and asks for the fine and coarse permissions.
 * Either permission counts as granted, so coarse-only access is enough. enableLocationFetching
 * suspends until the permission dialog answers. It uses a launcher registered under a fixed key
 * and removes that launcher on the result or on cancellation. It then logs the answer.
 */
package com.ixtafen.weeronline.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.ixtafen.weeronline.analytics.Tracking
import dalvatia.network.analytics.AnalyticsManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the host (the activity's result registry) for the location permission and reports the
 * answer to analytics as a grantPermission event ("allow" or "deny").
 */
internal class LocationPermissionHelperImpl(
    private val analyticsManager: AnalyticsManager,
) : LocationPermissionHelper {

    override fun isLocationSystemEnabled(context: Context): Boolean {
        // A device with no location service counts as disabled.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    override fun isLocationPermissionGranted(context: Context): Boolean = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun shouldShowLocationPermissionRationale(activity: AppCompatActivity): Boolean =
        PERMISSIONS.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /** True when location may be used: granted already, or granted now by the user. */
    override suspend fun enableLocationFetching(activity: AppCompatActivity): Boolean {
        // Already granted: no dialog is shown and no analytics event is logged.
        if (isLocationPermissionGranted(activity)) return true
        val granted = suspendCancellableCoroutine { continuation ->
            // Null while register itself delivers a pending result.
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // Registering on the registry directly, instead of through registerForActivityResult,
            // works at any point in the activity's lifecycle. That is why the launcher must be
            // unregistered by hand.
            launcher = activity.activityResultRegistry.register(
                REQUEST_KEY,
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { result ->
                launcher?.unregister()
                // Granted when any requested permission was granted. The isActive check skips
                // resuming a coroutine that was already cancelled.
                if (continuation.isActive) continuation.resume(result.values.any { it })
            }
            // When the caller is cancelled, the registration is removed so the key is free for the
            // next request.
            continuation.invokeOnCancellation { launcher?.unregister() }
            launcher.launch(PERMISSIONS)
        }
        val action = if (granted) Tracking.EventParam.Action.Allow.value else Tracking.EventParam.Action.Deny.value
        // Logged only after the dialog has answered.
        analyticsManager.logEvent({ it.param("action", action) }, Tracking.EventParam.Category.GRANT_PERMISSION.value)
        return granted
    }

    private companion object {
        const val REQUEST_KEY = "location_permission"
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
