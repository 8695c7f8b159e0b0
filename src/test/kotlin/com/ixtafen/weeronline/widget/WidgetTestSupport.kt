/*
 * Shared helpers for the widget tests: real coroutine dispatchers, a fixed Amsterdam place, a
 * settable location double, a wait that polls the main looper, and an application that injects the
 * widget providers with a given helper.
 */
package com.ixtafen.weeronline.widget

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.Shadows.shadowOf

/**
 * These are real dispatchers, so work runs on other threads, and tests wait for its results with
 * idleUntil rather than advancing a test clock.
 */
val testDispatchers = object : DispatcherProvider {
    override val io = Dispatchers.IO
    override val main = Dispatchers.Main
    override val default = Dispatchers.Default
    override val unconfined = Dispatchers.Unconfined
}

/** Amsterdam as the stand-in's place files give it. */
val amsterdam = PlaceEntity(
    id = 4058223, trackingId = "amsterdam", locationId = 4058223, name = "Amsterdam", type = "city",
    lat = 52.374, lon = 4.8897, continentId = 1, continentName = "Europa", countryId = 135,
    countryName = "Nederland", timezone = "Europe/Amsterdam",
)

/** Location as a device without a fix: permission and location as given, the place as set. */
class TestLocation(var granted: Boolean = true, var place: PlaceUiModel? = null) : LocationPermissionHelper, UserCurrentLocation {
    // One flag answers the system check, the permission check and enableLocationFetching alike.
    override fun isLocationSystemEnabled(context: Context) = granted
    override fun isLocationPermissionGranted(context: Context) = granted
    override fun shouldShowLocationPermissionRationale(activity: AppCompatActivity) = false
    override suspend fun enableLocationFetching(activity: AppCompatActivity) = granted
    override val currentLocation = MutableStateFlow<PlaceUiModel?>(null)
    // With place null the fetch throws; otherwise it publishes the place to currentLocation and
    // then returns it.
    override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel =
        place?.also { currentLocation.value = it } ?: throw IllegalStateException("no location fix")
}

/** Idles the main looper until [condition] holds. */
fun idleUntil(condition: () -> Boolean) {
    // Up to 500 rounds of idling, checking and sleeping 20 ms, which adds up to about ten seconds
    // of sleep before giving up.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    // Throws an IllegalStateException, so the calling test fails instead of going on with the
    // condition unmet.
    error("condition not reached")
}

/** The host's application for widget tests: injects the providers with [helper], as the app's injector does. */
class WidgetTestApp : android.app.Application(), dagger.android.HasAndroidInjector {
    /**
     * Must be set before any provider is injected; otherwise the lateinit throws.
     */
    lateinit var helper: WidgetProviderHelper

    /**
     * Only the two widget providers receive the helper; any other target is left untouched.
     */
    override fun androidInjector() = dagger.android.AndroidInjector<Any> { target ->
        when (target) {
            is WidgetProvider -> target.widgetProviderHelper = helper
            is WidgetDayPartProvider -> target.widgetProviderHelper = helper
        }
    }
}
