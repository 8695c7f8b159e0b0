package com.ixtafen.weeronline.location

import U8.e_2
import Y8.d_2
import android.content.Context
import android.location.Location
import com.ixtafen.weeronline.support.DispatcherProvider
import y8.a_2
import y8.f_2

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
    val isBalancedPowerMode = d_2.a
    val config = a_2.c_2.a
    val granularity = f_2.a_2.c
    val api = e_2.l
    val provider = e_2(context, api, config, granularity)
    // Only the dispatcher and the freshly built client reach the implementation.
    return LocationProviderImpl(fusedLocationProviderClient = provider, dispatcherProvider = dispatcherProvider)
}
