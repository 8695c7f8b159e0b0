package com.ixtafen.weeronline.consent

internal interface ConsentEvaluator {
    /**
     * Decides from the allowed purposes and vendors whether tracking may run.
     */
    fun isTrackingEnabled(consentData: TrackingConsentData): Boolean
}
