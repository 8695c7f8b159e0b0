package com.selmemex.mobilesdk.model.tcfcommands

/**
 * Holds two string-keyed boolean maps, one for consents and one for legitimate interests.
 */
class PairConsents(
    val consents: Map<String, Boolean>,
    val legitimateInterests: Map<String, Boolean>
)
