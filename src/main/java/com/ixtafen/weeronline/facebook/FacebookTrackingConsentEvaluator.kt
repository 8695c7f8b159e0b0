/*
 * Allows Facebook tracking only when purposes 1, 3 and 4 are all granted and the vendor list
 * contains "facebook".
 */
package com.ixtafen.weeronline.facebook

import com.ixtafen.weeronline.consent.ConsentEvaluator
import com.ixtafen.weeronline.consent.TrackingConsentData

class FacebookTrackingConsentEvaluator : ConsentEvaluator {

    override fun isTrackingEnabled(consentData: TrackingConsentData): Boolean {
        // Extra granted purposes do not matter, because containsAll checks only these three.
        val purposesAccepted = consentData
            .purposesAllowed
            .containsAll(listOf(1, 3, 4))
        val facebookAccepted = consentData.vendorsAllowed.contains("facebook")
        return purposesAccepted && facebookAccepted
    }
}
