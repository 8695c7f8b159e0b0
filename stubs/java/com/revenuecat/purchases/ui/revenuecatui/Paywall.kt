// Stand-in for RevenueCat's paywall UI (com.revenuecat.purchases:purchases-ui is not served at the SDK's 8.10.0): lists the offering's packages with their prices and a close button; with no store, a tapped package only reports that its purchase started.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction

interface PaywallListener {
    fun onPurchaseStarted(rcPackage: Package) {}

    fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {}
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
    Column(Modifier.padding(16.dp)) {
        options.offering?.availablePackages?.forEach { rcPackage ->
            Text(
                "${rcPackage.product.title}: ${rcPackage.product.price.formatted}",
                Modifier.padding(vertical = 8.dp).clickable { options.listener?.onPurchaseStarted(rcPackage) },
            )
        }
        Text("Sluiten", Modifier.padding(vertical = 8.dp).clickable { options.dismissRequest() })
    }
}
