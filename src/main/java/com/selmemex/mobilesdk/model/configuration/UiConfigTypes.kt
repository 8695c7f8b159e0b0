/*
 * Serializable holder for a global UI configuration plus optional separate UI configurations for
 * dark mode and normal mode, all nullable.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UiConfigTypes(
    @SerialName("globalUiConfig")
    var globalUiConfig: GlobalUIConfig? = null,
    @SerialName("darkMode")
    var darkMode: UiConfig? = null,
    @SerialName("normalMode")
    var normalMode: UiConfig? = null
)
