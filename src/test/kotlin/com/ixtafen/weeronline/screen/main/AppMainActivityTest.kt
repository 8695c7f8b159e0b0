package com.ixtafen.weeronline.screen.main

import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.mainkmp.di.getWintersportSnowHistoryUseCase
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity as the running app opens it: the manifest's App, its graph and the shared module's Koin. */
@RunWith(RobolectricTestRunner::class)
class AppMainActivityTest {

    private fun start(link: String? = null): MainActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        // As facebook-core's init provider does on a phone (its manifest isn't merged here), without its network work.
        FacebookSdk.setExecutor {}
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("client-token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        val intent = MainActivity.intent(app, SelectedPlace(MainActivityTest.amsterdam)).apply { data = link?.let(Uri::parse) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Idles the main looper until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        error("condition not reached")
    }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    private fun MainActivity.destination() = navHost().navController.currentDestination?.id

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
        awaitUntil { bar.semantics().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(search) == true } }
        var node: SemanticsNode? = bar.semantics().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(search) == true }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { activity.destination() == R.id.searchFragment }

        // What SearchFragment hands on when a place is picked.
        val utrecht = MainActivityTest.amsterdam.copy(id = 2745912, locationId = 4058591, name = "Utrecht")
        ViewModelProvider(activity)[SearchResultViewModel::class.java].updateSelectedPlace(SelectedPlace(utrecht))

        awaitUntil { activity.viewModel.selectedPlace?.place?.name == "Utrecht" }
    }

    @Test
    fun backOnAnotherTabResumesTheWeatherTabSoItClaimsTheActionBarAgain() {
        val activity = start()
        awaitUntil { activity.destination() == R.id.mainFragment }

        val search = activity.getString(R.string.search)
        fun weatherBar() = activity.binding.toolbar.semantics().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(search) == true }

        activity.viewModel.onMenuItemClick(HomeBottomMenuItem.News.index)
        awaitUntil { activity.tab(NewsFragment::class.java)?.isResumed == true }
        assertEquals(false, weatherBar())
        activity.onBackPressedDispatcher.onBackPressed()

        awaitUntil { activity.tab(CityFragment::class.java)?.isResumed == true }
        assertEquals(false, activity.tab(NewsFragment::class.java)?.isResumed)
        awaitUntil { weatherBar() }
    }

    @Test
    fun aNewsLinkOpensItsArticle() {
        val activity = start("https://www.forecast.example/nieuws/sneeuw-in-de-alpen")
        awaitUntil { activity.destination() == R.id.newsDetailFragment }
        assertEquals("sneeuw-in-de-alpen", activity.navHost().navController.currentBackStackEntry?.arguments?.getString("news_slug"))
    }

    @Test
    fun theTenthSessionAsksForAReviewOnce() {
        val app = ApplicationProvider.getApplicationContext<App>()
        repeat(10) { app.userRepository.increaseReviewAppSessionCount() }
        val activity = start()
        awaitUntil { (activity.supportFragmentManager.findFragmentByTag("review_dialog_tag") as? ReviewDialogFragment)?.dialog?.isShowing == true }
        assertEquals(false, app.userRepository.shouldShowReviewDialog())
    }

    @Test
    fun aPendingPriceIncreaseOpensItsNoticeOverTheMainScreen() {
        PriceIncreaseNoticeTest.announceIncreaseToARenewingSubscriber()
        val activity = start()
        awaitUntil { activity.destination() == R.id.priceIncreaseNoticeFragment }
        val notice = activity.navHost().childFragmentManager.fragments.single { it is PriceIncreaseNoticeFragment } as PriceIncreaseNoticeFragment
        awaitUntil { notice.dialog?.isShowing == true }
        assertEquals(R.id.mainFragment, activity.navHost().navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun pullingTheWeatherTabRefreshesTheStickyBannerToo() {
        val activity = start()
        awaitUntil { activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout) != null }
        val refreshes = mutableListOf<Boolean>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { activity.viewModel.stickyBannerRefresh.collect { refreshes += it } }

        // The layout's own listener, as a pull gesture calls it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(activity.findViewById(R.id.refresh_layout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        scope.cancel()

        assertEquals(listOf(true), refreshes)
    }

    @Test
    fun theWeatherAlarmsAdGoesWhenTheUserTurnsAdFree() {
        val activity = start()
        awaitUntil { activity.destination() == R.id.mainFragment }
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController.navigate(R.id.action_mainFragment_to_weatherAlarmFragment)
        val slot = { activity.findViewById<FrameLayout>(R.id.ad_placeholder) }
        awaitUntil { slot()?.childCount == 1 }

        Billing().setPaid()

        awaitUntil { slot()?.childCount == 0 }
    }

    private fun android.view.View.semantics(): List<SemanticsNode> {
        val views = generateSequence(listOf(this)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()
        val roots = views.filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode }.toList()
        return generateSequence(roots) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
