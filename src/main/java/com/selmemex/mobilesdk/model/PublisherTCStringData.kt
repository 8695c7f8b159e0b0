/*
 * Serializable nullable sets of allowed purpose IDs, standard and custom, each split into plain
 * and LI variants.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PublisherTCStringData(
    val purposesAllowed: Set<Int>?,
    val purposesLIAllowed: Set<Int>?,
    val customPurposesAllowed: Set<Int>?,
    val customPurposesLIAllowed: Set<Int>?,
)
