/*
 * Assembles StartupViewModel's dependencies from the real data component and user repository over
 * the default shared preferences. Play services are reported available, the dispatchers are the
 * standard coroutine ones, and the experiment logger has no keys and logs nothing. Properties
 * initialise in declaration order: prefs feeds data, userPreference and users, and viewModel()
 * reads them all. Each viewModel() call builds a new view model, while the repositories are made
 * once per StartupGraph. A test that writes through users or userPreference therefore changes what
 * the next view model sees.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import analyticscore.ParamsBuilder
import app.remoteconfig.ValueSource
import com.ixtafen.weeronline.DefaultAppInfoProvider
import com.ixtafen.weeronline.DefaultAppLocaleProvider
import com.ixtafen.weeronline.data.Data
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentKeysProvider
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers

/**
 * The startup screen's part of the app graph, as the component wires it (StartupScreenBuilder over
 * the real user and place repositories), for tests that run without the whole component.
 */
class StartupGraph(context: Context) {
    /**
     * Default preferences are keyed by the context's package, so two graphs on the same
     * application context read and write one store.
     */
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Supplies the place repository and the forecast data variant that viewModel() passes on.
     */
    val data = Data.dataComponent(context, prefs, DefaultAppInfoProvider(), DefaultAppLocaleProvider())
    private val builder = UserRepositoryBuilder()
    val userPreference = builder.providesUserPreference(prefs)
    val users = builder.providesUserRepository(
        context, userPreference, builder.providesUserReviewPreference(prefs), builder.providesSubscriptionPreference(prefs),
    )

    /** The device this stands for has Play services (Robolectric has no Google-signed package). */
    private val device = object : StartupHelper() {
        override fun isGooglePlayServicesAvailable(activity: Activity) = true
    }

    /**
     * These are the real dispatchers, so io and default work runs on background threads. Tests
     * must therefore poll, not just idle the main looper once.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.IO
        override val main = Dispatchers.Main
        override val default = Dispatchers.Default
        override val unconfined = Dispatchers.Unconfined
    }

    // Analytics and remote config are outside services: no experiment keys, nothing logged.
    private val exposures = ExperimentExposureLogger(
        object : AnalyticsManager {
            // Every analytics call does nothing, and the app instance id is null.
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
            override suspend fun getAppInstanceId(): String? = null
        },
        object : RemoteConfig {
            // Whatever key is asked for, remote config answers with its type's default: false,
            // zero or the default value source.
            override fun getString(key: String) = ""
            override fun getBoolean(key: String) = false
            override fun getLong(key: String) = 0L
            override fun getObject(key: String) = ValueSource.Default
        },
        object : ExperimentKeysProvider { override fun experimentKeys() = emptySet<String>() },
    )

    /**
     * The tile migration is built over the same userPreference that tests write to, so its effect
     * is visible through that field.
     */
    fun viewModel(): ViewModel = StartupScreenBuilder().run {
        providesStartupViewModel(
            device, users, data.placeRepository(), prefs, data.forecastDataVariant(), dispatchers,
            providesSplitRainSunTileMigration(userPreference), exposures,
        )
    }
}
