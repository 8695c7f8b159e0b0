/*
 * Holds the app id, a fallback configuration and an optional, mutable preference-link
 * configuration for the privacy manager.
 */
package com.selmemex.mobilesdk

import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.preflink.LRPreferenceLinkConfig

data class LRPrivacyManagerConfig(
    val appId: String,
    val fallbackConfiguration: Configuration,
    var plConfiguration: LRPreferenceLinkConfig? = null
)
