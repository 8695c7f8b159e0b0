package com.selmemex.mobilesdk.model

import consentdata.ConsentDataHolder
import kotlinx.serialization.Serializable

/**
 * The choices that are saved: the ids allowed per kind (purposes, special features and vendors by
 * consent; purposes and vendors by legitimate interest) and the publisher's own.
 */
@Serializable
data class ConsentData(
    val purposesAllowed: MutableList<Int> = mutableListOf(),
    val specialFeaturesAllowed: MutableList<Int> = mutableListOf(),
    val vendorsAllowed: MutableList<Int> = mutableListOf(),
    val legIntPurposesAllowed: MutableList<Int> = mutableListOf(),
    val legIntVendorsAllowed: MutableList<Int> = mutableListOf(),
    val publisher: ConsentDataHolder = ConsentDataHolder()
)
