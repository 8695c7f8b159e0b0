/*
 * Serializable pair of required country and region strings, both mutable after construction.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Geolocation(
    @SerialName("country")
    var country: String,
    @SerialName("region")
    var region: String
)
