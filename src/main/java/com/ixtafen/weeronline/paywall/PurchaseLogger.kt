/*
 * Suspending hook that records the event data of a completed purchase.
 */
package com.ixtafen.weeronline.paywall

import com.ixtafen.weeronline.paywall.model.PurchaseEventData

interface PurchaseLogger {
    suspend fun logPurchase(data: PurchaseEventData)
}
