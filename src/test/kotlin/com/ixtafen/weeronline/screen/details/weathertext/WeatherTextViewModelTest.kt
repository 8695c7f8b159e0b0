/*
 * Drives WeatherTextViewModel with the forecast repository from testDataComponent, plus a
 * Navigation and a bottom-menu handler built here, while analytics do nothing. Two collectors
 * started at construction copy every navigation command and UI event into lists. Each test calls
 * view-model methods, drains the main looper and then asserts on those lists or on the view
 * model's state. The collectors' scope is cancelled after every test, and the StandInBackend class
 * rule serves the network data for the whole class.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.BuildConfig
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.details.weathertext.navigation.WeatherTextNavigationUseCase
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextType
import com.ixtafen.weeronline.ui.screens.weathertext.toWeatherTextState
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weather text screen's view model over the real forecast repository, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WeatherTextViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val navigation = Navigation()
    private val menu = HomeBottomMenuIndexHandler()
    /**
     * With Dispatchers.Unconfined each collector starts at once in the launching thread and
     * resumes in whichever thread emits, so an item is in its list as soon as it is sent.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Both lists keep emission order, and the tests compare them whole or with single(), so any
     * extra command or event fails them.
     */
    private val commands = mutableListOf<NavigationCommand>()
    private val events = mutableListOf<WeatherTextUiEvent>()

    /**
     * JUnit builds a new instance of this class for every test, so each test gets a fresh view
     * model and fresh lists.
     */
    private val viewModel = WeatherTextViewModel(
        forecastRepository = testDataComponent(context).forecastRepository(),
        dispatcherProvider = object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val main = Dispatchers.Main
            override val default = Dispatchers.Default
            override val unconfined = Dispatchers.Unconfined
        },
        navigationUseCase = WeatherTextNavigationUseCase(navigation, menu),
        analyticsManager = object : AnalyticsManager {
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
            override suspend fun getAppInstanceId(): String? = null
        },
        matchNewsOverviewLink = MatchNewsOverviewLink(BuildConfig.ALL_BRANDS_SITE_HOSTS.toSet(), BuildConfig.ALL_BRANDS_NEWS_HOSTS.toSet()),
    )

    /**
     * Launched before any test method calls the view model, so nothing the view model sends during
     * a test is emitted before a collector is listening.
     */
    init {
        scope.launch { navigation.commands.collect { commands += it } }
        scope.launch { viewModel.uiEvents.collect { events += it } }
    }

    @After
    fun stop() = scope.cancel()

    /**
     * Runs every task queued on the main looper, including coroutines resumed on Dispatchers.Main.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun deepLinkShowsTheCountrysWeatherText() {
        viewModel.getWeatherText(Uri.parse("https://www.forecast.example/weerbericht"))
        // Polls until the text arrives: up to 200 rounds of a 25 ms sleep plus idle(), about 5
        // seconds, because the fetch runs on Dispatchers.IO. If it never arrives, the cast below
        // fails.
        repeat(200) { if (viewModel.weatherText.value == null) { Thread.sleep(25); idle() } }

        val text = viewModel.weatherText.value as CmsWeatherText
        assertEquals("Wisselvallig met af en toe zon", text.title)
        // Maps the CMS text as the screen does for a user with ads and no place; the date check
        // works on this mapped state.
        val state = text.toWeatherTextState(isAdFree = false, place = null)
        assertEquals(WeatherTextType.Forecast, state.type)
        // The CMS's stamp (2025-06-02T06:00+02:00) shown as a date and time.
        assertTrue(state.date!!, state.date!!.matches(Regex("\\d{1,2} \\p{L}+ 2025 \\d\\d:\\d\\d")))
    }

    @Test
    fun newsOverviewLinkOpensTheNewsTabAndOtherLinksOpenAsLinks() {
        // The first link is the news overview, which navigates; the second is an article under it,
        // which goes out as an OpenLink event instead. So single() proves that only the overview
        // produced a command.
        viewModel.onLinkClicked("https://www.forecast.example/nieuws/")
        viewModel.onLinkClicked("https://www.forecast.example/nieuws/onweer-trekt-over")
        idle()

        // The overview switches the bottom menu to News as well as navigating to the main screen.
        assertEquals(HomeBottomMenuItem.News.index, menu.selectedIndex.value)
        assertEquals(R.id.action_weatherTextFragment_to_mainFragment, (commands.single() as NavigationCommand.ToDestinationByDirection).directions.actionId)
        assertEquals(listOf(WeatherTextUiEvent.OpenLink("https://www.forecast.example/nieuws/onweer-trekt-over")), events)
    }

    @Test
    fun articleOpensItsDetailAndDecliningConsentOpensTheSubscription() {
        // The order of these calls fixes the command order: commands[0] is the article and
        // commands[1] the subscription screen.
        viewModel.onArticleClicked("onweer-trekt-over-het-zuiden")
        viewModel.onConsentDeclined()
        idle()

        val article = (commands[0] as NavigationCommand.ToDestinationByDirection).directions
        assertEquals("onweer-trekt-over-het-zuiden", article.arguments.getString("news_slug"))
        assertEquals(NavigationCommand.ToDestinationById(R.id.subscriptionFragment), commands[1])
    }

    companion object {
        /**
         * The backend rule starts once before this class's tests and stops after all of them.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
