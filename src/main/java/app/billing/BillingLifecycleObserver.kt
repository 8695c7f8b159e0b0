/*
 * Ties the client's customer-info listener to the lifecycle: on start a listener is installed and
 * entitlements are refreshed, and on stop the listener is cleared.
 */
package app.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.customerinfo.CustomerInfoListener

internal class BillingLifecycleObserver(
    private val client: RevenueCatBillingClient,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        client.purchases.updatedCustomerInfoListener = CustomerInfoListener(client)
        /**
         * Refresh entitlements
         */
        client.refreshEntitlements()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Setting it to null detaches the listener created in onStart; the next start installs a
        // new one.
        client.purchases.updatedCustomerInfoListener = null
    }
}
