package com.selmemex.mobilesdk.model.tcfcommands

/** The TCF v2 TCData object that __tcfapi hands its listeners. */
data class TCData(
    val tcString: String?,
    val tcfPolicyVersion: Int?,
    val cmpId: Int?,
    val cmpVersion: Int?,
    val gdprApplies: Boolean?,
    val eventStatus: String?,
    val cmpStatus: String?,
    val isServiceSpecific: Boolean?,
    val useNonStandardStacks: Boolean?,
    val publisherCC: String?,
    val purposeOneTreatment: Boolean?,
    val outOfBand: OutOfBand?,
    val purpose: PairConsents?,
    val vendor: PairConsents?,
    val restrictions: Map<String, Boolean>?,
    val publisher: Publisher?,
    val cmpSdkID: String?,
    val cmpSdkVersion: Int?,
) {
    var listenerId: String? = null
}

/** The publisher's part of TCData: its purposes by consent and legitimate interest, its custom purposes and restrictions. */
data class Publisher(
    val consents: Map<String, Boolean>,
    val legitimateInterests: Map<String, Boolean>,
    val customPurposes: PairConsents,
    val restrictions: Map<String, Map<String, Int>>,
)
