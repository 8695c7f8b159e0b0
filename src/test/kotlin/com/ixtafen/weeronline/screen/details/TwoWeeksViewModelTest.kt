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
import org.robolectric.RobolectricTestRunner

/** The 14-day screen's view model lists the stand-in's 14 days and folds/unfolds one day. */
@RunWith(RobolectricTestRunner::class)
class TwoWeeksViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val screens = mutableListOf<String>()

    private fun viewModel(): TwoWeeksViewModel {
        val users = UserRepositoryBuilder().run {
            providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
        }
        val iap = IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) }
        val analytics = object : AnalyticsManager {
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) { screens += name }
            override suspend fun getAppInstanceId(): String? = null
        }
        return TwoWeeksViewModel(iap, NoAds, analytics)
    }

    @Test
    fun listsTheFourteenDaysAndKeepsThemWhenTheNextLoadIsEmpty() {
        val days = runBlocking {
            testDataComponent(context, prefs).forecastRepository().get14DaysForecast(4058223)
        }
        val viewModel = viewModel()

        viewModel.setForecasts(days)
        viewModel.setForecasts(emptyList())
        viewModel.onScreenShown()

        assertEquals(days, viewModel.twoWeeksItems.value)
        assertEquals(18.0, viewModel.twoWeeksItems.value.first().temperature?.max)
        assertEquals(listOf("screen_view"), screens)
    }

    @Test
    fun tappingTheUnfoldedDayFoldsItAndAnotherDayUnfoldsThatOne() {
        val viewModel = viewModel()

        viewModel.onDayClicked(0)
        assertEquals(-1, viewModel.selectedIndex.value)
        viewModel.onDayClicked(3)
        assertEquals(3, viewModel.selectedIndex.value)
    }

    /** The view model keeps the ad helper for its screen's ads; these tests show none. */
    private val NoAds = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(com.ixtafen.weeronline.ui.ads.AdHelper::class.java),
    ) { _, _, _ -> null } as com.ixtafen.weeronline.ui.ads.AdHelper

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
