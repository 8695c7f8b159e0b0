package com.ixtafen.weeronline.location

import android.content.Context
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.IPN
import dalvatia.network.search.Search
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCurrentLocationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val places = testDataComponent(context).placeRepository()
    /**
     * Main and unconfined are both Dispatchers.Unconfined, so work sent to main resumes on the
     * calling thread and runBlocking never waits on a main looper that nobody runs.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.IO
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Default
        override val unconfined = Dispatchers.Unconfined
    }

    /** The device's fix as the host gives it; null when it has none. */
    private fun device(lat: Double?, lon: Double = 0.0) = object : LocationProvider {
        // When lat is null there is no fix. Otherwise the fix is a "fused" Location at (lat, lon),
        // and lon defaults to 0.0.
        override suspend fun getCurrentLocation(): Location? =
            lat?.let { Location("fused").apply { latitude = it; longitude = lon } }
        // Delegates to getCurrentLocation, so a device built with a null lat also throws
        // LocationNotFoundException here.
        override suspend fun getLastLocation(): Location = getCurrentLocation() ?: throw LocationNotFoundException()
    }

    @Test
    fun theDevicesLocationBecomesTheNearestPlace() = runBlocking {
        // The fix 52.1, 5.17 should resolve to De Bilt, both in the returned place and in the
        // currentLocation state.
        val location = UserCurrentLocation(device(52.1, 5.17), places, dispatchers)

        assertEquals("De Bilt", location.fetchAndUpdateCurrentLocation().name)
        assertEquals("De Bilt", location.currentLocation.value?.name)
    }

    @Test
    fun noFixOrNoPlaceNearbyIsLocationNotFound() = runBlocking {
        // runCatching keeps the thrown exception as a result, so the test goes on to assert its
        // type.
        val noFix = runCatching { UserCurrentLocation(device(null), places, dispatchers).fetchAndUpdateCurrentLocation() }
        // A fix for which the lookup finds no place near it.
        val atSea = UserCurrentLocation(device(40.0, -30.0), places, dispatchers)
        val nothingNear = runCatching { atSea.fetchAndUpdateCurrentLocation() }

        assertTrue(noFix.exceptionOrNull() is LocationNotFoundException)
        assertTrue(nothingNear.exceptionOrNull() is LocationNotFoundException)
        // A failed lookup leaves currentLocation null; it does not set any place.
        assertEquals(null, atSea.currentLocation.value)
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()

        @JvmStatic
        @BeforeClass
        fun configureSearch() { IPN.configure { install(Search(appId = "app", apiKey = "key", userAgent = "weeronline-test")) } }
    }
}
