package com.ixtafen.weeronline.screen.radar

import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.AppOnScreen
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.AppOnScreen.views
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.city.CardAdapter
import com.ixtafen.weeronline.screen.main.city.CardItem
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.screen.weathermap.WeatherMapOverlayItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The rain radar tile, the radar screen it opens and its weather-map tab in the running app: the
 * manifest's App and its Dagger graph, MainActivity on De Bilt, frames and symbols from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RadarInAppTest {

    private val controller by lazy { AppOnScreen.launch(MainActivityTest.deBilt) }
    private val activity get() = controller.get()

    // The radar's loading bar and its playing frames run without end: frames come only as the
    // clock moves (awaitUntil moves it), as vsync paces them on a phone.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    // Ends the screen's compositions, which would otherwise keep asking the next test for frames.
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /** The weather tab's rain radar tile, once it shows its map. */
    private fun radarTile(): BaseCardView {
        awaitUntil { activity.destination() == R.id.mainFragment }
        val list = activity.findViewById<RecyclerView>(R.id.cards_recyclerview)!!
        var tile: BaseCardView? = null
        awaitUntil {
            val adapter = list.adapter as CardAdapter
            list.scrollToPosition(adapter.cardItems.indexOfFirst { (it as? CardItem.DefaultCardItem)?.cardType == CardType.RAIN_RADAR })
            tile = list.views().filterIsInstance<BaseCardView>().firstOrNull { it.cardType == CardType.RAIN_RADAR }
            tile?.findViewById<View>(R.id.card_default_state_container)?.isShown == true
        }
        return tile!!
    }

    private fun radarScreen(): View {
        radarTile().performClick()
        awaitUntil { activity.destination() == R.id.rainRadarFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun theRainRadarTileShowsTheRadarOfThePlacesAreaOverItsMapAndItsTapOpensTheRadarScreen() {
        val tile = radarTile()
        assertEquals(View.GONE, tile.findViewById<View>(R.id.card_error_state_container)!!.visibility)
        // The tile's map reports De Bilt's area; the stand-in's frames for it come, the newest shown.
        val radar = ViewModelProvider(activity)[RadarViewModel::class.java]
        assertTrue(tile.views().any { it is MapView })
        awaitUntil({ radar.radarState.value }) { radar.radarState.value.run { radarImageUrls.size == 4 && 52.11 in bounds.south..bounds.north && 5.1806 in bounds.west..bounds.east } }

        tile.performClick()
        awaitUntil { activity.destination() == R.id.rainRadarFragment }
    }

    @Test
    fun theRadarScreenLoadsTheFramesOfThePlacesAreaAndItsSliderAndPlayStepThroughThem() {
        val screen = radarScreen()
        awaitUntil({ screen.texts() }) { "19:30" in screen.texts() }

        screen.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(0f)
        awaitUntil({ screen.texts() }) { "18:00" in screen.texts() }
        // Play steps on through the frames, one a second.
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = mutableSetOf<String>()
        awaitUntil({ shown }) { shown += screen.texts().filter { it.matches(Regex("\\d\\d:\\d\\d")) }; shown.containsAll(listOf("18:30", "19:00")) }
    }

    @Test
    fun theWeatherMapTabShowsACitySymbolForEachCityOfTheChosenDay() {
        val screen = radarScreen()
        val weatherMapTab = activity.getString(R.string.weather_tab_label)
        awaitUntil({ screen.texts() }) { weatherMapTab in screen.texts() }
        screen.tap(weatherMapTab)

        // The first day's symbols stand on the map, one a city, De Bilt's country's cities among them, all in its view.
        fun symbols(map: MapView) = map.overlays.filterIsInstance<ItemizedIconOverlay<*>>().flatMap { o -> (0 until o.size()).map { o.getItem(it) as WeatherMapOverlayItem } }
        awaitUntil({ screen.texts() }) { screen.views().filterIsInstance<MapView>().any { symbols(it).isNotEmpty() } }
        val map = screen.views().filterIsInstance<MapView>().single { symbols(it).isNotEmpty() }
        // Laid out (nodes() measures the screen's Compose content, as a frame on a phone does), the map shows them all.
        awaitUntil({ map.boundingBox }) { screen.nodes().isNotEmpty() && symbols(map).all { map.boundingBox.contains(it.point) } }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
