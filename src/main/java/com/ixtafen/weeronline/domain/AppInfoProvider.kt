package com.ixtafen.weeronline.domain

/**
 * An interface for providing application-specific information.
 */
interface AppInfoProvider {

    /**
     * The application's name.
     */
    val appName: String

    /**
     * The application's version name.
     */
    val versionName: String

    /**
     * The language code for the application.
     */
    val languageCode: String

    /**
     * The user agent string for API requests.
     */
    val apiUserAgent: String

    /**
     * Indicates whether the application is in debug mode.
     */
    val isDebug: Boolean
}
