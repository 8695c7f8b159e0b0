/*
 * Checks the subscription screen's view model state over a Billing instance. With one offering
 * placed on BillingStandIn, the state first is FreeState carrying that offering; after
 * billing.setPaid() it turns to ActiveState with the annual ad-free product id. The view model
 * comes from SubscriptionScreenBuilder with a no-op purchase logger and a
 * RecordingAnalyticsManager, and its state is read only while a collector runs and after idle().
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import android.os.Looper
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.iap.SubscriptionType
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.paywall.model.PurchaseEventData
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import dalvatia.network.analytics.AnalyticsEnvironment
import dalvatia.network.analytics.RecordingAnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription screen's state: free with the stand-in's offer, active once the store reports a purchase. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionStateTest {
    /**
     * Main.immediate starts the collector at once on the test thread; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val billing = Billing()

    @After
    fun tearDown() {
        scope.cancel()
        BillingStandIn.reset()
    }

    @Test
    fun freeWithTheOfferThenActiveWhenThePurchaseIsReported() {
        // An offering with no packages; its identifier is also its key in the map below.
        val offer = Offering("monthly_yearly_offer", "Maand of jaar", emptyMap(), emptyList())
        // The current offering is null, so this offering is reachable only through the map of all
        // offerings.
        BillingStandIn.offerings = Offerings(null, mapOf(offer.identifier to offer))
        // The purchase logger does nothing and analytics go to a RecordingAnalyticsManager in the
        // Dev environment.
        val viewModel = SubscriptionScreenBuilder().providesSubscriptionViewModel(billing.users, billing.status,
            IAPClientBuilder().providesPaywallOfferingProvider(),
            object : PurchaseLogger { override suspend fun logPurchase(data: PurchaseEventData) = Unit },
            RecordingAnalyticsManager("weeronline", AnalyticsEnvironment.Dev)) as SubscriptionViewModel
        scope.launch { viewModel.subscriptionState.collect {} }
        idle()
        // FreeState is compared by value, so the offering inside must equal the one set above.
        assertEquals(SubscriptionState.FreeState(offer), viewModel.subscriptionState.value)

        billing.setPaid()
        idle()
        // The cast throws ClassCastException if the state is still free.
        assertEquals(SubscriptionType.ANNUAL_AD_FREE.skuName, (viewModel.subscriptionState.value as SubscriptionState.ActiveState).productId)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
