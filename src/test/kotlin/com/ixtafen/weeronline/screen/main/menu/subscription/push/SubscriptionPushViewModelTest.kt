/*
 * Tests SubscriptionPushViewModel over a user repository backed by private "user" preferences and
 * an IAP client from IAPClientBuilder, with BillingStandIn choosing products and store answers.
 * The push screen number picks the variant: 0 and 4 give MoreOutOfThisAppScreen, 2
 * PeanutButterScreen, 3 SomethingExtraScreen, and from 4 on the don't-show-again flag is true.
 * Each viewModel() call reads the current preferences, and shown() must run before a state or
 * purchase is checked.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.iap.SubscriptionType
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState.MoreOutOfThisAppScreen
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState.PeanutButterScreen
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState.SomethingExtraScreen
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

@RunWith(RobolectricTestRunner::class)
class SubscriptionPushViewModelTest {
    /**
     * Robolectric gives each test a new application, so these preferences start empty in every
     * test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val users = UserRepositoryBuilder().run {
        val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }
    /**
     * One builder for the test instance; each viewModel() call builds a new IAP client from it.
     */
    private val builder = IAPClientBuilder()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun tearDown() {
        scope.cancel()
        BillingStandIn.reset()
    }

    @Test
    fun eachScreenNumberShowsItsVariantWithTheAnnualPrice() {
        BillingStandIn.products = listOf(Billing.Product(SubscriptionType.ANNUAL_AD_FREE.skuName))
        // Screen number 0: first variant without don't-show-again, at the annual price.
        assertEquals(MoreOutOfThisAppScreen(false, 24.99), shown(viewModel()))
        repeat(2) { users.increaseSubscriptionPushScreenNumber() }
        assertEquals(PeanutButterScreen(false, 24.99), shown(viewModel()))
        users.increaseSubscriptionPushScreenNumber()
        // SomethingExtraScreen carries only the price.
        assertEquals(SomethingExtraScreen(24.99), shown(viewModel()))
        // Past the third screen the next round starts, which offers "don't show again".
        users.increaseSubscriptionPushScreenNumber()
        assertEquals(MoreOutOfThisAppScreen(true, 24.99), shown(viewModel()))
    }

    @Test
    fun dontShowAgainIsKept() {
        // The counter moves thirty times before and after the choice, and
        // shouldShowSubscriptionPushScreen stays false both times.
        repeat(30) { users.increaseSubscriptionPushScreenCount() }
        viewModel().setDoNotShowAgain()
        assertFalse(users.shouldShowSubscriptionPushScreen())
        repeat(30) { users.increaseSubscriptionPushScreenCount() }
        assertFalse(users.shouldShowSubscriptionPushScreen())
    }

    @Test
    fun buyingGoesThroughTheStoreAndOnlyTheStoreSaysYes() {
        // Only created, not set up: enough to serve as the purchase's activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        BillingStandIn.products = emptyList()
        val withoutProduct = viewModel()
        // With no products the state stays null and the purchase returns false.
        assertNull(shown(withoutProduct))
        assertFalse(runBlocking { withoutProduct.launchPurchase(activity) })

        BillingStandIn.products = listOf(Billing.Product(SubscriptionType.ANNUAL_AD_FREE.skuName))
        val vm = viewModel()
        // Starts collecting so the view model has its product before launchPurchase is called.
        shown(vm)
        // With the store as reset leaves it, the purchase is declined.
        assertFalse(runBlocking { vm.launchPurchase(activity) })
        BillingStandIn.store = { listOf(Billing.Plus(SubscriptionType.ANNUAL_AD_FREE.skuName)) }
        // Only once the store returns a Plus entitlement does launchPurchase report true.
        assertTrue(runBlocking { vm.launchPurchase(activity) })
    }

    private fun viewModel() = SubscriptionPushScreenBuilder()
        .providesSubscriptionPushViewModel(users, builder.providesIAPClient(builder.providesKmmIapClient())) as SubscriptionPushViewModel

    /**
     * Starts a collector, drains the main looper, then reads the current state; the collector
     * keeps running until tearDown cancels the scope.
     */
    private fun shown(vm: SubscriptionPushViewModel): SubscriptionPushState? {
        scope.launch { vm.subscriptionPushState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        return vm.subscriptionPushState.value
    }
}
