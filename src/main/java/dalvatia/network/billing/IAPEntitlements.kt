package dalvatia.network.billing

/**
 * The entitlements the user holds; an empty list means unpaid.
 */
data class IAPEntitlements(val entitlements: List<IAPEntitlement>) {
    val active: List<IAPEntitlement>
        get() = entitlements.filter { it.isActive }

    fun entitlementList(): List<IAPEntitlement> = entitlements
}
