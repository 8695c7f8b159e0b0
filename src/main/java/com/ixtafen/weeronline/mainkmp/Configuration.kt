package com.ixtafen.weeronline.mainkmp

import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationSubscriptionChecker
import dalvatia.network.IPNModule
import dalvatia.network.analytics.AnalyticsEnvironment

/**
 * What the app hands the shared module at start: its brand and build, the keys and user agent for
 * the services, the language, where analytics goes, and the ads module to install (if any).
 */
data class Configuration(
    val isDebug: Boolean,
    val brand: Brand,
    val iapApiKey: String,
    val apiUserAgent: String,
    val localeProvider: AppLanguageProvider,
    val trackingEnvironment: AnalyticsEnvironment,
    val ads: IPNModule? = null,
    val consent: IPNModule? = null,
    /** The app's context and its notification subscription check, for the Android definitions. */
    val androidContext: android.content.Context? = null,
    val notificationSubscriptionChecker: (() -> NotificationSubscriptionChecker)? = null,
    val useDevApi: Boolean = isDebug,
    val logging: Boolean = isDebug,
) {
    /** The language provider, as the shared module's use cases name it. */
    val languageProvider: AppLanguageProvider get() = localeProvider
}
