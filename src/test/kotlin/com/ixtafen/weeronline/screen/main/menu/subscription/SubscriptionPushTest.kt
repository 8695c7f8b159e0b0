/*
 * Tests the startup subscription upsell, both through the view model from
 * SubscriptionPushScreenBuilder over a Billing instance and through SubscriptionPushActivity
 * launched whole. BillingStandIn.products decides which product is offered and
 * BillingStandIn.store decides what a purchase returns; where store is left as reset leaves it,
 * the tests expect the purchase to fail. Screen progress sits in the user repository's push screen
 * number and count, which tests advance before building the view model or activity. tearDown
 * cancels collectors and resets BillingStandIn after each test.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import android.os.Looper
import android.widget.Button
import androidx.preference.PreferenceManager
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.screen.main.MainActivity
import androidx.fragment.app.FragmentActivity
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.iap.SubscriptionType
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushScreenBuilder
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The startup upsell, with the products that the billing stand-in offers. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPushTest {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val billing = Billing()
    /**
     * Set up once per test instance and used only as the activity a purchase is launched from.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        scope.cancel()
        BillingStandIn.reset()
    }

    /**
     * Builds a view model and keeps its state and billing.status.plusEnabled collected before
     * idling, since the tests read .value and expect it filled only while collected.
     */
    private fun upsell(): SubscriptionPushViewModel {
        val viewModel = SubscriptionPushScreenBuilder().providesSubscriptionPushViewModel(billing.users, billing.client) as SubscriptionPushViewModel
        scope.launch { viewModel.subscriptionPushState.collect {} }
        scope.launch { billing.status.plusEnabled.collect {} }
        idle()
        return viewModel
    }

    @Test
    fun showsTheVariantWithTheAnnualPriceAndAFailedPurchaseLeavesTheUserUnpaid() {
        BillingStandIn.products = listOf(Billing.Product(SubscriptionType.ANNUAL_AD_FREE.skuName))
        // Two steps bring the screen number to 2, which selects PeanutButterScreen.
        repeat(2) { billing.users.increaseSubscriptionPushScreenNumber() }
        val viewModel = upsell()
        // false: no don't-show-again option; 24.99 is the annual price the view model reports for
        // the product.
        assertEquals(SubscriptionPushState.PeanutButterScreen(false, 24.99), viewModel.subscriptionPushState.value)

        // No store here: the purchase fails and the user stays unpaid.
        assertFalse(runBlocking { viewModel.launchPurchase(activity) })
        idle()
        // plusEnabled is collected since upsell(), so this reads the status after the failed
        // purchase.
        assertFalse(billing.status.plusEnabled.value)
        assertFalse(billing.users.isAdFree())
    }

    @Test
    fun withoutTheAnnualProductThereIsNothingToShowOrBuy() {
        // Any product whose id is not the annual ad-free SKU leaves nothing to offer.
        BillingStandIn.products = listOf(Billing.Product("some_other_app_product"))
        // Any call into the store throws.
        BillingStandIn.store = { error("nothing may be bought") }
        val viewModel = upsell()
        // A null state means the upsell has no variant to show.
        assertNull(viewModel.subscriptionPushState.value)
        assertFalse(runBlocking { viewModel.launchPurchase(activity) })
    }

    @Test
    fun fromTheSecondRoundDontShowAgainIsKeptAndGoesOnToTheMainScreen() {
        BillingStandIn.products = listOf(Billing.Product(SubscriptionType.ANNUAL_AD_FREE.skuName))
        // The app's own repository (default preferences): screens 1, 2, 3, then screen 1 of round 2, which offers "don't show again".
        val users = UserRepositoryBuilder().run {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            providesUserRepository(activity, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
        }
        // Four steps: 0 shows screen 1, 2 screen 2, 3 screen 3 and 4 screen 1 of the second round.
        repeat(4) { users.increaseSubscriptionPushScreenNumber() }
        val screen = Robolectric.buildActivity(SubscriptionPushActivity::class.java).setup().get()
        idle()
        val button = screen.requireViewById<Button>(R.id.negative_button)
        assertEquals(screen.getString(R.string.subscription_push_dont_show_again_button), button.text.toString())

        button.performClick()

        // The click starts MainActivity, read back from the shadow activity's recorded intents.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // Thirty more count steps after the choice; the screen must still not be due.
        repeat(30) { users.increaseSubscriptionPushScreenCount() }
        assertFalse(users.shouldShowSubscriptionPushScreen())
    }

    @Test
    fun aPurchaseThatFailsGoesOnToTheMainScreenUnpaid() {
        // BillingStandIn is left as reset leaves it, so the store takes no purchase.
        val screen = Robolectric.buildActivity(SubscriptionPushActivity::class.java).setup().get()
        idle()
        screen.requireViewById<Button>(R.id.subscribe_button).performClick()
        idle()

        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
        // A failed purchase records no entitlement.
        assertEquals(emptyList<Any>(), BillingStandIn.entitlements.value.entitlements)
    }

    @Test
    fun aPurchaseTheStoreAcceptsShowsThePurchasedDialogWhoseButtonClosesTheUpsell() {
        // The store accepts any product and returns a Plus entitlement carrying that product's id.
        BillingStandIn.store = { product -> listOf(Billing.Plus(product.productId)) }
        val screen = Robolectric.buildActivity(SubscriptionPushActivity::class.java).setup().get()
        idle()
        screen.requireViewById<Button>(R.id.subscribe_button).performClick()
        idle()
        // single() fails unless exactly one PurchasedDialogFragment was added.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PurchasedDialogFragment>().single()
        assertEquals(SubscriptionType.ANNUAL_AD_FREE.skuName, BillingStandIn.entitlements.value.entitlements.single().productId)

        dialog.requireView().requireViewById<Button>(R.id.purchased_dialog_button).performClick()
        idle()

        // The dialog's button ends the upsell activity.
        assertTrue(screen.isFinishing)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
