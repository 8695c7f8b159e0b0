/*
 * Shows a paywall for the given offering and passes purchase start, purchase completion and
 * dismissal on to the caller's callbacks. The options builder and its listener are created once,
 * so the callbacks are read through updated state. At purchase start, the listener stores the
 * chosen package and a consent snapshot. On completion it adds the stored price, currency and
 * consent to the event. Completion also turns off the close flag, so a later dismissal is not
 * reported.
 */
package com.ixtafen.weeronline.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions
import com.ixtafen.weeronline.consent.TrackingConsentData
import com.ixtafen.weeronline.paywall.model.PurchaseEventData
import com.ixtafen.weeronline.paywall.model.PurchaseEventDataWithConsent

@Composable
fun Paywall(
    offering: Offering,
    onStarted: (Package) -> Unit,
    onCompleted: (PurchaseEventData) -> Unit,
    onDismissed: () -> Unit,
    trackingConsentData: () -> TrackingConsentData,
    showClose: Boolean = true,
) {
    // The remembered listener would otherwise keep calling the lambdas from the first composition.
    val currentOnStarted by rememberUpdatedState(onStarted)
    val currentOnCompleted by rememberUpdatedState(onCompleted)
    val currentOnDismissed by rememberUpdatedState(onDismissed)
    // Taken from the first composition only, because remember has no key. If showClose is false at
    // that point, dismissals are never reported.
    val showCloseState = remember { mutableStateOf(showClose) }
    val optionsBuilder = remember {
        PaywallOptions.Builder {
            // After a completed purchase the dismissal is not reported
            if (showCloseState.value) currentOnDismissed()
        }.apply {
            setListener(object : PaywallListener {
                private var selectedPackage: Package? = null
                private var trackingConsent: TrackingConsentData? = null

                override fun onPurchaseStarted(rcPackage: Package) {
                    selectedPackage = rcPackage
                    // Consent is captured when the purchase starts, so the completion event
                    // carries the consent that applied at that moment.
                    trackingConsent = trackingConsentData()
                    currentOnStarted(rcPackage)
                }

                override fun onPurchaseCompleted(
                    customerInfo: CustomerInfo,
                    storeTransaction: StoreTransaction,
                ) {
                    // This is cleared before the completion callback runs, so a dismissal that
                    // follows the purchase calls nothing.
                    showCloseState.value = false
                    currentOnCompleted(
                        PurchaseEventDataWithConsent(
                            productId = storeTransaction.productIds.first(),
                            transactionId = storeTransaction.orderId,
                            priceAmountMicros = selectedPackage?.product?.price?.amountMicros,
                            currencyCode = selectedPackage?.product?.price?.currencyCode,
                            trackingConsent = trackingConsent
                        )
                    )
                }
            })
        }
    }
    // The offering is set on every recomposition, so a new offering reaches the same remembered
    // builder.
    optionsBuilder.setOffering(offering)
    Paywall(optionsBuilder.build())
}
