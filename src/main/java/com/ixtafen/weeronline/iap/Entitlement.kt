/*
 * Presents a library entitlement as an IAPPurchase, reading the wrapped fields on each access.
 */
package com.ixtafen.weeronline.iap

import dalvatia.network.billing.IAPEntitlement as KmmIapEntitlement

data class Entitlement(private val entitlement: KmmIapEntitlement): IAPPurchase {
    override val productId: String
        get() = entitlement.productId

    override val isCancelled: Boolean
        get() = entitlement.isCancelled

    /**
     * A missing expiry time is reported as 0.
     */
    override val expiryTimeMillis: Long
        get() = entitlement.expiryTimeMillis ?: 0L
}
