/*
 * Wires the price increase notice by hand through PriceIncreaseNoticeModule's providers. The
 * announcement comes in as a remote-config default, and the subscriptions and storefront country
 * are set on BillingStandIn. The launcher asks the get-notice use case, and when a notice is
 * pending the navigator sends a command on Navigation.commands, which the test collects. Once the
 * screen's view model has produced its state, the history holds the notice as shown, so a second
 * launch opens nothing. RemoteConfig and BillingStandIn are shared process state, so tearDown
 * resets both after each test.
 */
package com.ixtafen.weeronline.screen.main.priceincrease

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.support.RemoteConfig
import com.revenuecat.purchases.kmp.models.Price
import com.revenuecat.purchases.kmp.models.Store
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import dalvatia.network.analytics.AnalyticsEnvironment
import dalvatia.network.analytics.RecordingAnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price increase notice as the component wires it, over the billing stand-in and remote config. */
@RunWith(RobolectricTestRunner::class)
class PriceIncreaseNoticeTest {
    /**
     * Backs the history repository that the launcher's use case and the view model's mark-shown
     * use case share.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("price_increase", 0)
    private val module = PriceIncreaseNoticeModule()
    private val navigation = Navigation()
    /**
     * Every command sent on navigation during a test, in order.
     */
    private val opened = mutableListOf<NavigationCommand>()
    private val analytics = RecordingAnalyticsManager("weeronline", AnalyticsEnvironment.Dev)

    @After
    fun tearDown() {
        // Resetting billing and setting the notice parameter back to an empty JSON array means a
        // later test sees no announcement unless it sets one itself.
        BillingStandIn.reset()
        RemoteConfig.remoteConfigInstance.setDefaultsAsync(mapOf(RemoteConfig.Config.SubscriptionPriceIncreaseNotice.parameterName to "[]"))
    }

    @Test
    fun aPendingNoticeOpensOnceAndIsMarkedShown() = runBlocking {
        announceIncreaseToARenewingSubscriber()
        // Launched on Dispatchers.Unconfined, the collector starts in the current thread and is
        // subscribed before launchIfPending runs.
        CoroutineScope(Dispatchers.Unconfined).launch { navigation.commands.collect { opened += it } }

        // One history instance serves both the get-notice use case and mark-shown, so the second
        // launch sees the mark.
        val history = module.providesHistoryRepository(prefs)
        val getNotice = module.providesGetPriceIncreaseNoticeUseCase(module.providesAnnouncementRepository(),
            module.providesActiveSubscriptionRepository(), module.providesStorefrontRepository(), history)
        val navigator = module.providesNavigator(navigation)
        val launcher = module.providesLauncher(getNotice, navigator)

        launcher.launchIfPending()
        // One pending notice yields exactly one command, to the notice fragment by id.
        assertEquals(listOf(NavigationCommand.ToDestinationById(R.id.priceIncreaseNoticeFragment)), opened)

        val screen = PriceIncreaseNoticeScreenBuilder()
        val viewModel = screen.providesPriceIncreaseNoticeViewModel(
            screen.providesPriceIncreaseNoticeUseCases(getNotice, module.providesMarkPriceIncreaseNoticeShownUseCase(history)),
            module.providesTracker(analytics), navigator,
        ) as PriceIncreaseNoticeViewModel
        // The state is read straight after construction, with no looper idling or waiting.
        val shown = viewModel.uiState.value!!
        // Name and both prices come from the announcement's single plan, whose old and new price
        // entries are both for NL, the storefront country set here.
        assertEquals(listOf("Plus", "€ 1,99", "€ 2,99"), listOf(shown.subscriptionName, shown.currentPrice, shown.newPrice))
        assertTrue(history.isShown("plus-2027"))

        opened.clear()
        // After marking, the same announcement no longer counts as pending, so nothing is sent.
        launcher.launchIfPending()
        assertEquals(emptyList<NavigationCommand>(), opened)
    }

    @Test
    fun noNoticeWithoutARenewingSubscription() = runBlocking {
        // This test sets the same announcement and storefront as the helper, but no subscriptions;
        // with none set, the use case returns null.
        RemoteConfig.remoteConfigInstance.setDefaultsAsync(mapOf(RemoteConfig.Config.SubscriptionPriceIncreaseNotice.parameterName to announcement))
        BillingStandIn.storefrontCountryCode = "NL"
        val getNotice = module.providesGetPriceIncreaseNoticeUseCase(module.providesAnnouncementRepository(),
            module.providesActiveSubscriptionRepository(), module.providesStorefrontRepository(), module.providesHistoryRepository(prefs))
        // getNotice is called as a function, through its invoke operator.
        assertEquals(null, getNotice())
    }

    companion object {
        /**
         * One announcement with one plan. Its productId and basePlanId match the subscription id
         * plus:maand that the helper reports, product and base plan joined by a colon.
         */
        private val announcement = """[{"id":"plus-2027","showFrom":"2026-01-01T00:00:00Z","showUntil":"2099-01-01T00:00:00Z",
            "effectiveDate":"2098-06-01T00:00:00Z","plans":[{"productId":"plus","basePlanId":"maand","subscriptionName":"Plus",
            "billingPeriod":"P1M","oldPriceTiers":[{"prices":[{"country":"NL","currency":"EUR","price":"€ 1,99"}]}],
            "newPrices":[{"country":"NL","currency":"EUR","price":"€ 2,99"}]}]}]"""

        /** An announced increase and what the store would report of a renewing monthly Plus subscription in the Netherlands. */
        fun announceIncreaseToARenewingSubscriber() {
            RemoteConfig.remoteConfigInstance.setDefaultsAsync(mapOf(RemoteConfig.Config.SubscriptionPriceIncreaseNotice.parameterName to announcement))
            // Both isActive and willRenew are true, which the second test's name treats as needed
            // for a notice.
            BillingStandIn.subscriptions = listOf(SubscriptionInfo("plus:maand", null, 1_700_000_000_000, 4_000_000_000_000,
                Store.PLAY_STORE, isActive = true, willRenew = true, price = Price("€ 1,99", 1_990_000, "EUR")))
            BillingStandIn.storefrontCountryCode = "NL"
        }
    }
}
