package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * What the consent covers: the vendors asked (empty = every vendor of the vendor list), purposes
 * locked per vendor, the publisher's own purposes, and the TCF options.
 */
@Serializable
data class ConsentDataConfiguration(
    val vendors: List<Int>? = null,
    val lockedPurposesPerVendor: List<LockedPurposes>? = null,
    val handleLegIntOnAcceptAndDenyAll: Boolean? = null,
    val purposeOneTreatment: Boolean? = null,
    val publisherCC: String? = null,
    val publisher: PublisherConfiguration? = null
) {
    /** Vendor ids are positive and the publisher country code is empty or two letters. */
    fun isValid(): Boolean =
        vendors.orEmpty().all { it > 0 } &&
            (publisherCC.isNullOrEmpty() || publisherCC.matches(Regex("[A-Za-z]{2}")))
}

/** Purposes of one vendor that the user can't switch off. */
@Serializable
data class LockedPurposes(
    val vendorId: Int? = null,
    val purposes: List<Int>? = null
)

/** The publisher as a party of its own: the purposes it asks consent for or claims. */
@Serializable
data class PublisherConfiguration(
    val enabled: Boolean? = null,
    val purposes: List<Int>? = null,
    val legIntPurposes: List<Int>? = null,
    val lockedPurposes: List<Int>? = null,
    val specialPurposes: List<Int>? = null,
    val features: List<Int>? = null,
    val name: String? = null,
    val policyUrl: String? = null
)
