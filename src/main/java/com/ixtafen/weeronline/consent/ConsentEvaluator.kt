/*
 * Decides from a consent snapshot whether tracking is allowed.
 */
package com.ixtafen.weeronline.consent

interface ConsentEvaluator {
    fun isTrackingEnabled(consentData: TrackingConsentData): Boolean
}
