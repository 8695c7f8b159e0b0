// Stand-in for RevenueCat's paywall UI (com.revenuecat.purchases:purchases-ui is not served at the SDK's 8.10.0): lists the offering's packages with their prices and a close button; a tapped package is bought through the billing stand-in and its listener told the outcome (completed, cancelled or error, the error also shown), as the library does.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.iap.BillingStandIn
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.launch

interface PaywallListener {
    fun onPurchaseStarted(rcPackage: Package) {}

    fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {}

    fun onPurchaseError(error: PurchasesError) {}

    fun onPurchaseCancelled() {}
}

class PaywallOptions private constructor(
    val offering: Offering?,
    val listener: PaywallListener?,
    val dismissRequest: () -> Unit,
) {
    class Builder(private val dismissRequest: () -> Unit) {
        private var offering: Offering? = null
        private var listener: PaywallListener? = null

        fun setOffering(offering: Offering?) = apply { this.offering = offering }

        fun setListener(listener: PaywallListener?) = apply { this.listener = listener }

        fun build() = PaywallOptions(offering, listener, dismissRequest)
    }
}

@Composable
fun Paywall(options: PaywallOptions) {
    val scope = rememberCoroutineScope()
    var error by remember { mutableStateOf<PurchasesError?>(null) }
    Column(Modifier.padding(16.dp)) {
        options.offering?.availablePackages?.forEach { rcPackage ->
            Text(
                "${rcPackage.product.title}: ${rcPackage.product.price.formatted}",
                Modifier.padding(vertical = 8.dp).clickable { scope.launch { error = purchase(options, rcPackage) } },
            )
        }
        error?.let {
            Text(it.message, Modifier.padding(vertical = 8.dp))
            Text("OK", Modifier.padding(vertical = 8.dp).clickable { error = null })
        }
        Text("Sluiten", Modifier.padding(vertical = 8.dp).clickable { options.dismissRequest() })
    }
}

/** Buys the package; a completed purchase closes the paywall, a failed one returns its error (a cancelled one none). */
private suspend fun purchase(options: PaywallOptions, rcPackage: Package): PurchasesError? {
    options.listener?.onPurchaseStarted(rcPackage)
    return try {
        val result = BillingStandIn.purchase(rcPackage)
        options.listener?.onPurchaseCompleted(result.customerInfo, result.storeTransaction)
        options.dismissRequest()
        null
    } catch (e: PurchasesException) {
        if (e.code == PurchasesErrorCode.PurchaseCancelledError) {
            options.listener?.onPurchaseCancelled()
            null
        } else {
            options.listener?.onPurchaseError(e.error)
            e.error
        }
    }
}
