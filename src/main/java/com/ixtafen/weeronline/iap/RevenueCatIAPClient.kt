/*
 * Adapts a shared billing client to the app's IAPClient interface. Entitlement emissions become a
 * purchases StateFlow of Entitlement wrappers, and products are fetched for the configured ids and
 * wrapped as DefaultIAPProduct. Purchases can only be launched from those DefaultIAPProduct
 * wrappers, and failures are logged and turned into empty lists or false instead of thrown.
 */
package com.ixtafen.weeronline.iap

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dalvatia.network.billing.IAPEntitlements
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

public class RevenueCatIAPClient(
    private val kmmIapClient: dalvatia.network.billing.IAPClient,
    private val validProductIds: List<String>
) : com.ixtafen.weeronline.iap.IAPClient {

    // Without any entitlement the purchases are null rather than an empty list
    override val purchases: StateFlow<List<IAPPurchase>?> = kmmIapClient.entitlements.map { entitlements ->
        if (entitlements.entitlements.isEmpty()) {
            null
        } else {
            entitlements.entitlements.map { entitlement ->
                Entitlement(entitlement)
            }
        }
    }.stateIn(
        CoroutineScope(ProcessLifecycleOwner.get().lifecycleScope.coroutineContext),
        SharingStarted.Eagerly,
        emptyList()
    )

    override val entitlements: Flow<IAPEntitlements>
        get() = kmmIapClient.entitlements
    /**
     * Delegated, so each read goes through to the billing client's id.
     */
    override val id by kmmIapClient::id

    override suspend fun products(): List<IAPProduct> {
        return try {
            kmmIapClient.products(validProductIds).map { product ->
                DefaultIAPProduct(product)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            // Any failure, including a bad product id, yields no products.
            emptyList()
        }
    }

    override suspend fun launchBillingFlow(activity: Activity, iapProduct: IAPProduct): Boolean {
        // A product of any other IAPProduct type returns false without starting a purchase.
        val rawProduct = (iapProduct as? DefaultIAPProduct)?.getRawProduct() ?: return false

        return try {
            kmmIapClient.purchase(rawProduct)
            true
        } catch (e: Throwable) {
            Timber.e(e)
            false
        }
    }
}
