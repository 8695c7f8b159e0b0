package com.ixtafen.weeronline.location

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.ixtafen.weeronline.support.DispatcherProvider
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class LocationProviderImpl(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val dispatcherProvider: DispatcherProvider,
) : LocationProvider {

    /**
     * Permission is not checked here, so callers must hold location permission first.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Location? {
        return runCatching {
            // Waits at most 10000 ms (10 s) for a fresh fix. A timeout or any other failure except cancellation falls
            // back to getLastLocation, which may throw.
            withContext(dispatcherProvider.default) {
                Tasks.await(
                    fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null),
                    10000L, TimeUnit.MILLISECONDS
                )
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            getLastLocation()
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location {
        return runCatching {
            withContext(dispatcherProvider.default) {
                // A null last location and any failure other than cancellation both end as LocationNotFoundException.
                Tasks.await(fusedLocationProviderClient.lastLocation) ?: throw LocationNotFoundException()
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            throw LocationNotFoundException()
        }
    }

    companion object
}
