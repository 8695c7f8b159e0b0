package com.selmemex.mobilesdk.model.tcfcommands

/**
 * Holds two string-keyed boolean maps, one for allowed and one for disclosed vendors.
 */
data class OutOfBand(
    val allowedVendors: Map<String, Boolean>,
    val disclosedVendors: Map<String, Boolean>
)
