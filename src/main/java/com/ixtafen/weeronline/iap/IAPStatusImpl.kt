/*
 * Derives subscription status from the billing client's flows. Each flow is shared in the process
 * lifecycle scope and runs only while it has collectors.
 */
package com.ixtafen.weeronline.iap

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

internal class IAPStatusImpl(
    iapClient: IAPClient,
    cachedPlusEnabled: Boolean
) : IAPStatus {
    private val validSkus = SubscriptionType.entries.map { it.skuName }

    /**
     * A null purchase list counts as empty, and only product IDs matching a SubscriptionType SKU
     * pass. Collectors see an empty list before the first emission.
     */
    override val validPurchases: StateFlow<List<IAPPurchase>> = iapClient.purchases.mapLatest {
        it.orEmpty().filter { purchase -> validSkus.contains(purchase.productId) }
    }.stateIn(ProcessLifecycleOwner.get().lifecycleScope, WhileSubscribed(), emptyList())

    /**
     * Plus is on when any entitlement has the ID "plus". The cached value is shown until
     * entitlements arrive.
     */
    override val plusEnabled: StateFlow<Boolean> = iapClient.entitlements.mapLatest { entitlements ->
        entitlements.entitlements.any { it.id == "plus" }
    }.stateIn(
        ProcessLifecycleOwner.get().lifecycleScope,
        WhileSubscribed(),
        cachedPlusEnabled
    )
}
