/*
 * Data holder implementing IAPEntitlement; beyond the interface fields it also keeps the nullable
 * latest-purchase and unsubscribe-detected times in milliseconds.
 */
package app.billing

import dalvatia.network.billing.IAPEntitlement

internal data class DefaultIAPEntitlement(
    override val id: String,
    override val productId: String,
    override val expiryTimeMillis: Long?,
    val latestPurchaseTimeMillis: Long?,
    val unsubscribeDetectedTimeMillis: Long?,
    override val isCancelled: Boolean,
    override val isActive: Boolean,
    override val willRenew: Boolean,
) : IAPEntitlement
