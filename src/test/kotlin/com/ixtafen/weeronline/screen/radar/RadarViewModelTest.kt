/*
 * Tests RadarViewModel and WeatherMapViewModel over the repositories from testDataComponent, with
 * StandInBackend answering their HTTP calls. Each test builds a model, sends it actions such as
 * map parameters, slider index, play and map touch, and polls its state with waitFor while the
 * model's coroutines finish. A fake AnalyticsManager records the screen_name of each logged event,
 * so tests can check which screen was reported. The backend is closed after every test.
 */
package com.ixtafen.weeronline.screen.radar

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.BackendSetting
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel
import dalvatia.network.analytics.AnalyticsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The radar and weather-map view models on the real repositories, served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RadarViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, which stop()
     * closes.
     */
    private val backend = StandInBackend()
    private val amsterdam = PlaceUiModel(4058223, "", 4058223, "Amsterdam", 52.374, 4.8897, 1, "Europa", 135, "Nederland", "Europe/Amsterdam", "location")
    /**
     * Both models follow this place, and markedCoordinate starts from its latitude, 52.374.
     */
    private val place = CurrentViewedPlace().apply { selectedPlace = SelectedPlace(amsterdam) }
    private val screens = mutableListOf<String>()
    private val analytics = object : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (analyticscore.ParamsBuilder) -> Unit, name: String) {
            // Runs the caller's builder function on a fresh ParamsBuilder and keeps only
            // screen_name; the event name itself is dropped.
            screens += analyticscore.ParamsBuilder().also(function).params["screen_name"].toString()
        }
        override suspend fun getAppInstanceId(): String? = null
    }

    /**
     * Builds a new graph on each call, so radar() and the weather-map test each get their own
     * repositories.
     */
    private fun data() = testDataComponent(context)

    private fun radar() = RadarViewModel(data().precipitationRepository(), place, 1024, analytics)

    /** Runs the view model's coroutines until [done] (they call the stand-in on other threads). */
    private fun waitFor(done: () -> Boolean) {
        // Tries at most 200 rounds of 25 ms, about five seconds. If done never holds, it returns
        // silently and leaves the next assertions to fail.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    /**
     * The test later reads 53.5 as the loaded bounds' north, so the second coordinate argument is
     * the north edge.
     */
    private fun RadarViewModel.showArea() = processAction(RadarMapAction.MapParametersChanged(context, 7.0, 53.5, 3.3, 50.7, 7.2))

    @After
    fun stop() = backend.close()

    @Test
    fun radarLoadsTheFramesOfTheAreaAndItsSliderAndPlayStepThem() {
        val radar = radar()
        radar.onScreenShown()
        radar.showArea()
        // Returns once loading clears, whether the load worked or failed.
        waitFor { !radar.radarState.value.loading }

        val loaded = radar.radarState.value
        // There are four frames, so the last index is 3.
        assertEquals(listOf("18:00", "18:30", "19:00", "19:30"), loaded.formattedRadarTimestamps)
        assertTrue(loaded.radarImageUrls.first().startsWith(backend.url + "v4/nowcast/tiles/radar/next3hours/"))
        assertEquals(53.5, loaded.bounds.north, 0.0)
        // All frames lie in the past, so "now" and the first frame shown are the newest.
        assertEquals(3, loaded.nowIndex)
        assertEquals(3, loaded.shownIndex)
        assertEquals(listOf("locationRainRadar"), screens)
        // The map reports the same area again after each recentring: nothing reloads.
        radar.showArea()
        // Read at once, without waiting: sending the same parameters again must leave loading
        // false.
        assertFalse(radar.radarState.value.loading)

        radar.processAction(RadarScreenAction.ShownIndexChange(1))
        assertEquals(1, radar.radarState.value.shownIndex)
        // 9 lies outside the frame range 0..3, so the shown index stays at 1.
        radar.processAction(RadarScreenAction.ShownIndexChange(9))
        assertEquals(1, radar.radarState.value.shownIndex)

        // Playing, each frame that the map shows becomes the shown one; dragging stops playing.
        radar.processAction(RadarScreenAction.Play)
        val bitmap = mutableStateOf<android.graphics.Bitmap?>(null)
        // While playing, an image with index 2 makes frame 2 the shown one. The bitmap holder
        // stays empty because only the index matters here.
        radar.processAction(ImageChanged(ShownRadarImage(null, 2), bitmap))
        assertEquals(2, radar.radarState.value.shownIndex)
        radar.processAction(RadarScreenAction.ShownIndexChange(0))
        assertFalse(radar.radarState.value.animating)
        assertEquals(0, radar.radarState.value.shownIndex)
    }

    @Test
    fun radarShowsTheErrorWhenTheLayersCannotBeLoaded() {
        // Port 1 on localhost refuses connections, so every layer request fails.
        System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:1/")
        val radar = radar()
        radar.showArea()
        waitFor { !radar.radarState.value.loading }

        assertTrue(radar.radarState.value.errorShown)
        // A failed load leaves no frame URLs to show.
        assertTrue(radar.radarState.value.radarImageUrls.isEmpty())
    }

    @Test
    fun touchingTheMapStopsFollowingThePlaceUntilReset() {
        val radar = radar()
        // Before any touch, the marker sits on Amsterdam's latitude.
        assertEquals(52.374, radar.radarState.value.markedCoordinate!!.lat, 0.0)
        // A touch with a null argument is enough to stop following the place.
        radar.processAction(RadarMapAction.MapTouched(null))
        assertTrue(radar.radarState.value.locationResetShown)
        assertFalse(radar.radarState.value.recenterMap)
        // Recentring brings back following and hides the reset control again.
        radar.processAction(RadarScreenAction.RecenterMap)
        assertTrue(radar.radarState.value.recenterMap)
        assertFalse(radar.radarState.value.locationResetShown)
    }

    @Test
    fun weatherMapShowsTheCitySymbolsOfThePlacesCountryByDay() {
        val map = WeatherMapViewModel(data().forecastRepository(), place, analytics)
        map.onScreenShown()
        waitFor { !map.weatherMapState.value.loading }

        val state = map.weatherMapState.value
        assertFalse(state.error)
        // One to three days, in ascending order.
        assertTrue(state.dates.size in 1..3)
        assertEquals(state.dates, state.dates.sorted())
        // 4058223 is the id in amsterdam above, so the place's own city must be among the first
        // day's points.
        assertTrue(state.points.getValue(state.dates.first()).any { it.cityId == 4058223 })
        assertEquals(listOf("locationWeatherMap"), screens)
    }
}
