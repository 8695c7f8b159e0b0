/*
 * Serializable holder for one optional integer limit on HTTP GET.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Overflow(
    val httpGetLimit: Int?,
)
