/*
 * Serializable holder for one optional string, null when absent.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class NoticeConfig(
    val resurfacingElaboration: String? = null
)
