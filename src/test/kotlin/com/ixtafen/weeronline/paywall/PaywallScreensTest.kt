package com.ixtafen.weeronline.paywall

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.navController
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.revenuecat.purchases.PurchasesErrorCode
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.RecordingAnalyticsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The subscription screen and the paywall as the running app opens them, on the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreensTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The package text both screens show and the tests tap.
     */
    private val offer = "Weeronline zonder advertenties: € 24,99"
    /**
     * The text the refused purchase shows: the description of the store-problem error code.
     */
    private val noStore = PurchasesErrorCode.StoreProblemError.description
    // The app's analytics manager, as the App's configure installed it.
    private val analytics get() = IPN.sharedConfig!![AnalyticsManager::class] as RecordingAnalyticsManager

    @After
    fun resetBilling() = BillingStandIn.reset()

    @Test
    fun theSubscriptionScreenFromTheMenuShowsTheFreeOfferAndItsCloseLeavesIt() {
        val activity = start(MainActivityTest.amsterdam)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The navigation action only exists from mainFragment, so the test waits until the app has
        // reached it.
        awaitUntil { activity.destination() == R.id.mainFragment }
        activity.navController.navigate(R.id.action_mainFragment_to_subscriptionFragment)
        // A lambda rather than a value, so each call finds the fragment anew; it returns null once
        // the fragment is gone, which the last wait relies on.
        val screen = { host.childFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().firstOrNull() }
        awaitUntil { screen()?.view?.texts()?.contains(offer) == true }
        // The screen must log a screen_view whose parameters include "subscription_free".
        assertTrue(analytics.events.any { it.first == "screen_view" && "subscription_free" in it.second.values })
        // A package tap runs the purchase, which the billing stand-in refuses: its error shows, no purchased dialog opens.
        screen()!!.view!!.tap(offer)
        awaitUntil { noStore in screen()!!.view!!.texts() }
        // Child fragments and entitlements go into one list, so a single empty check covers both a
        // purchased dialog and a granted entitlement.
        assertEquals(emptyList<Any>(), screen()!!.childFragmentManager.fragments + BillingStandIn.entitlements.value.entitlements)

        screen()!!.view!!.tap("Sluiten")

        // The close tap must remove the fragment from the nav host.
        awaitUntil { screen() == null }
    }

    @Test
    fun thePaywallOpensWithItsOfferingAndClosesWhenAsked() {
        // Started straight from its intent, with the offering named by id, then set up to resumed.
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java,
            PaywallActivity.createIntentWithOfferingId(app, "monthly_yearly_offer")).setup().get()
        val root = paywall.window.decorView
        awaitUntil { offer in root.texts() }
        // A package tap runs the purchase, which the billing stand-in refuses: its error shows, the user stays unpaid,
        // no purchased dialog opens and the paywall stays.
        root.tap(offer)
        awaitUntil { noStore in root.texts() }
        assertEquals(emptyList<Any>(), paywall.supportFragmentManager.fragments + BillingStandIn.entitlements.value.entitlements)
        assertTrue(analytics.events.any { it.first == "purchase_started" })
        // A failed purchase must not close the paywall.
        assertFalse(paywall.isFinishing)

        root.tap("Sluiten")

        // Only the close tap finishes the activity.
        awaitUntil { paywall.isFinishing }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
