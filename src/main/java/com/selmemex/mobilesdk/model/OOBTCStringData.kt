/*
 * Serializable holder for an optional set of allowed vendor integer IDs.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class OOBTCStringData(
    val vendorsAllowed: Set<Int>?,
)
