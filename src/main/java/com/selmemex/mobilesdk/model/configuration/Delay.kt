/*
 * Holds four optional delay values for accept, reject, vendor change and config change.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Fields missing from the serialized input decode as null, because each has a default.
 */
@Serializable
data class Delay(
    val accept: Long? = null,
    val reject: Long? = null,
    val vendorChange: Long? = null,
    val configChange: Long? = null
)
