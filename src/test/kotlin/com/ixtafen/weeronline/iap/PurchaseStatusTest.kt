/*
 * Checks how IAPStatus derives plusEnabled and validPurchases from the billing client. The client,
 * status and user repository are built with the app's builders, over the products, store reply and
 * entitlements set on BillingStandIn. Each test starts collectors on a Main.immediate scope,
 * drives the client, then idles the main looper before reading the current values. tearDown
 * cancels the scope and resets BillingStandIn so settings from one test do not carry into the
 * next.
 */
package com.ixtafen.weeronline.iap

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import android.os.Looper
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesTransactionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseStatusTest {
    /**
     * Main.immediate starts the collectors at once on the Robolectric main thread; the After hook
     * cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val annual = Billing.Product(SubscriptionType.ANNUAL_AD_FREE.skuName)
    // Built where the app builds them: the billing client is the stand-in, the user's stored flag seeds the status.
    private val builder = IAPClientBuilder()
    private val client = builder.providesIAPClient(builder.providesKmmIapClient())
    private val users = UserRepositoryBuilder().run {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user", Context.MODE_PRIVATE)
        providesUserRepository(ApplicationProvider.getApplicationContext(), providesUserPreference(prefs),
            providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @After
    fun tearDown() {
        scope.cancel()
        BillingStandIn.reset()
    }

    @Test
    fun plusAndTheValidPurchaseFollowWhatWasBought() {
        val status = builder.providesIAPStatus(client, users)
        // These empty collectors keep the flows subscribed while the test reads their value.
        scope.launch { status.plusEnabled.collect {} }
        scope.launch { status.validPurchases.collect {} }
        BillingStandIn.products = listOf(annual, Billing.Product("some_other_app_product"))
        val offered = runBlocking { client.products() }
        // products() must leave out some_other_app_product, returning only the annual product.
        assertEquals(listOf(annual.productId), offered.map { it.getProductId() })

        // No store here: the purchase fails and nothing is unlocked.
        assertFalse(runBlocking { client.launchBillingFlow(activity, offered.single()) })
        // Idling runs the main-looper work queued by the billing flow, so the status reflects it
        // before the asserts.
        idle()
        assertFalse(status.plusEnabled.value)
        assertEquals(emptyList<IAPPurchase>(), status.validPurchases.value)

        // The store says yes: plus is on and the purchase is listed.
        BillingStandIn.store = { product -> listOf(Billing.Plus(product.productId)) }
        // Now that store returns an entitlement for the product it is given, the same billing flow
        // reports success.
        assertTrue(runBlocking { client.launchBillingFlow(activity, offered.single()) })
        idle()
        assertTrue(status.plusEnabled.value)
        assertEquals(listOf(annual.productId), status.validPurchases.value.map { it.productId })
    }

    @Test
    fun aCancelledPurchaseUnlocksNothing() {
        val status = builder.providesIAPStatus(client, users)
        scope.launch { status.plusEnabled.collect {} }
        BillingStandIn.products = listOf(annual)
        // The second constructor argument is the user-cancelled flag, so this reply is a purchase
        // the user backed out of.
        BillingStandIn.store = {
            throw PurchasesTransactionException(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)
        }
        val product = runBlocking { client.products() }.single()
        assertFalse(runBlocking { client.launchBillingFlow(activity, product) })
        idle()
        assertFalse(status.plusEnabled.value)
    }

    @Test
    fun whatTheUserAlreadyOwnsIsRestoredWithoutBuying() {
        val status = builder.providesIAPStatus(client, users)
        scope.launch { status.plusEnabled.collect {} }
        scope.launch { status.validPurchases.collect {} }
        // These entitlements are present without any purchase. The legacy SKU counts as a valid
        // purchase, while unknown_sku is left out of validPurchases.
        BillingStandIn.setEntitlements(listOf(Billing.Plus(SubscriptionType.LEGACY_NO_ADVERTS.skuName), Billing.Plus("unknown_sku")))
        idle()
        assertTrue(status.plusEnabled.value)
        assertEquals(listOf(SubscriptionType.LEGACY_NO_ADVERTS.skuName), status.validPurchases.value.map { it.productId })
    }

    @Test
    fun aProductNotFromTheStoreIsNeverBought() {
        BillingStandIn.store = { product -> listOf(Billing.Plus(product.productId)) }
        // This product has the annual productId but was made here with a null raw product rather
        // than returned by products(). The client must refuse it even though store would grant an
        // entitlement.
        val foreign = object : IAPProduct {
            override fun getProductId() = annual.productId
            override fun getTitle() = "Jaar"
            override fun getDescription() = null
            override fun getLocalizedPrice() = "€ 0,00"
            override fun priceAmountMicros() = 0L
            override fun getRawProduct() = null
        }
        assertFalse(runBlocking { client.launchBillingFlow(activity, foreign) })
    }

    @Test
    fun theCachedFlagHoldsUntilTheStoreAnswers() {
        // The stored flag is set before the status is built, so the status starts as true. After a
        // collector starts and the looper idles, the client's empty entitlements turn it false.
        users.setPlusEnabled(true)
        val status = builder.providesIAPStatus(client, users)
        assertTrue(status.plusEnabled.value)
        scope.launch { status.plusEnabled.collect {} }
        idle()
        assertFalse(status.plusEnabled.value)
    }

    /**
     * Runs every task currently due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
