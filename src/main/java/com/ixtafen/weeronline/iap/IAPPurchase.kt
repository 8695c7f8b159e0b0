/*
 * Minimal purchase view: product ID, expiry in milliseconds and a cancellation flag.
 */
package com.ixtafen.weeronline.iap

interface IAPPurchase {
    val productId: String
    val expiryTimeMillis: Long
    val isCancelled: Boolean
}
