/*
 * Loads Sölden's wintersport forecast through the winter sport repository, blocking, when each
 * test instance is built, then checks it three ways. WinterSportInfoScreen is composed in a bare
 * ComponentActivity and its on-screen texts are read; the number of snow forecasts is counted; and
 * the forecast is rendered through WinterSportFragment with its graph builders injected by hand.
 * The qualifiers fix Dutch and a 400 by 2400 dp screen, so every expected text is in Dutch and
 * laid out at once.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.DefaultSnowAxisScale
import com.ixtafen.weeronline.screen.details.health.HealthScreensTest
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.WinterSportState
import androidx.navigation.NavHostController
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wintersport info tab for Sölden, from the backend stand-in's wintersport data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "nl-w400dp-h2400dp")
class WinterSportInfoTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Loaded at construction, so a failed fetch fails every test in the class before its body
     * runs.
     */
    private val forecast = runBlocking {
        testDataComponent(context).winterSportRepository().getWinterSportForecast(SOLDEN)
    }
    /**
     * The screens take their place from here; its name appears in the facilities heading that the
     * first test looks for.
     */
    private val place = PlaceUiModel(
        id = 1, trackingId = "solden", locationId = SOLDEN, name = "Sölden", latitude = 46.97, longitude = 11.01,
        continentId = 1, continentName = "Europa", countryId = 14, countryName = "Oostenrijk", timezone = "Europe/Vienna", type = "wintersport",
    )

    @Test
    fun resortInfoShowsItsStatusSnowAndFacilities() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WeerOnlineTheme { WinterSportInfoScreen(forecast.winterSportResortInfo, place, emptyMap()) } }
        // Lets composition and layout finish before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = activity.window.decorView.texts()
        // The message is the list of texts found, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Open", "185 cm", "60 cm", "12 januari 2025", "Poedersneeuw", "Faciliteiten in Sölden")))
        assertTrue(texts.toString(), texts.containsAll(listOf("118 van 144 km", "27 van 31", "Funpark", "Gesloten")))
    }

    @Test
    fun theSnowForecastComesWithTheResort() {
        assertEquals(3, forecast.snowForecasts.size)
    }

    @Test
    @Config(application = MainActivityTest.TestApp::class)
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun theWinterSportScreenShowsTheResortsSnowForecast() {
        val fragment = WinterSportFragment()
        // As the component injects them; the clock stands on the forecast's first day.
        val onTheFirstDay = object : kotlin.time.Clock { override fun now() = kotlin.time.Instant.parse("2025-01-15T06:00:00Z") }
        // SnowGraphStateBuilder gets the fixed clock, so the first forecast day is the one
        // selected.
        WinterSportFragment_MembersInjector.injectSnowGraphStateBuilder(fragment, SnowGraphStateBuilder(DefaultSnowAxisScale(), onTheFirstDay))
        WinterSportFragment_MembersInjector.injectSnowGraphHeaderSelector(fragment, SnowGraphHeaderSelector())
        val controller = Robolectric.buildActivity(HealthScreensTest.HostActivity::class.java)
        // Set before setup() so the activity's views are inflated with AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The fragment finds its NavController through its view, which exists only once the view
        // lifecycle owner is set. observeForever is always active, so the controller is attached
        // as soon as commitNow creates the view.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) androidx.navigation.Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))
        }
        // commitNow adds the fragment synchronously, so its view exists when the state is rendered
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The state carries the place and a WinterSportState with this forecast, and null for
        // every other section; the render call reports success as a Boolean.
        assertTrue(fragment.renderSuccessForecastState(ForecastState.SuccessState(place, null, null, null, null, null, null, WinterSportState(forecast, null))))
        // Advances the looper clock by one second and runs every task due by then, so delayed
        // posts finish before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // The first day is selected: 12 cm at the top, 5 in the village, 2 in the valley.
        val texts = activity.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Sneeuwverwachting", "Boven", "Dorp", "Dal", "12 cm", "5 cm", "2 cm")))
    }

    companion object {
        /**
         * The location id used both for the repository call and for the place shown.
         */
        private const val SOLDEN = 4301427
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
