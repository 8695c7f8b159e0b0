package com.ixtafen.weeronline.screen.main.city

import android.content.Context
import com.ixtafen.weeronline.data.models.Digits
import com.ixtafen.weeronline.data.models.HayFever
import com.ixtafen.weeronline.data.models.Health
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.data.models.Wintersport
import com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaActivity
import com.ixtafen.weeronline.screen.main.city.card.HayFeverCardView
import com.ixtafen.weeronline.screen.main.city.card.MigraineCardView
import com.ixtafen.weeronline.screen.main.city.card.RheumaCardView
import com.ixtafen.weeronline.screen.main.city.card.WintersportCardView
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.main.WinterSportState
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView
import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView
import com.ixtafen.weeronline.ui.screens.liveblog.LiveBlogUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.city.card.ActivitiesCardView
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView
import com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.widget.idleUntil
import com.ixtafen.weeronline.data.models.WeatherAdvice.WeatherLink
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.screen.main.city.card.NextHourCardView
import com.ixtafen.weeronline.screen.main.city.card.TwoDaysCardView
import com.ixtafen.weeronline.screen.main.city.card.WeatherTextCardView
import com.ixtafen.weeronline.screen.main.city.navigation.CityNavigationUseCase
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment

/**
 * The weather tab in MainActivity (MainActivityTest's app) shows Amsterdam's tiles from the stand-in
 * and a tile tap opens its screen; tiles render the forecast; advice taps route.
 */
