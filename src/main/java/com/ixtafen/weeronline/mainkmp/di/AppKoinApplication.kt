/*
 * Assembles the app's Koin application and the analytics and interstitial ad modules it loads.
 * appKoinApplication applies the platform and caller declarations, then registers the core,
 * configuration, network, feature and startup-task modules, with featureSpecificModules grouping
 * the feature ones. Notification tracking uses a named qualifier so its Dispatchers.Default
 * binding stays apart from any other CoroutineDispatcher binding.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.di

import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.datakmp.di.networkModules
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationPermissionChecker
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusStore
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTrackerImpl
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationSubscriptionChecker
import com.ixtafen.weeronline.mainkmp.analytics.notifications.OsNotificationPermissionChecker
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentKeysProvider
import com.russhwolf.settings.Settings
import dalvatia.network.remoteconfig.StandInExperimentKeysProvider
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.time.Clock
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Builds the app's Koin application: the platform declaration and the caller's declaration are
 * applied first, then all app modules are loaded and the eager instances are created.
 */
fun appKoinApplication(
    configuration: Configuration,
    appKoinAppDeclaration: KoinApplication.() -> Unit,
): KoinApplication = koinApplication {
    platformKoinAppDeclaration().invoke(this)
    // The caller's declaration runs after the platform one. The analytics bindings call
    // androidContext(), and the platform declaration only sets a logger, so the Android context
    // has to be registered here.
    appKoinAppDeclaration.invoke(this)

    modules(
        appCoreModules(),
        module {
            single<Configuration> { configuration }
            // Only the user agent, the logging flag and the dev API flag of the configuration are
            // passed on to the network layer.
            single { NetworkConfiguration(configuration.apiUserAgent, configuration.logging, configuration.useDevApi) }
            single<Clock> { Clock.System }
        },
        networkModules(),
        featureSpecificModules(),
        startupTasksModule(),
    )
}

fun featureSpecificModules() = module {
    includes(analyticsModule(), interstitialAdModule(), contentModule(), wintersportModule())
}

private fun analyticsModule() = module {
    factoryOf(::ExperimentExposureLogger)
    factoryOf(::NotificationStatusStore)
    // Notification status values are kept in a preferences file named notification_status, and
    // every Settings lookup gets this one instance.
    single<Settings> { SharedPreferencesSettings.Factory(androidContext()).create("notification_status") }
    single<ExperimentKeysProvider> { StandInExperimentKeysProvider() }
    single<NotificationPermissionChecker> { OsNotificationPermissionChecker(androidContext(), get()) }
    single<CoroutineDispatcher>(subscriptionCheckDispatcherQualifier) { Dispatchers.Default }
    single<NotificationStatusTracker> {
        // The subscription checker is passed as a lambda, so it is resolved from Koin only when
        // the tracker calls it, not when the tracker is built.
        NotificationStatusTrackerImpl(get(), get(), get(), get(), get(), { get<NotificationSubscriptionChecker>() }, get(subscriptionCheckDispatcherQualifier))
    }
}

private fun interstitialAdModule() = module {
    singleOf(::InterstitialAdVisibility)
}

/**
 * Exposes the private qualifier so code outside this file can look up the same dispatcher binding.
 */
fun getSubscriptionCheckDispatcher() = subscriptionCheckDispatcherQualifier

private val subscriptionCheckDispatcherQualifier =
    StringQualifier("SubscriptionCheckDispatcher")
