package com.ixtafen.weeronline.paywall

import android.os.Looper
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
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.RecordingAnalyticsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription screen and the paywall as the running app opens them, on the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreensTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val offer = "Weeronline zonder advertenties: € 24,99"
    // The app's analytics manager, as the App's configure installed it.
    private val analytics get() = IPN.sharedConfig!![AnalyticsManager::class] as RecordingAnalyticsManager

    @After
    fun resetBilling() = BillingStandIn.reset()

    @Test
    fun theSubscriptionScreenFromTheMenuShowsTheFreeOfferAndItsCloseLeavesIt() {
        val activity = start(MainActivityTest.amsterdam)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        awaitUntil { activity.destination() == R.id.mainFragment }
        activity.navController.navigate(R.id.action_mainFragment_to_subscriptionFragment)
        val screen = { host.childFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().firstOrNull() }
        awaitUntil { screen()?.view?.texts()?.contains(offer) == true }
        assertTrue(analytics.events.any { it.first == "screen_view" && "subscription_free" in it.second.values })

        screen()!!.view!!.tap("Sluiten")

        awaitUntil { screen() == null }
    }

    @Test
    fun thePaywallOpensWithItsOfferingAndClosesWhenAsked() {
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java,
            PaywallActivity.createIntentWithOfferingId(app, "monthly_yearly_offer")).setup().get()
        val root = paywall.window.decorView
        awaitUntil { offer in root.texts() }
        // Tapping the package only starts a purchase: with no store the user stays unpaid and the paywall stays.
        root.tap(offer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), BillingStandIn.entitlements.value.entitlements)
        assertTrue(analytics.events.any { it.first == "purchase_started" })

        root.tap("Sluiten")

        awaitUntil { paywall.isFinishing }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
