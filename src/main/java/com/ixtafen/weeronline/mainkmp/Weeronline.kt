/*
 * Starts the shared module. configure first builds the SDK from the configuration. It then starts
 * Koin with an extra module that supplies consent, remote config, the optional subscription
 * checker and analytics taken from the SDK. It stores that Koin and finally runs the startup
 * tasks. Reading koin before configure has stored it throws.
 */
package com.ixtafen.weeronline.mainkmp

import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionLifecycleStartupTask
import com.ixtafen.weeronline.mainkmp.di.appKoinApplication
import com.ixtafen.weeronline.mainkmp.startup.StartupTask
import com.ixtafen.weeronline.mainkmp.startup.WeeronlineSharedStartup
import dalvatia.network.IPN
import dalvatia.network.analytics.Analytics
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.ConsentManager
import dalvatia.network.search.Search
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationSubscriptionChecker
import org.koin.android.ext.koin.androidContext
import dalvatia.network.remoteconfig.RemoteConfig
import dalvatia.network.remoteconfig.StandInRemoteConfig
import org.koin.core.Koin
import org.koin.dsl.module

/**
 * Entry of the shared module. configure installs the SDK modules (search, analytics, ads, consent, notifications), starts
 * the Koin application with the shared module's definitions and runs its startup tasks; koin is
 * there from then on.
 */
object Weeronline {

    /**
     * Null until configure runs. Each further configure call overwrites it.
     */
    private var koinOrNull: Koin? = null

    /** The shared module's Koin; configure must have run. */
    val koin: Koin
        get() = koinOrNull ?: error("Weeronline.configure has not run")

    fun configure(configuration: Configuration, consentManager: () -> ConsentManager) {
        val sdk = IPN.configure {
            // The brand's tracking name serves as the search app id. useDevApi and logging follow
            // isDebug unless the configuration sets them.
            install(Search(appId = configuration.brand.trackingName, apiKey = configuration.iapApiKey,
                userAgent = configuration.apiUserAgent, debug = configuration.useDevApi, logging = configuration.logging))
            install(Analytics(brand = configuration.brand.trackingName, environment = configuration.trackingEnvironment))
            // Ads, consent and notifications are installed only when supplied; notifications also
            // need the Android context.
            configuration.ads?.let { install(it) }
            configuration.consent?.let { install(it) }
            configuration.androidContext?.let { install(app.notifications.Notifications(it, userAgent = configuration.apiUserAgent, development = configuration.useDevApi)) }
        }
        val koin = appKoinApplication(configuration) {
            configuration.androidContext?.let { androidContext(it) }
            modules(module {
                // A factory, so the consentManager lambda runs again on each lookup.
                factory<ConsentManager> { consentManager() }
                // A single: one StandInRemoteConfig shared for the life of this Koin.
                single<RemoteConfig> { StandInRemoteConfig() }
                // The checker is bound only when the configuration provides one. Without it, a
                // lookup of NotificationSubscriptionChecker finds no definition in this module.
                configuration.notificationSubscriptionChecker?.let { checker -> factory<NotificationSubscriptionChecker> { checker() } }
                // Resolved from the SDK on each lookup. Analytics is always installed above, so
                // the error only fires if that install changes.
                factory<AnalyticsManager> { sdk[AnalyticsManager::class] ?: error("Analytics not installed") }
            })
        }.koin
        // Stored before the startup tasks run, so anything they call that reads koin finds it.
        koinOrNull = koin
        WeeronlineSharedStartup(startupTasks(koin)).invoke()
    }

    /**
     * Tasks are resolved from Koin; only the app session lifecycle task is run.
     */
    private fun startupTasks(koin: Koin): List<StartupTask> = listOf(
        koin.get<AppSessionLifecycleStartupTask>(),
    )
}
