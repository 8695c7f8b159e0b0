package com.ixtafen.weeronline.paywall

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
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
        FacebookSdk.setExecutor {}
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("client-token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app, SelectedPlace(MainActivityTest.amsterdam))).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        awaitUntil { host.navController.currentDestination?.id == R.id.mainFragment }
        host.navController.navigate(R.id.action_mainFragment_to_subscriptionFragment)
        val screen = { host.childFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().firstOrNull() }
        awaitUntil { screen()?.view?.texts()?.containsKey(offer) == true }
        assertTrue(analytics.events.any { it.first == "screen_view" && "subscription_free" in it.second.values })

        screen()!!.view!!.texts().getValue("Sluiten").click()

        awaitUntil { screen() == null }
    }

    @Test
    fun thePaywallOpensWithItsOfferingAndClosesWhenAsked() {
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java,
            PaywallActivity.createIntentWithOfferingId(app, "monthly_yearly_offer")).setup().get()
        val root = paywall.window.decorView
        awaitUntil { root.texts().containsKey(offer) }
        // Tapping the package only starts a purchase: with no store the user stays unpaid and the paywall stays.
        root.texts().getValue(offer).click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), BillingStandIn.entitlements.value.entitlements)
        assertTrue(analytics.events.any { it.first == "purchase_started" })

        root.texts().getValue("Sluiten").click()

        awaitUntil { paywall.isFinishing }
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        error("condition not reached")
    }

    private fun SemanticsNode.click() {
        var node: SemanticsNode? = this
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun View.texts(): Map<String, SemanticsNode> {
        val views = generateSequence(listOf(this)) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()
        val roots = views.filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode }.toList()
        return generateSequence(roots) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }.toMap()
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
