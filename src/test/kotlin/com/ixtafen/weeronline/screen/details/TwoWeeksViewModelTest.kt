/*
 * Tests the 14-day screen. One part drives the view model directly: setting its list of days,
 * logging a screen view, and folding or unfolding a day. The other part renders the Compose screen
 * with one day unfolded. viewModel() wires the view model from the builders the app uses, with an
 * analytics manager that only records event names into screens. It also passes an ad helper whose
 * every call returns null. The day data comes from the data component's forecast repository,
 * shared through the class rule.
 */
package com.ixtafen.weeronline.screen.details

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksViewModel
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.data.models.DayPart
import com.ixtafen.weeronline.data.models.DayPartForecast
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.screen.details.health.HealthScreensTest
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreen
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** The 14-day screen's view model lists the stand-in's 14 days and folds/unfolds one day; the unfolded day shows its text rows and parts. */
@RunWith(RobolectricTestRunner::class)
class TwoWeeksViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The same preferences file backs the user repository and the data component, so both read one
     * user state.
     */
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * Names of logged analytics events, in order, which the first test checks.
     */
    private val screens = mutableListOf<String>()

    private fun viewModel(): TwoWeeksViewModel {
        // Builds the user, review and subscription preferences from one preferences file, then the
        // user repository on top of them, as the app's builder does.
        val users = UserRepositoryBuilder().run {
            providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
        }
        // The purchase status needs the user repository, so it is built second.
        val iap = IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) }
        // Only logEvent records anything. setUserProperty and the instance id do nothing.
        val analytics = object : AnalyticsManager {
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) { screens += name }
            override suspend fun getAppInstanceId(): String? = null
        }
        // NoAds is a property declared further down. It is already set by the time a test calls
        // this method.
        return TwoWeeksViewModel(iap, NoAds, analytics)
    }

    @Test
    fun listsTheFourteenDaysAndKeepsThemWhenTheNextLoadIsEmpty() {
        val days = runBlocking {
            testDataComponent(context, prefs).forecastRepository().get14DaysForecast(4058223)
        }
        val viewModel = viewModel()

        viewModel.setForecasts(days)
        // An empty second load must not clear the days from the first load. The asserts below
        // check this.
        viewModel.setForecasts(emptyList())
        // Expected to log exactly one "screen_view" event.
        viewModel.onScreenShown()

        assertEquals(days, viewModel.twoWeeksItems.value)
        // The asserted first-day maximum, 18.0, comes from the 14-day data for this location.
        assertEquals(18.0, viewModel.twoWeeksItems.value.first().temperature?.max)
        assertEquals(listOf("screen_view"), screens)
    }

    @Test
    fun theUnfoldedDayShowsItsDayParts() {
        val part = DayPartForecast(Temperature(air = 12.0), null, null)
        val days = runBlocking { forecasts().get14DaysForecast(4058223) }
            .mapIndexed { i, day -> if (i == 0) day.copy(dayPart = DayPart(part, part, null, part)) else day }
        val activity = Robolectric.buildActivity(HealthScreensTest.HostActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // selectedIndex = 0 renders the first day unfolded, which is the day given the parts
        // above.
        val view = ComposeView(activity).apply { setContent { WeerOnlineTheme { TwoWeeksScreen(days, selectedIndex = 0) } } }
        activity.setContentView(view)
        // Lets the composition run before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = view.texts()
        assertTrue(texts.containsAll(listOf("Ochtend", "Middag", "Nacht")))
        assertFalse("Avond" in texts)
        // Amsterdam's first day has wind from the west.
        assertTrue(texts.containsAll(listOf("Cijfer", "Voelt als", "Luchtvochtigheid", "Wind uit", "W")))
        // Its row, the first under the grade header, names the day the data gives: Monday 2 June.
        assertEquals(listOf("Cijfer", "Mon", "2 Jun"), texts.take(3))
    }

    /**
     * Builds a new data component on each call, over the same preferences as viewModel().
     */
    private fun forecasts() = testDataComponent(context, prefs).forecastRepository()

    @Test
    fun tappingTheUnfoldedDayFoldsItAndAnotherDayUnfoldsThatOne() {
        val viewModel = viewModel()

        // Index 0 counts as already unfolded here: tapping it folds it, leaving -1 (no day
        // unfolded).
        viewModel.onDayClicked(0)
        assertEquals(-1, viewModel.selectedIndex.value)
        // A different index unfolds that day in place of any other.
        viewModel.onDayClicked(3)
        assertEquals(3, viewModel.selectedIndex.value)
    }

    /** The view model keeps the ad helper for its screen's ads; these tests show none. */
    private val NoAds = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(com.ixtafen.weeronline.ui.ads.AdHelper::class.java),
    ) { _, _, _ -> null } as com.ixtafen.weeronline.ui.ads.AdHelper

    companion object {
        /**
         * One backend for all tests in the class.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
