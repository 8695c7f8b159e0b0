/*
 * A callback interface for paywall purchase, restore, link-opening, web-checkout and interaction
 * events, typed with RevenueCat's KMP models. Every method has an empty default body, so an
 * implementer overrides only the callbacks it cares about.
 */
package paywall

import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.Package
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.revenuecat.purchases.kmp.models.StoreTransaction
import com.revenuecat.purchases.kmp.ui.revenuecatui.PaywallInteractionEvent

public interface PaywallListener {
    public fun onPurchaseStarted(p: Package) {}
    public fun onPurchaseCompleted(info: CustomerInfo, transaction: StoreTransaction) {}
    public fun onPurchaseError(error: PurchasesError) {}
    /**
     * Cancellation carries no PurchasesError, unlike onPurchaseError.
     */
    public fun onPurchaseCancelled() {}
    public fun onRestoreStarted() {}
    public fun onRestoreCompleted(customerInfo: CustomerInfo) {}
    public fun onRestoreError(error: PurchasesError) {}
    public fun onUrlOpened(url: String) {}
    public fun onWebCheckoutOpened() {}
    public fun onInteraction(event: PaywallInteractionEvent) {}
}
