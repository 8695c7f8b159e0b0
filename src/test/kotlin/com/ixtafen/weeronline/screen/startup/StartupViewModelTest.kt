package com.ixtafen.weeronline.screen.startup

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.ValueSource
import com.ixtafen.weeronline.DefaultAppInfoProvider
import com.ixtafen.weeronline.DefaultAppLocaleProvider
import com.ixtafen.weeronline.data.Data
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentKeysProvider
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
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
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val data = Data.dataComponent(context, prefs, DefaultAppInfoProvider(), DefaultAppLocaleProvider())
    private val builder = UserRepositoryBuilder()
    private val userPreference = builder.providesUserPreference(prefs)
    private val users = builder.providesUserRepository(
        context, userPreference, builder.providesUserReviewPreference(prefs), builder.providesSubscriptionPreference(prefs),
    )
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The device this stands for has Play services (Robolectric has no Google-signed package). */
    private val device = object : StartupHelper() {
        override fun isGooglePlayServicesAvailable(activity: Activity) = true
    }

    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.IO
        override val main = Dispatchers.Main
        override val default = Dispatchers.Default
        override val unconfined = Dispatchers.Unconfined
    }

    // Analytics and remote config are outside services: no experiment keys, nothing logged.
    private val exposures = ExperimentExposureLogger(
        object : AnalyticsManager {
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (analyticscore.ParamsBuilder) -> Unit, name: String) = Unit
            override suspend fun getAppInstanceId(): String? = null
        },
        object : RemoteConfig {
            override fun getString(key: String) = ""
            override fun getBoolean(key: String) = false
            override fun getLong(key: String) = 0L
            override fun getObject(key: String) = ValueSource.Default
        },
        object : ExperimentKeysProvider { override fun experimentKeys() = emptySet<String>() },
    )

    private fun startUp(): StartupState {
        val viewModel = StartupViewModel(
            device, users, data.placeRepository(), prefs, data.forecastDataVariant(), dispatchers,
            SplitRainSunTileMigration(userPreference), exposures,
        )
        viewModel.startUp(activity)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getStartupState().value == StartupState.SplashScreenState && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(10)
        }
        return viewModel.getStartupState().value
    }

    @Test
    fun firstRunGoesToOnboardingAndRecordsTheVersion() {
        assertEquals(StartupState.OnBoardingState, startUp())
        assertEquals(2030007010, users.lastVersionCode)
        assertEquals("https://radar-api.example/", data.forecastDataVariant().radarApi)
    }

    @Test
    fun afterOnboardingGoesToMain() {
        users.setDidCompleteOnBoarding(true)
        users.lastVersionCode = 2030007010
        assertEquals(StartupState.MainState, startUp())
    }

    @Test
    fun updateFromAnOlderVersionShowsThePromoOnce() {
        users.setDidCompleteOnBoarding(true)
        users.lastVersionCode = 2030006000
        assertEquals(StartupState.NewPromoState, startUp())
        assertEquals("the promo branch leaves the stored version alone", 2030006000, users.lastVersionCode)
    }

    @Test
    fun withoutNetworkAsksToTryAgain() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(StartupState.NetworkNotAvailableState, startUp())
    }

    @Test
    fun tileMigrationPutsTheSunGraphAfterTheRainGraphOnce() {
        userPreference.paidOrderedCards = listOf(CardType.RAIN_GRAPH, CardType._14_DAYS)
        SplitRainSunTileMigration(userPreference).run()
        assertEquals(listOf(CardType.RAIN_GRAPH, CardType.SUN_GRAPH, CardType._14_DAYS), userPreference.paidOrderedCards)
        userPreference.paidOrderedCards = listOf(CardType.RAIN_GRAPH)
        SplitRainSunTileMigration(userPreference).run()
        assertEquals(listOf(CardType.RAIN_GRAPH), userPreference.paidOrderedCards)
    }
}
