/*
 * Turns given or fetched customer info into entitlements and emits them in a coroutine on the
 * client's scope.
 */
package app.billing

import com.revenuecat.purchases.kmp.models.CustomerInfo
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch
import pd.a_2

internal suspend fun refreshEntitlements(
    customerInfo: CustomerInfo? = null,
    client: RevenueCatBillingClient,
    params: a_2,
): Unit {
    // If the fetch fails or returns null, the function returns without emitting.
    val info = customerInfo ?: kotlin.runCatching { fetchCustomerInfo(client, params) }.getOrNull() ?: return
    val entitlements = k_2.D(info.e)
    client.scope.launch {
        emitEntitlements(client, entitlements)
    }
}
