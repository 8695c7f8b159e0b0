/*
 * Starts MainActivity through AppOnScreen.start under the application named in the manifest, since
 * no @Config replaces it, so the app's own Dagger graph, Koin definitions and navigation graph are
 * used, with StandInBackend serving the network. Each test drives a flow from the screen or the
 * view model and waits with awaitUntil for the result. After each test the billing state is reset
 * and the price-increase notice parameter's default is set again, so one test's paid user or
 * announcement does not reach the next.
 */
package com.ixtafen.weeronline.screen.main

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.mainkmp.di.getWintersportSnowHistoryUseCase
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.navController
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeTest
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.screen.main.news.NewsFragment
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity as the running app opens it: the manifest's App, its graph and the shared module's Koin. */
@RunWith(RobolectricTestRunner::class)
class AppMainActivityTest {

    /**
     * Starts on MainActivityTest's Amsterdam; a link becomes the intent's data, and with no link
     * the data stays unset.
     */
    private fun start(link: String? = null) = start(MainActivityTest.amsterdam) { data = link?.let(Uri::parse) }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

    /** The main screen's tab fragment of [type], if made. */
    private fun MainActivity.tab(type: Class<*>) = navHost().childFragmentManager.fragments.single { it is MainFragment }
        .childFragmentManager.fragments.singleOrNull { type.isInstance(it) }

    @After
    fun unpaid() {
        BillingStandIn.reset()
        RemoteConfig.remoteConfigInstance.setDefaultsAsync(mapOf(RemoteConfig.Config.SubscriptionPriceIncreaseNotice.parameterName to "[]"))
    }

    @Test
    fun theMainScreenStartsWithItsViewModelUnderTheApp() {
        val activity = start()

        assertNotNull(activity.viewModel)
        // The wintersport screen's snow history comes from the same Koin definitions, from the snow API stand-in.
        assertEquals(listOf(48, 50, 52, 2), runBlocking { getWintersportSnowHistoryUseCase()(4301427) }.map { it.weekNumber })
    }

    @Test
    fun thePlacePickedInTheWeatherTabsSearchBecomesTheSelectedPlace() {
        val activity = start()
        awaitUntil { activity.destination() == R.id.mainFragment }
        val search = activity.getString(R.string.search)
        val bar = activity.binding.toolbar
        // The search action is found by its content description; nothing can be clicked until the
        // toolbar has composed it.
        awaitUntil { bar.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(search) == true } }
        var node: SemanticsNode? = bar.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(search) == true }
        // The description can sit on a node below the clickable one, so the walk climbs parents
        // until one has OnClick; if none has, node becomes null and the !! throws.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { activity.destination() == R.id.searchFragment }

        // What SearchFragment hands on when a place is picked.
        val utrecht = MainActivityTest.amsterdam.copy(id = 2745912, locationId = 4058591, name = "Utrecht")
        // ViewModelProvider(activity) returns the activity-scoped instance, so MainActivity
        // receives the place as if it had been picked in the search screen.
        ViewModelProvider(activity)[SearchResultViewModel::class.java].updateSelectedPlace(SelectedPlace(utrecht))

        awaitUntil { activity.viewModel.selectedPlace?.place?.name == "Utrecht" }
    }

    @Test
    fun backOnAnotherTabResumesTheWeatherTabSoItClaimsTheActionBarAgain() {
        val activity = start()
        awaitUntil { activity.destination() == R.id.mainFragment }

        val search = activity.getString(R.string.search)
        // True while the toolbar shows the search action, which the weather tab's bar has and the
        // news tab's does not.
        fun weatherBar() = activity.binding.toolbar.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(search) == true }

        activity.viewModel.onMenuItemClick(HomeBottomMenuItem.News.index)
        awaitUntil { activity.tab(NewsFragment::class.java)?.isResumed == true }
        assertEquals(false, weatherBar())
        // Back from the News tab should return to the weather tab rather than leave the activity.
        activity.onBackPressedDispatcher.onBackPressed()

        awaitUntil { activity.tab(CityFragment::class.java)?.isResumed == true }
        assertEquals(false, activity.tab(NewsFragment::class.java)?.isResumed)
        // The weather bar comes back only after CityFragment resumes and takes the action bar
        // again.
        awaitUntil { weatherBar() }
    }

    @Test
    fun aNewsLinkOpensItsArticle() {
        val activity = start("https://www.forecast.example/nieuws/sneeuw-in-de-alpen")
        awaitUntil { activity.destination() == R.id.newsDetailFragment }
        assertEquals("sneeuw-in-de-alpen", activity.navController.currentBackStackEntry?.arguments?.getString("news_slug"))
    }

    @Test
    fun theTenthSessionAsksForAReviewOnce() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The count is raised ten times before launch, so the launch sees its tenth session.
        repeat(10) { app.userRepository.increaseReviewAppSessionCount() }
        val activity = start()
        awaitUntil { (activity.supportFragmentManager.findFragmentByTag("review_dialog_tag") as? ReviewDialogFragment)?.dialog?.isShowing == true }
        // Once the dialog has shown, the repository no longer asks for it, which is what makes it
        // appear only once.
        assertEquals(false, app.userRepository.shouldShowReviewDialog())
    }

    @Test
    fun aPendingPriceIncreaseOpensItsNoticeOverTheMainScreen() {
        // Uses PriceIncreaseNoticeTest's setup for a subscriber who renews.
        PriceIncreaseNoticeTest.announceIncreaseToARenewingSubscriber()
        val activity = start()
        awaitUntil { activity.destination() == R.id.priceIncreaseNoticeFragment }
        val notice = activity.navHost().childFragmentManager.fragments.single { it is PriceIncreaseNoticeFragment } as PriceIncreaseNoticeFragment
        awaitUntil { notice.dialog?.isShowing == true }
        // The notice opens over the main screen, so the main screen stays the entry below it on
        // the back stack.
        assertEquals(R.id.mainFragment, activity.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun pullingTheWeatherTabRefreshesTheStickyBannerToo() {
        val activity = start()
        awaitUntil { activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout) != null }
        val refreshes = mutableListOf<Boolean>()
        // The collector records each emission at once, and the scope is cancelled before the
        // assertion so nothing more is added.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { activity.viewModel.stickyBannerRefresh.collect { refreshes += it } }

        // The layout's own listener, as a pull gesture calls it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(activity.findViewById(R.id.refresh_layout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        scope.cancel()

        // Exactly one emission, true, proves one pull asks the sticky banner to refresh once.
        assertEquals(listOf(true), refreshes)
    }

    @Test
    fun theWeatherAlarmsAdGoesWhenTheUserTurnsAdFree() {
        val activity = start()
        awaitUntil { activity.destination() == R.id.mainFragment }
        activity.navController.navigate(R.id.action_mainFragment_to_weatherAlarmFragment)
        val slot = { activity.findViewById<FrameLayout>(R.id.ad_placeholder) }
        // The ad slot first holds one child, the ad, while the user is not paying.
        awaitUntil { slot()?.childCount == 1 }

        Billing().setPaid()

        // Becoming paid must empty the slot while the screen stays open.
        awaitUntil { slot()?.childCount == 0 }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
