/*
 * Bundles the required core TC string data with optional out-of-band and publisher sections into
 * one serializable request.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TCStringDataRequest(
    val core: CoreTCStringData,
    val oobAllowed: OOBTCStringData?,
    val oobDisclosed: OOBTCStringData?,
    val publisherTCData: PublisherTCStringData?
)
