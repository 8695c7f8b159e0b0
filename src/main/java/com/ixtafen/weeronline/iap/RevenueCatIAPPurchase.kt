/*
 * An immutable IAPPurchase value holding product id, expiry time in milliseconds and cancellation
 * flag.
 */
package com.ixtafen.weeronline.iap

data class RevenueCatIAPPurchase(
    override val productId: String,
    override val expiryTimeMillis: Long,
    override val isCancelled: Boolean
): IAPPurchase
