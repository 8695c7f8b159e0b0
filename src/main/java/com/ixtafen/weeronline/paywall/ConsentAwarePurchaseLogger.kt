/*
 * Forwards purchase events to the delegate logger only when the event carries tracking consent
 * that the consent evaluator accepts; events without consent are dropped silently.
 */
package com.ixtafen.weeronline.paywall

import com.ixtafen.weeronline.consent.ConsentEvaluator
import com.ixtafen.weeronline.paywall.model.ConsentAwarePurchaseEventData
import com.ixtafen.weeronline.paywall.model.PurchaseEventData

internal class ConsentAwarePurchaseLogger(
    private val delegate: PurchaseLogger,
    private val consentEvaluator: ConsentEvaluator,
) : PurchaseLogger {
    override suspend fun logPurchase(data: PurchaseEventData) {
        // Callers must pass the consent-aware subtype, because any other PurchaseEventData throws
        // IllegalStateException.
        val dataWithConsent = data as? ConsentAwarePurchaseEventData
            ?: error("PurchaseEventData must be PurchaseEventDataWithConsent")
        val trackingConsent = dataWithConsent.trackingConsent
            ?: return // No consent, can't record
        if (!consentEvaluator.isTrackingEnabled(trackingConsent)) return
        delegate.logPurchase(data)
    }
}