@RunWith(RobolectricTestRunner::class)
class CityTilesTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Cards built with this context get an AppCompat theme without an activity; cards that must be
     * attached to a window use `host` instead.
     */
    private val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light)

    /**
     * Builds a new success state on each call by reading the repositories blocking, using the
     * place's locationId for forecasts and its countryId for the weather text. The remaining
     * fields are null, so each test copies in only what it needs.
     */
    private fun amsterdam(): ForecastState.SuccessState {
        val forecasts = component().forecastRepository()
        val place = PlaceUiModel(1, "ams", 4058223, "Amsterdam", 52.374, 4.8897, 1, "Europa", 135, "Nederland", "Europe/Amsterdam", "location")
        return runBlocking {
            ForecastState.SuccessState(
                place = place,
                dayLightInfo7Days = null,
                forecast14Days = forecasts.get14DaysForecast(place.locationId),
                forecast48Hours = forecasts.get48HoursForecast(place.locationId),
                weatherText = forecasts.getWeatherText(place.countryId),
                weatherAdvice = null,
                rainGraphData = null,
                winterSportState = null,
            )
        }
    }

    /**
     * A new component is built on each call rather than held in a field.
     */
    private fun component() = testDataComponent(app)

    /**
     * Throws if `id` is not part of the card's layout.
     */
    private fun BaseCardView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Being lazy, the activity is built only for tests that use `host`, and the theme is set after
     * setup.
     */
    private val host by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }
    }

    /**
     * Replaces the host's content on each call, so the given cards are attached to the window and
     * `isShown` can become true.
     */
    private fun show(vararg cards: BaseCardView) =
        host.setContentView(LinearLayout(host).apply { orientation = LinearLayout.VERTICAL; cards.forEach(::addView) })

    @Test
    fun tilesShowThePlacesForecastAndATapOpensTheirScreen() {
        val state = amsterdam()
        val tapped = mutableListOf<CardType>()
        val cards = listOf(NextHourCardView(context), TwoDaysCardView(context), WeatherTextCardView(context))

        // Each card is clicked right after it gets its state, so `tapped` records both which cards
        // forwarded the click and in what order.
        cards.forEach { card ->
            card.onCardClick = { tapped += card.cardType }
            card.setState(state)
            card.performClick()
        }

        // Only the leading "17" is checked, so whatever formatting follows it does not matter.
        assertTrue(cards[0].text(R.id.next_hour_temp).startsWith("17"))
        assertEquals("Wisselvallig met af en toe zon", cards[2].text(R.id.weather_text_header))
        assertEquals(listOf(CardType.NEXT_HOUR, CardType._48_HOURS, CardType.WEATHER_TEXT), tapped)
    }

    /**
     * `CityApp` makes the 48-hour screen available, and the 800dp height puts the first tiles on
     * screen.
     */
    @Test
    @Config(application = CityApp::class, qualifiers = "h800dp") // the first tiles on screen, below the action bar
    fun theWeatherTabShowsThePlacesTilesAndATileTapOpensItsScreen() {
        val intent = MainActivity.intent(app, SelectedPlace(MainActivityTest.amsterdam))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var tiles = emptyList<BaseCardView>()
        // Until the place's forecast from the stand-in is drawn as tiles.
        idleUntil {
            // The list can be missing early on, and then zero children are counted.
            val list = activity.findViewById<RecyclerView?>(R.id.cards_recyclerview)
            // Only attached children are read, so only tiles laid out within the screen height
            // count.
            tiles = (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it) as? BaseCardView }
            // Polling stops once the 48-hour tile has been drawn.
            tiles.any { it is TwoDaysCardView }
        }

        // `single()` fails if there is no next-hour tile or if there is more than one.
        val nextHour = tiles.filterIsInstance<NextHourCardView>().single()
        assertTrue(nextHour.text(R.id.next_hour_temp).startsWith("17"))
        tiles.filterIsInstance<TwoDaysCardView>().single().performClick()
        // Runs the navigation posted by the click before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertEquals(R.id.twoDaysFragment, host.navController.currentDestination?.id)
    }

    @Test
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun graphTilesDrawThePlacesComingHoursAndATapOpensTheirScreen() {
        val tapped = mutableListOf<CardType>()
        // Graph cards are created on `host` because they are attached and checked for `isShown`.
        val rain = RainGraphCardView(host, RainGraphStateBuilder(), RainTileHeaderSelector())
        val sun = SunGraphCardView(host, SunGraphStateBuilder(), SunTileHeaderSelector())
        show(rain, sun)

        listOf(rain, sun).forEach { card ->
            card.onCardClick = { tapped += card.cardType }
            // Each card gets its own freshly built state.
            card.setState(amsterdam())
            // Lets posted layout and drawing run before the click.
            shadowOf(Looper.getMainLooper()).idle()
            card.performClick()
        }

        // The expected title is read from resources, so the test follows the string.
        assertEquals(host.getString(R.string.tile_rain_graph_24h_title), rain.text(R.id.card_title))
        // `isShown` requires the view and all its ancestors to be visible and attached, which
        // `show` provides.
        assertTrue(listOf(rain, sun).all { it.findViewById<View>(R.id.card_default_state_container)!!.isShown })
        assertEquals(listOf(CardType.RAIN_GRAPH, CardType.SUN_GRAPH), tapped)
    }

    @Test
    fun theActivitiesTileShowsTheDaysActivitiesAndWithoutThemItsError() {
        val state = amsterdam()
        // The first day of the 14-day forecast; `!!` fails if the state has no forecast.
        val day = state.forecast14Days!!.first()
        val card = ActivitiesCardView(context)
        var tapped = false
        card.onCardClick = { tapped = true }

        // A single day whose activities map is {"bicycle": 7}, which the card names with the
        // bicycle string resource.
        card.setState(state.copy(forecast14Days = listOf(day.copy(digits = day.digits!!.copy(activities = mapOf("bicycle" to 7))))))
        card.performClick()
        assertEquals(context.getString(R.string.activity_bicycle), card.text(R.id.activity_name))
        assertTrue(tapped)

        card.setState(state)
        // Per the test's name, the unchanged state has no activities, so the card shows its error
        // container.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.card_error_state_container)!!.visibility)
    }

    @Test
    fun wintersportTilesShowTheResortsSnowAndATipOpensItsArticle() {
        // Reads the resort's forecast blocking, before the state is built.
        val resort = runBlocking { component().winterSportRepository().getWinterSportForecast(SOLDEN) }
        val tip = NewsListItem.NewsArticleListItem("1", "sneeuw-in-de-alpen", "Sneeuw in de Alpen", null, null, null, null, false)
        val state = amsterdam().copy(winterSportState = WinterSportState(resort, listOf(tip)))
        val opened = mutableListOf<String>()
        val snow = WinterSportCardView(host)
        // The tip listener receives the tip's string, which is its slug according to the assertion
        // below.
        val tips = WintersportTipsCardView(host).apply { onTipClick = { opened += it } }
        snow.onCardClick = { opened += "wintersport" }
        show(snow, tips)

        snow.setState(state)
        tips.setState(state)
        shadowOf(Looper.getMainLooper()).idle()
        snow.performClick()
        // Taps the view whose text is the tip's title.
        host.window.decorView.tap("Sneeuw in de Alpen")
        shadowOf(Looper.getMainLooper()).idle()

        // Both "Open" and "185 cm" must appear somewhere in the window's texts.
        assertTrue(host.window.decorView.texts().containsAll(listOf("Open", "185 cm")))
        // The card click is recorded before the tip click, matching the order of the taps.
        assertEquals(listOf("wintersport", "sneeuw-in-de-alpen"), opened)
    }

    @Test
    fun theLiveBlogTileOpensTheBlogAndTakesNoSpaceWithoutOne() {
        val card = LiveBlogCardView(host)
        val opened = mutableListOf<String>()
        card.onCtaClickListener = { opened += it }
        show(card)

        // A tap on the blog's title should hand the model's link to the call-to-action listener.
        card.setState(amsterdam().copy(liveBlog = LiveBlogUiModel("1", "Storm boven het land", "Zware windstoten", "Live", "https://www.weeronline.nl/live", "Volg het liveblog")))
        shadowOf(Looper.getMainLooper()).idle()
        host.window.decorView.tap("Storm boven het land")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.isShown)
        assertEquals(listOf("https://www.weeronline.nl/live"), opened)

        // Without a live blog the card must be GONE, taking no space.
        card.setState(amsterdam())
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun theOlderHealthAndWintersportTilesShowTodayAndATapStartsTheirOlderScreen() {
        // Every day gets the same health values, and a day without digits starts from
        // `Digits(explanation = null)`.
        val today = amsterdam().forecast14Days!!.map {
            it.copy(digits = (it.digits ?: Digits(explanation = null)).copy(health = Health(hayFever = HayFever(emptyMap(), emptyMap(), 3, 3, 1, null), migraine = 2, rheumatism = 1)))
        }
        val resort = Wintersport(4301427, "Sölden", 1, 40, 1350, 120, 3340, 1, "15", 1, 1, 0, 118.0, 0.0, 1, 20.0, 0.0, 31, 27, "N", "2", "a", "2026-12-15")
        val place = Place(1, "ams", 4058223, "Amsterdam", "location", 52.374, 4.8897, 1, "Europa", 135, "Nederland", "Europe/Amsterdam")
        // The older cards take `CityState.ForecastState` instead of the success state used above.
        val state = CityState.ForecastState(emptyList(), place, false, today, null, null, null, null, null, resort)
        val cards = listOf(HayFeverCardView(host), MigraineCardView(host), RheumaCardView(host), WintersportCardView(host))

        val started = cards.map { card ->
            card.setState(state)
            card.performClick()
            // `nextStartedActivity` removes the intent from Robolectric's queue, so each card sees
            // only the activity it started, and `!!` fails if that intent has no explicit
            // component.
            shadowOf(host).nextStartedActivity.component!!.className
        }

        assertEquals(host.getString(R.string.health_level_3), cards[0].text(R.id.health_title))
        assertEquals(host.getString(R.string.ski_resort_open), cards[3].text(R.id.ski_resort_open))
        // Started activities are compared by class name, in card order.
        assertEquals(listOf(HayFeverActivity::class, MigraineActivity::class, RheumaActivity::class, WintersportActivity::class).map { it.java.name }, started)
    }

    @Test
    fun aTileWithoutDataShowsItsErrorAndDoesNotOpen() {
        val card = NextHourCardView(context)
        var tapped = false
        card.onCardClick = { tapped = true }

        // An empty 48-hour forecast gives the card nothing to show, so it switches to its error
        // state.
        card.setState(amsterdam().copy(forecast48Hours = emptyList()))
        card.performClick()

        assertEquals(context.getString(R.string.tile_next_hour_error), card.text(R.id.card_error_message))
        // A card in its error state does not forward the click.
        assertEquals(false, tapped)
    }

    @Test
    fun weatherAdviceLinksRouteAlarmFirstThenScoreSevenThenTheLink() {
        val navigation = Navigation()
        val commands = mutableListOf<NavigationCommand>()
        // With Unconfined, the launched collector starts at once and is already subscribed when
        // the calls in `runBlocking` emit.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { navigation.commands.collect { commands += it } }
        val useCase = CityNavigationUseCase(navigation, HomeBottomMenuIndexHandler(), NewsSelectedTagProvider())

        runBlocking {
            // Five calls yield four destinations: alarm with 7 goes to the weather alarm, 48H with
            // 7 to sun, 48H with 3 to two days, and the 14-day card to two weeks. The null-with-3
            // call must send no command at all, because the list would otherwise not match and the
            // cast would throw on any other command type.
            useCase.navigateByWeatherLinkAndScore(WeatherLink.WEATHER_ALARM, 7)
            useCase.navigateByWeatherLinkAndScore(WeatherLink._48_H, 7)
            useCase.navigateByWeatherLinkAndScore(WeatherLink._48_H, 3)
            useCase.navigateByWeatherLinkAndScore(null, 3)
            useCase.navigateFromCard(CardType._14_DAYS)
        }
        // Stops the collector once all calls have been made.
        scope.cancel()

        assertEquals(
            listOf(
                R.id.action_mainFragment_to_weatherAlarmFragment,
                R.id.action_mainFragment_to_sunFragment,
                R.id.action_mainFragment_to_twoDaysFragment,
                R.id.action_mainFragment_to_twoWeeksFragment,
            ),
            commands.map { (it as NavigationCommand.ToDestinationById).destinationId },
        )
    }

    /** MainActivityTest's app, where the 48-hour screen can open too. */
    class CityApp : MainActivityTest.TestApp() {
        override val screenFragments: List<Class<*>> = listOf(TwoDaysFragment::class.java)
    }

    companion object {
        /**
         * The resort id passed to the winter sport repository.
         */
        private const val SOLDEN = 4301427
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
