/*
 * Runs StartupViewModel.startUp against a fresh StartupGraph in each test and reads where it
 * routes. startUp() polls until the state leaves SplashScreenState or ten seconds pass, then
 * returns whatever state is current, so a timeout fails as a SplashScreenState mismatch. Before
 * starting, each test picks its branch through the stored onboarding flag, the stored version code
 * or the connectivity shadow. The last test calls the tile migration directly on the user
 * preference.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.persistence.CardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** StartupViewModel's routing over the real user and place repositories. */
@RunWith(RobolectricTestRunner::class)
class StartupViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = StartupGraph(context)
    private val users = graph.users
    private val userPreference = graph.userPreference
    /**
     * A plain started activity is enough for startUp: StartupGraph's device helper answers true
     * for any activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun startUp(): StartupState {
        // Each call builds a new view model over the graph fields this test instance holds.
        val viewModel = graph.viewModel() as StartupViewModel
        viewModel.startUp(activity)
        val deadline = System.currentTimeMillis() + 10_000
        // Background work posts its result back to the main looper, so each round idles the looper
        // and sleeps 10 ms.
        while (viewModel.getStartupState().value == StartupState.SplashScreenState && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(10)
        }
        return viewModel.getStartupState().value
    }

    @Test
    fun firstRunGoesToOnboardingAndRecordsTheVersion() {
        assertEquals(StartupState.OnBoardingState, startUp())
        // First run stores the current version code, so a later run with the same code is not
        // treated as an update.
        assertEquals(2030007010, users.lastVersionCode)
        assertEquals("https://radar-api.example/", graph.data.forecastDataVariant().radarApi)
    }

    @Test
    fun afterOnboardingGoesToMain() {
        users.setDidCompleteOnBoarding(true)
        // Equal to the code that first run stores, so no update is detected and main opens.
        users.lastVersionCode = 2030007010
        assertEquals(StartupState.MainState, startUp())
    }

    @Test
    fun updateFromAnOlderVersionShowsThePromoOnce() {
        users.setDidCompleteOnBoarding(true)
        // A stored code lower than the one first run records routes to the promo.
        users.lastVersionCode = 2030006000
        assertEquals(StartupState.NewPromoState, startUp())
        assertEquals("the promo branch leaves the stored version alone", 2030006000, users.lastVersionCode)
    }

    @Test
    fun withoutNetworkAsksToTryAgain() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Both the default network and the active network info are cleared, so no connectivity
        // check finds a network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(StartupState.NetworkNotAvailableState, startUp())
    }

    @Test
    fun tileMigrationPutsTheSunGraphAfterTheRainGraphOnce() {
        // With the rain graph in the list, the migration inserts the sun graph directly after it,
        // ahead of the 14-day card.
        userPreference.paidOrderedCards = listOf(CardType.RAIN_GRAPH, CardType._14_DAYS)
        SplitRainSunTileMigration(userPreference).run()
        assertEquals(listOf(CardType.RAIN_GRAPH, CardType.SUN_GRAPH, CardType._14_DAYS), userPreference.paidOrderedCards)
        // A second run over a fresh list leaves it untouched, so the migration applies once per
        // preference store.
        userPreference.paidOrderedCards = listOf(CardType.RAIN_GRAPH)
        SplitRainSunTileMigration(userPreference).run()
        assertEquals(listOf(CardType.RAIN_GRAPH), userPreference.paidOrderedCards)
    }
}
