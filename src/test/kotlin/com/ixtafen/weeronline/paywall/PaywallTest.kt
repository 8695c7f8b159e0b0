package com.ixtafen.weeronline.paywall

import android.os.Looper
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.TestStoreProduct
import dalvatia.network.analytics.AnalyticsEnvironment
import dalvatia.network.analytics.RecordingAnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall's offering, from the billing stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * Main.immediate starts the collectors at once on the main thread; tearDown cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val analytics = RecordingAnalyticsManager("weeronline", AnalyticsEnvironment.Dev)
    private val billing = Billing()
    /**
     * The price amount is in micros: 24,990,000 micros is € 24.99.
     */
    private val annual = Package("\$rc_annual", PackageType.ANNUAL,
        TestStoreProduct("wol_annual", "Jaar", "Weeronline Premium", Price("€ 24,99", 24_990_000L, "EUR"), null, null, null), "premium")
    private val premium = Offering("premium", "Premium", emptyMap(), listOf(annual))
    /**
     * Every action the view models emit, in order, shared by all view models made in a test.
     */
    private val actions = mutableListOf<PaywallViewModel.Action>()

    @After
    fun tearDown() {
        scope.cancel()
        BillingStandIn.reset()
    }

    private fun paywall(): PaywallViewModel {
        // Uses the app's own builders, with a purchase logger that does nothing.
        val viewModel = PaywallScreenBuilder().providesPaywallViewModel(IAPClientBuilder().providesPaywallOfferingProvider(), analytics,
            object : PurchaseLogger { override suspend fun logPurchase(data: com.ixtafen.weeronline.paywall.model.PurchaseEventData) = Unit }) as PaywallViewModel
        // Keeps state and plusEnabled subscribed while the test reads their values, and records
        // every action.
        scope.launch { viewModel.state.collect {} }
        scope.launch { viewModel.actions.collect { actions += it } }
        scope.launch { billing.status.plusEnabled.collect {} }
        return viewModel
    }

    @Test
    fun loadsTheOfferingByIdOrPlacementAndAStartedPurchaseLeavesTheUserUnpaid() {
        BillingStandIn.offerings = Offerings(null, mapOf("premium" to premium), Offerings.Placements(null, mapOf("menu" to "premium")), null)
        val byId = paywall().apply { onOfferingId("premium") }
        // Runs the main looper so the launched load completes before the state is read.
        idle()
        assertEquals(listOf(annual), byId.state.value.offering?.availablePackages)
        byId.onDisplayed()
        val byPlacement = paywall().apply { onPlacementId("menu") }
        idle()
        assertEquals("premium", byPlacement.state.value.offering?.identifier)

        byPlacement.onStarted(annual)
        idle()
        // The filter keeps only event names starting with "p", so the expected list holds exactly
        // the display and the purchase start.
        assertEquals(listOf("paywall_displayed", "purchase_started"), analytics.events.map { it.first }.filter { it.startsWith("p") })
        assertFalse(billing.status.plusEnabled.value)
        // A refused purchase must not emit any action, not even a dismiss.
        assertEquals(emptyList<PaywallViewModel.Action>(), actions)
    }

    @Test
    fun anUnknownOfferingClosesThePaywall() {
        paywall().apply { onOfferingId("winter") ; onPlacementId("nowhere") }
        idle()
        assertEquals(listOf(PaywallViewModel.Action.Dismiss, PaywallViewModel.Action.Dismiss), actions)
    }

    /**
     * Runs all tasks posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
