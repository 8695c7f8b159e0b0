/*
 * Drives MainActivity through Robolectric on a place and checks the weather tab: the tile order,
 * where the first ad slot falls, pull-to-refresh, the tile menu, and the screens that tiles and
 * links open. Each test starts the activity with start and then waits in awaitTiles, because the
 * card list fills only after the forecast loads. The helpers read card items from the
 * RecyclerView's CardAdapter rather than from drawn views. Only tile and tapCardMenu work on
 * attached child views. Billing entitlements a test sets are cleared by unpaid after every test,
 * and StandInBackend.Rule is applied once around the whole class.
 */
package com.ixtafen.weeronline.screen.main.city

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.models.WeatherAdvice.WeatherLink
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.screen.AppOnScreen
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.AppOnScreen.views
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysForecastView
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest.Companion.amsterdam
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView
import com.ixtafen.weeronline.screen.main.news.NewsFragment
import com.ixtafen.weeronline.screen.main.news.NewsViewModel
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The weather tab and the detail screens its tiles open, in the running app: the manifest's App with
 * its Dagger graph, MainActivity on a place, the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {
    /**
     * The application from the manifest. The helpers use it for preferences, for the popup shadow
     * and for the intent that starts the activity without a place.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A user repository built over the default shared preferences of app. Tests write the plus
     * flag and tile order through it before start, and read the shown cards through it after a
     * tile is hidden.
     */
    private val users = UserRepositoryBuilder().run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        providesUserRepository(app, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }

    /**
     * Clears the entitlements to none after each test, because BillingStandIn is reached as a
     * shared object and its state outlives a single test instance.
     */
    @After
    fun unpaid() = BillingStandIn.setEntitlements(emptyList())

    /**
     * Returns an empty list while the RecyclerView is absent, for example when another destination
     * is showing, or while its adapter is not a CardAdapter. Callers can therefore poll it
     * repeatedly without null checks.
     */
    private fun MainActivity.items() = (findViewById<RecyclerView?>(R.id.cards_recyclerview)?.adapter as? CardAdapter)?.cardItems.orEmpty()

    /**
     * Only DefaultCardItem entries count as tiles. Ad items and any other item kinds are dropped,
     * so order checks see card types alone.
     */
    private fun MainActivity.tiles() = items().filterIsInstance<CardItem.DefaultCardItem>().map { it.cardType }

    /**
     * The 48-hour tile serves as the sign that the list is filled. Checking the destination as
     * well stops a detail screen that is still on top from passing the wait.
     */
    private fun MainActivity.awaitTiles() = apply { awaitUntil { destination() == R.id.mainFragment && CardType._48_HOURS in tiles() } }

    /** The tile of [type], scrolled into the list's view. */
    private fun MainActivity.tile(type: CardType): BaseCardView {
        val list = findViewById<RecyclerView>(R.id.cards_recyclerview)!!
        // A RecyclerView keeps views only for positions near the visible range, so the item's
        // position is scrolled into view first.
        list.scrollToPosition(items().indexOfFirst { it is CardItem.DefaultCardItem && it.cardType == type })
        var tile: BaseCardView? = null
        // The child views are searched again on each poll, because layout after the scroll happens
        // later. The wait ends once an attached BaseCardView of the wanted type exists.
        awaitUntil {
            tile = (0 until list.childCount).map(list::getChildAt).filterIsInstance<BaseCardView>().firstOrNull { it.cardType == type }
            tile != null
        }
        return tile!!
    }

    /** Opens the card menu of [type]'s tile and taps its item [itemId]. */
    private fun MainActivity.tapCardMenu(type: CardType, itemId: Int): View {
        // The tile's menu button opens a popup window. The application shadow records the latest
        // popup, and its content view holds the menu items.
        tile(type).findViewById<View>(R.id.card_menu_button)!!.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView!!
        menu.findViewById<View>(itemId)!!.performClick()
        // The menu is returned so callers can check item visibility after the tap, for example the
        // hide item being GONE.
        return menu
    }

    private fun MainActivity.texts() = window.decorView.texts()

    /**
     * Back is followed by awaitTiles, so in a loop each next tap starts from the filled main
     * screen.
     */
    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        awaitTiles()
    }

    /**
     * This throws when no successful forecast is held, so it is called only after awaitTiles.
     */
    private fun MainActivity.forecast() = viewModel.successForecastState.value!!

    @Test
    fun aPaidUsersTilesComeInTheOrderTheyChose() {
        // The paid state and the plus flag are set before start, so the activity reads the chosen
        // order when it first builds its list.
        Billing().setPaid()
        users.setPlusEnabled(true)
        users.orderedCards = listOf(CardType._14_DAYS, CardType.WEATHER_TEXT, CardType.NEXT_HOUR, CardType._48_HOURS)

        val activity = start(amsterdam).awaitTiles()

        // The tiles equal the stored order exactly, so no other default tile is added for this
        // paid user.
        assertEquals(listOf(CardType._14_DAYS, CardType.WEATHER_TEXT, CardType.NEXT_HOUR, CardType._48_HOURS), activity.tiles())
    }

    @Test
    fun aLaterOpenOfTheMainScreenOnThePlaceItShowsLoadsItsTilesAgain() {
        // The first open, run until the tiles show and then torn down through pause, stop and
        // destroy, as when the app is left.
        AppOnScreen.launch(amsterdam).apply { get().awaitTiles() }.pause().stop().destroy()
        // A launcher tap after Back opens it without a place, a push tap on the place.
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app)).setup().apply { get().awaitTiles() }.pause().stop().destroy()
        // The third open, on the place again, must reach a filled list once more.
        start(amsterdam).awaitTiles()
    }

    @Test
    fun aFreeUsersListGetsItsFirstAdSlotAfterTheSecondOrThirdTile() {
        val activity = start(amsterdam).awaitTiles()
        // Ads are waited for separately because they can arrive after the tiles.
        awaitUntil { activity.items().any { it is CardItem.AdCardItem } }

        // Indexes are positions in the full item list, ads included. A range of 2..3 means two or
        // three items come before the first ad; for example, index 2 puts it right after the
        // second item.
        val ads = activity.items().withIndex().filter { it.value is CardItem.AdCardItem }
        assertTrue(ads.first().index in 2..3)
        assertEquals(AdViewType.OVERVIEW_1, (ads.first().value as CardItem.AdCardItem).adState.adViewType)
    }

    @Test
    fun pullingReloadsThePlacesForecastWithTheSpinnerShowing() {
        val activity = start(amsterdam).awaitTiles()
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
        // LiveData gives a new observer its current value first, so states[0] is the state before
        // the refresh and the refresh's loading state is states[1].
        val states = mutableListOf<ForecastState?>()
        activity.viewModel.forecastState.observe(activity) { states += it }

        // The layout's own listener, as a pull gesture calls it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner must be on right after onRefresh, before the load finishes.
        assertTrue(refresh.isRefreshing)
        // The wait ends only when both the final success state has arrived and the spinner is off.
        awaitUntil { states.last() is ForecastState.SuccessState && !refresh.isRefreshing }

        // showProgress = true marks this loading state as one that shows the spinner.
        assertEquals(ForecastState.LoadingState(amsterdam, showProgress = true), states[1])
    }

    @Test
    fun hidingAnOptionalTileTakesItOutAndUndoBringsItBack() {
        val activity = start(amsterdam).awaitTiles()

        // HEALTH is an optional tile, so its menu offers hide. Both the list and the stored shown
        // cards must drop it.
        activity.tapCardMenu(CardType.HEALTH, R.id.menu_hide_tile)
        awaitUntil { CardType.HEALTH !in activity.tiles() }
        assertTrue(CardType.HEALTH !in users.getShownCards(amsterdam))

        val undo = activity.getString(R.string.undo)
        // The undo control is a Compose node. It is found by a content description that contains
        // the undo string, and its OnClick semantics action is then invoked directly instead of a
        // touch.
        awaitUntil { activity.window.decorView.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> undo in d } } }
        activity.window.decorView.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> undo in d } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { CardType.HEALTH in activity.tiles() }
    }

    @Test
    fun aTilesMenuOpensTheTileSettingsAndOnlyOptionalTilesOfferHide() {
        val activity = start(amsterdam).awaitTiles()

        // NEXT_HOUR is not optional, so the popup's hide item must be GONE while tile settings
        // still opens.
        val menu = activity.tapCardMenu(CardType.NEXT_HOUR, R.id.menu_tile_settings)

        assertEquals(View.GONE, menu.findViewById<View>(R.id.menu_hide_tile)!!.visibility)
        awaitUntil { activity.destination() == R.id.tileSettingsFragment }
    }

    @Test
    fun eachTileOpensItsScreenWhichShowsThePlacesForecast() {
        val activity = start(amsterdam).awaitTiles()
        // Maps each tile type to its expected destination id and a check on that screen's content.
        // SUN_GRAPH and RAIN_GRAPH return true, so for them only the destination is compared.
        val shows = mapOf<CardType, Pair<Int, () -> Boolean>>(
            CardType.NEXT_HOUR to (R.id.nextHourFragment to { activity.findViewById<TextView?>(R.id.temperature)?.text?.startsWith("17") == true }),
            CardType._48_HOURS to (R.id.twoDaysFragment to { activity.findViewById<TwoDaysForecastView?>(R.id.two_day_forecast_view)?.itemAtMiddle in activity.forecast().forecast48Hours!! }),
            CardType._14_DAYS to (R.id.twoWeeksFragment to {
                // The first 14-day interval's start, formatted as day and month in GMT, must
                // appear among the window's texts.
                getFormattedTime(activity.forecast().forecast14Days!!.first().intervalStart.millis, TimeFormat.DayMonth, "GMT") in activity.texts()
            }),
            CardType.WEATHER_TEXT to (R.id.weatherTextFragment to { "Wisselvallig met af en toe zon" in activity.texts() }),
            CardType.SUN_GRAPH to (R.id.sunFragment to { true }),
            CardType.RAIN_GRAPH to (R.id.rainGraphMainFragment to { true }),
        )

        // mapOf keeps insertion order, so the tiles are visited in the listed order, each followed
        // by back to the filled list.
        shows.forEach { (type, screen) ->
            activity.tile(type).performClick()
            // The first lambda builds the failure message: the tile type and the resource entry
            // name of the current destination.
            awaitUntil({ "$type: ${activity.destination()?.let(activity.resources::getResourceEntryName)}" }) { activity.destination() == screen.first && screen.second() }
            activity.back()
        }
    }

    @Test
    fun theAdvicesLinkFollowsTheAdviceAndAnAlarmOpensTheAlarmScreen() {
        val activity = start(amsterdam).awaitTiles()

        // What the tile's link does for an alarm advice.
        val city = activity.allFragments().filterIsInstance<CityFragment>().single()
        // ViewModelProvider with the fragment as owner returns the instance already in the
        // fragment's store. The click handler is called with WEATHER_ALARM and a null second
        // argument, as the tile's link does for an alarm advice.
        ViewModelProvider(city, city.viewModelFactory)[CityViewModel::class.java].onWeatherAdviceClicked(WeatherLink.WEATHER_ALARM, null)
        // The alarm screen's text is read from plain TextViews through viewTexts.
        awaitUntil { activity.destination() == R.id.weatherAlarmFragment && "Bui op komst" in activity.viewTexts() }
        activity.back()

        // Amsterdam's advice links to the rain graph.
        activity.tile(CardType.WEATHER_ADVICE).findViewById<View>(R.id.weather_advice_cta)!!.performClick()
        // This time the real call-to-action view on the advice tile is tapped, and it must open
        // the rain graph.
        awaitUntil { activity.destination() == R.id.rainGraphMainFragment }
    }

    @Test
    fun theWeatherTextLinkOpensTheWeatherTextScreen() {
        // The intent carries a deeplink extra, and there is no awaitTiles: the check is that the
        // weather text destination shows.
        val activity = start(amsterdam) { putExtra("deeplink", "https://www.forecast.example/weerbericht") }

        awaitUntil { activity.destination() == R.id.weatherTextFragment && "Wisselvallig met af en toe zon" in activity.texts() }
    }

    @Test
    fun aWintersportTipOpensTheNewsTabOnTheWintersportTag() {
        val activity = start(solden).awaitTiles()
        // The tips tile is used only after the forecast carries a winter sport state.
        awaitUntil { activity.forecast().winterSportState != null }

        // What the tips tile's pager does when a tip is tapped (the stand-in has one wintersport article, fewer than the tile shows).
        (activity.tile(CardType.WINTERSPORT_TIPS) as WintersportTipsCardView).onTipClick!!.invoke("sneeuw-in-de-alpen")

        // Both conditions are needed: the selected bottom index is News, and a NewsFragment exists
        // somewhere in the fragment tree.
        awaitUntil { activity.viewModel.selectedBottomMenuIndex.value == HomeBottomMenuItem.News.index && activity.allFragments().any { it is NewsFragment } }
        val news = activity.allFragments().filterIsInstance<NewsFragment>().single()
        // The news view model, taken from the fragment's own store, must have the tag whose slug
        // is "wintersport" selected.
        assertEquals("wintersport", ViewModelProvider(news, news.viewModelFactory)[NewsViewModel::class.java].selectedTag.value.slug)
    }

    @Test
    fun aWintersportPlacesSnowTileOpensTheWintersportScreen() {
        val activity = start(solden).awaitTiles()

        // The snow tile is present because solden has isWinterSport set.
        activity.tile(CardType.WINTERSPORT).performClick()

        awaitUntil { activity.destination() == R.id.winterSportFragment }
    }

    /**
     * Walks the fragment tree level by level. Each step takes the child fragments of every
     * fragment on the previous level, ifEmpty { null } ends the sequence at the first empty level,
     * and flatten joins all the levels.
     */
    private fun MainActivity.allFragments(): List<Fragment> =
        generateSequence(supportFragmentManager.fragments) { fs -> fs.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten().toList()

    /**
     * Reads TextView texts only, unlike texts, which goes through the AppOnScreen helper.
     */
    private fun MainActivity.viewTexts() = window.decorView.views().filterIsInstance<TextView>().map { it.text.toString() }

    companion object {
        /**
         * Copies amsterdam with other ids, coordinates and timezone, and with isWinterSport =
         * true. Fields not given keep amsterdam's values.
         */
        private val solden = amsterdam.copy(
            id = 2766824, trackingId = "solden", locationId = 4301427, name = "Sölden", latitude = 46.9655, longitude = 11.0076,
            countryId = 11, countryName = "Oostenrijk", timezone = "Europe/Vienna", isWinterSport = true,
        )

        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
