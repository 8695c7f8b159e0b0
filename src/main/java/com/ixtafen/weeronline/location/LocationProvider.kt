package com.ixtafen.weeronline.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.ixtafen.weeronline.support.DispatcherProvider

/**
 * Provides the device's location information.
 *
 * This interface defines the contract for retrieving location data from the device.
 */
interface LocationProvider {

    /**
     * Attempts to fetch the device's current location.
     *
     * @return The current [Location] object, or null if none was available.
     */
    suspend fun getCurrentLocation(): Location?

    /**
     * Retrieves the last known location of the device.
     * This is the most recent location that was obtained, even if it's not the current location.
     *
     * @return The last known [Location] object.
     * @throws LocationNotFoundException if no location could be obtained.
     */
    suspend fun getLastLocation(): Location
}

/**
 * Each call builds a new client from the context, rather than sharing one.
 */
fun LocationProvider(
    context: Context,
    dispatcherProvider: DispatcherProvider,
): LocationProvider {
    val provider = LocationServices.getFusedLocationProviderClient(context)
    // Only the dispatcher and the freshly built client reach the implementation.
    return LocationProviderImpl(fusedLocationProviderClient = provider, dispatcherProvider = dispatcherProvider)
}
