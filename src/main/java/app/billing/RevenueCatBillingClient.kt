/*
 * Wraps the RevenueCat Purchases SDK as an IAPClient. It configures the SDK when constructed, then
 * fetches products and offerings, runs purchases and publishes entitlements. Purchases and
 * refreshes both push their entitlements into one replaying shared flow. The SDK must be
 * configured before any sharedInstance call, and the init block guarantees this for every method
 * here. SDK failures are wrapped through wrapPurchaseError, while plain coroutine cancellation is
 * rethrown unchanged.
 */
package app.billing

import androidx.lifecycle.ProcessLifecycleOwner
import app.common.wrapPurchaseError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.platformLogWriter
import com.revenuecat.purchases.kmp.LogLevel
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.configure
import com.revenuecat.purchases.kmp.ktx.awaitCustomerInfo
import com.revenuecat.purchases.kmp.ktx.awaitGetProducts
import com.revenuecat.purchases.kmp.ktx.awaitOfferings
import com.revenuecat.purchases.kmp.ktx.awaitPurchase
import com.revenuecat.purchases.kmp.models.CacheFetchPolicy
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.Offering
import dalvatia.network.billing.BillingConfig
import dalvatia.network.billing.IAPClient
import dalvatia.network.billing.IAPEntitlements
import dalvatia.network.billing.IAPProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class RevenueCatBillingClient(
    apiKey: String,
    config: BillingConfig,
) : IAPClient {

    /**
     * Emissions are launched here, so non-suspending callers such as refreshEntitlements can still
     * publish.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // Debug mode routes billing logs to the platform writer; otherwise BillingLogger gets no
        // writers and its output is dropped.
        if (config.debugMode) BillingLogger.mutableConfig.logWriterList = listOf(platformLogWriter())
        else BillingLogger.mutableConfig.logWriterList = emptyList()
        if (config.debugMode) {
            Logger.setLogWriters(platformLogWriter())
            Logger.setTag("IPNBilling")
            Purchases.logLevel = LogLevel.DEBUG
        }

        // Configuration runs before the lifecycle observer is registered, so the observer finds a
        // configured SDK.
        Purchases.configure(apiKey = apiKey)
        ProcessLifecycleOwner.get().lifecycle.addObserver(BillingLifecycleObserver(this))
    }

    /**
     * With replay = 1, a late collector receives the most recent entitlements at once. A collector
     * that subscribes before any emission waits for the first purchase or refresh.
     */
    private val events: MutableSharedFlow<IAPEntitlements> = MutableSharedFlow(replay = 1)

    override val entitlements: SharedFlow<IAPEntitlements> by lazy {
        events.asSharedFlow()
    }

    /**
     * Fetches the [CustomerInfo]; any failure is logged and results in `null`.
     */
    private suspend fun getCustomerInfo(fetchPolicy: CacheFetchPolicy): CustomerInfo? {
        try {
            BillingLogger.i { "Fetching customer info" }
            return Purchases.sharedInstance.awaitCustomerInfo(fetchPolicy)
        }
        catch (e: Throwable) {
            // A failure is logged instead of thrown, so a refresh that cannot fetch info simply
            // publishes nothing.
            Logger.e(BillingException(4, "Getting customer info failed", e)) { "Something went wrong in fetching customer info" }
            return null
        }
    }

    override fun setFirebaseAppInstanceId(instanceId: String) {
        Purchases.sharedInstance.setFirebaseAppInstanceId(instanceId)
    }

    override fun getAppUserID(): String {
        return Purchases.sharedInstance.appUserID
    }

    /**
     * The SDK's products are wrapped as RevenueCatProduct, and the request order is kept as the
     * SDK returns it.
     */
    override suspend fun getProducts(productIDs: List<String>): List<RevenueCatProduct> {
        return try {
            Purchases.sharedInstance.awaitGetProducts(productIDs)
                .map { RevenueCatProduct(it) }
                .also { BillingLogger.i { "Fetched products for ${productIDs.joinToString()}: $it" } }
        }
        catch (t: TimeoutCancellationException) {
            throw wrapPurchaseError("Error in getting products", t)
        }
        catch (t: CancellationException) {
            throw t
        }
        catch (e: Throwable) {
            throw wrapPurchaseError("Error in getting products", e)
        }
    }

    override suspend fun getOffering(offeringIdentifier: String): Offering? {
        return try {
            // An unknown identifier looks up to null and is returned as null, not as an error.
            Purchases.sharedInstance.awaitOfferings()[offeringIdentifier]
                .also { BillingLogger.i { "Fetched offering: $it" } }
        }
        catch (t: TimeoutCancellationException) {
            throw wrapPurchaseError("Error in getting offering $offeringIdentifier", t)
        }
        catch (t: CancellationException) {
            throw t
        }
        catch (t: Throwable) {
            throw wrapPurchaseError("Error in getting offering $offeringIdentifier", t)
        }
    }

    override suspend fun purchase(product: IAPProduct): IAPEntitlements {
        return try {
            val successfulPurchase = Purchases.sharedInstance.awaitPurchase(product.getRawProduct())
            // The returned entitlements are also published to the flow, so collectors see the
            // purchase's result.
            successfulPurchase.customerInfo.entitlements.toIAPEntitlements()
                .also { scope.launch { events.emit(it) } }
        }
        catch (t: TimeoutCancellationException) {
            throw wrapPurchaseError("Error in purchasing", t)
        }
        catch (t: CancellationException) {
            throw t
        }
        catch (t: Throwable) {
            throw wrapPurchaseError("Error in purchasing", t)
        }
    }

    /**
     * Publishes the entitlements of [customerInfo], or of freshly fetched customer info when none is given.
     */
    fun refreshEntitlements(
        customerInfo: CustomerInfo? = null,
        fetchPolicy: CacheFetchPolicy = CacheFetchPolicy.FETCH_CURRENT,
    ) {
        scope.launch {
            // Given info wins; otherwise info is fetched with fetchPolicy. A failed fetch ends the
            // coroutine without emitting, so collectors keep the previous value.
            val info = customerInfo ?: getCustomerInfo(fetchPolicy) ?: return@launch
            events.emit(info.entitlements.toIAPEntitlements())
        }
    }
}
