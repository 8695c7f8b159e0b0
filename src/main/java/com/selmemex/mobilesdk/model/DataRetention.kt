/*
 * Holds a standard retention value and per-purpose and special-purpose values keyed by string, for
 * kotlinx and Java serialization alike.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class DataRetention(
    val stdRetention: Int? = null,
    val purposes: HashMap<String, Int>? = null,
    val specialPurposes: HashMap<String, Int>? = null
) : java.io.Serializable {
    /**
     * Every field appears, the maps via their own toString.
     */
    override fun toString(): String {
        val builder = ToStringBuilder(this)
        builder.append("stdRetention", stdRetention)
        builder.append("purposes", purposes)
        builder.append("specialPurposes", specialPurposes)
        return builder.toString()
    }
}
