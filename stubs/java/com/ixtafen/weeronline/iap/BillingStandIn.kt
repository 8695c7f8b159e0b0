// Stand-in for the billing service (RevenueCat over Google Play), which can't be reached here: it answers "not entitled" and "no active subscription", and lists the app's one subscription.
package com.ixtafen.weeronline.iap

import com.ixtafen.weeronline.data.subscription.datasource.SubscriptionDataSource
import com.ixtafen.weeronline.paywall.PaywallConst
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseResult
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.PurchaseType
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.TestStoreProduct
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesTransactionException
import dalvatia.network.billing.IAPClient as KmmIapClient
import dalvatia.network.billing.IAPEntitlement
import dalvatia.network.billing.IAPEntitlements
import dalvatia.network.billing.IAPProduct as KmmIapProduct
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The user owns nothing and no store is there: the catalogue holds the annual ad-free subscription
 * (as product and in the paywall's offering) and a purchase fails, until a test's own call hands it
 * another catalogue or a store answer.
 */
object BillingStandIn : KmmIapClient, PaywallOfferingProvider, SubscriptionDataSource {
    private val state = MutableStateFlow(IAPEntitlements(emptyList()))

    override val id: String = "billing-stand-in"
    override val entitlements: StateFlow<IAPEntitlements> = state

    private data class Product(override val productId: String) : KmmIapProduct {
        override val title = "Weeronline zonder advertenties"
        override val description: String? = null
        override val priceAmountMicros = 24_990_000L
        override val localizedPrice = "€ 24,99"
        override val rawProduct: Any = productId
    }

    private val annual = SubscriptionType.ANNUAL_AD_FREE.skuName
    private val catalogue = listOf<KmmIapProduct>(Product(annual))
    private val offering = Offering(PaywallConst.PLUS_OFFERING_ID, "Weeronline Premium", emptyMap(), listOf(Package("\$rc_annual",
        PackageType.ANNUAL, TestStoreProduct(annual, "Jaar", "Weeronline zonder advertenties", "Een jaar lang geen advertenties", Price("€ 24,99", 24_990_000L, "EUR"), null, null, null),
        PaywallConst.PLUS_OFFERING_ID)))

    var products: List<KmmIapProduct> = catalogue
    var offerings: Offerings = Offerings(null, mapOf(offering.identifier to offering))

    private val noStore: suspend (KmmIapProduct) -> List<IAPEntitlement> = {
        throw PurchasesTransactionException(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store"), false)
    }

    /** What the store answers to a purchase; with no store, it fails as Play does when billing is unavailable. */
    var store: suspend (KmmIapProduct) -> List<IAPEntitlement> = noStore

    override suspend fun products(productIds: List<String>): List<KmmIapProduct> =
        products.filter { it.productId in productIds }

    override suspend fun purchase(product: KmmIapProduct): IAPEntitlements =
        IAPEntitlements(store(product)).also { state.value = it }

    /** The paywall's purchase of a package: the store's answer for its product (or its error), as RevenueCat hands it on. */
    suspend fun purchase(rcPackage: Package): PurchaseResult {
        val id = rcPackage.product.id
        val owned = purchase(Product(id)).entitlements.map { it.productId }
        val now = Date()
        return PurchaseResult(
            StoreTransaction(null, listOf(id), ProductType.SUBS, now.time, "stand-in", PurchaseState.PURCHASED, true, null, JSONObject(),
                rcPackage.presentedOfferingContext, null, PurchaseType.GOOGLE_PURCHASE, null, null, null),
            CustomerInfo(EntitlementInfos(emptyMap()), owned.associateWith { null }, owned.associateWith { now }, now, 3, now, "stand-in", null, now, JSONObject()),
        )
    }

    override suspend fun getOffering(offeringIdentifier: String): Offering? = offerings[offeringIdentifier]

    /** The analytics id of this install that the app last handed to billing (null: none may be shared). */
    var appInstanceId: String? = null
        private set

    override fun setAppInstanceId(appInstanceId: String?) {
        this.appInstanceId = appInstanceId
    }

    override suspend fun fetchOffering(offeringId: String): Offering? = offerings[offeringId]

    override suspend fun fetchOfferingForPlacement(placementId: String): Offering? =
        offerings.getCurrentOfferingForPlacement(placementId)

    /** The subscriptions the store reports and the store's country; none and unknown until a test sets them. */
    var subscriptions: List<SubscriptionInfo> = emptyList()
    var storefrontCountryCode: String? = null

    override suspend fun getSubscriptions(): List<SubscriptionInfo> = subscriptions

    override suspend fun getStorefrontCountryCode(): String? = storefrontCountryCode

    override suspend fun getProductCurrencyCode(productIdentifier: String): String? =
        subscriptions.firstOrNull { it.productIdentifier == productIdentifier }?.price?.currencyCode

    /** What the store reports the user already owns, as after a purchase on another device; tests only. */
    fun setEntitlements(owned: List<IAPEntitlement>) {
        state.value = IAPEntitlements(owned)
    }

    /** Back to a user who bought nothing and a missing store. */
    fun reset() {
        state.value = IAPEntitlements(emptyList())
        products = catalogue
        offerings = Offerings(null, mapOf(offering.identifier to offering))
        store = noStore
        appInstanceId = null
        subscriptions = emptyList()
        storefrontCountryCode = null
    }
}
