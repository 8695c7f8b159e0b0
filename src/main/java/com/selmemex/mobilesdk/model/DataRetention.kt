package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import vq.c_2

/**
 * Also implements java.io.Serializable, so every field type must stay serializable; HashMap is,
 * whereas a plain Map type gives no such guarantee.
 */
@Serializable
data class DataRetention(
    val stdRetention: Int? = null,
    val purposes: HashMap<String, Int>? = null,
    val specialPurposes: HashMap<String, Int>? = null
) : java.io.Serializable {
    override fun toString(): String {
        val builder = c_2(this)
        builder.b(stdRetention, "stdRetention")
        builder.b(purposes, "purposes")
        builder.b(specialPurposes, "specialPurposes")
        return builder.toString()
    }
}
