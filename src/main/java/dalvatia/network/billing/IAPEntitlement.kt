package dalvatia.network.billing

interface IAPEntitlement {
    val id: String
    val productId: String
    /**
     * Null when the entitlement has no expiry, such as a lifetime purchase.
     */
    val expiryTimeMillis: Long?
    val isCancelled: Boolean
    val isActive: Boolean
    val willRenew: Boolean
}
