package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Colours, buttons and logo of one display mode (the configuration's "normalMode" or
 * "darkMode"); ParentHomeScreen fills the gaps with its defaults.
 */
@Serializable
data class UiConfig(
    val darkModeEnable: Boolean? = null,
    val backgroundColor: String? = null,
    val headerColor: String? = null,
    val tabTitleFontColor: String? = null,
    val paragraphFontColor: String? = null,
    val accentFontColor: String? = null,
    val navigationLinkFontColor: String? = null,
    @SerialName("acceptBtn") val acceptButton: ButtonConfig? = null,
    @SerialName("saveAndExitBtn") val saveAndExitButton: ButtonConfig? = null,
    @SerialName("denyBtn") val denyButton: ButtonConfig? = null,
    val manageSettingsBtn: ButtonConfig? = null,
    val headerLogoUrl: String? = null,
    val subjectToGdpr: String? = null,
    val secondaryBackgroundColor: String? = null
)
