/*
 * Holds one publisher restriction, with vendors serialized under the key restrictedVendors, and
 * checks that all three fields are present and in range.
 */
package com.selmemex.mobilesdk.tcstring.core

import com.selmemex.mobilesdk.model.PubRestrictionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PublisherRestrictionEntry(
    val purposeId: Int? = null,
    val restrictionType: Int? = null,
    @SerialName("restrictedVendors") val vendors: Set<Int>? = null
) {
    fun isValid(): Boolean {
        if (purposeId == null) return false
        if (restrictionType == null) return false
        if (vendors == null) return false
        // The type must lie between the NOT_ALLOWED and UNDEFINED enum values inclusive, and an
        // empty vendor set still passes.
        if (restrictionType < PubRestrictionType.NOT_ALLOWED.value || restrictionType > PubRestrictionType.UNDEFINED.value) return false
        if (purposeId <= 0) return false
        if (vendors.any { it <= 0 }) return false

        return true
    }
}
