/*
 * Exposes the subscription screen's state and passes user actions on to analytics, purchase
 * logging and user preferences. An offering fetch, rerun whenever refreshTrigger changes, is
 * combined with the valid purchases from IAPStatus into one SubscriptionState flow that the screen
 * collects. Link clicks read that flow's current value to choose which screen the analytics event
 * is credited to.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.Package
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.mainkmp.analytics.events.purchaseStarted
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.paywall.model.PurchaseEventData
import com.ixtafen.weeronline.support.app.BaseViewModel

import dalvatia.network.analytics.AnalyticsManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val userRepository: UserRepository,
    private val paywallOfferingProvider: PaywallOfferingProvider,
    private val iapStatus: IAPStatus,
    private val purchaseLogger: PurchaseLogger,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    // Triggers a refresh of the subscription state
    private val refreshTrigger = MutableStateFlow(0)

    // Flow for the Offering that automatically refreshes when refreshTrigger emits
    private val offeringFlow = refreshTrigger.mapLatest {
        // mapLatest cancels a fetch that is still running when a new trigger value arrives, and
        // the StateFlow's initial 0 makes the first collection fetch once.
        paywallOfferingProvider.fetchOffering("monthly_yearly_offer")
    }

    /**
     * combine emits only after both sources have produced a value, so the screen sees InitialState
     * until the offering fetch returns. WhileSubscribed(5000) keeps the upstream running for five
     * seconds after the last collector leaves, so a quick resubscribe reuses it instead of
     * fetching again.
     */
    val subscriptionState: StateFlow<SubscriptionState> = combine(
        offeringFlow,
        iapStatus.validPurchases
    ) { offering, purchases ->
        val latestPurchase = purchases?.firstOrNull()

        when {
            // With no purchase, a null offering also yields InitialState, so the screen stays in
            // its initial state when no offering could be fetched.
            latestPurchase == null -> offering
                ?.let { SubscriptionState.FreeState(it) }
                ?: SubscriptionState.InitialState
            // Only the first purchase in the list is examined, and a cancelled purchase is checked
            // before it can count as active.
            latestPurchase.isCancelled -> SubscriptionState.CancelledState(
                productId = latestPurchase.productId,
                expirationTimeMillis = latestPurchase.expiryTimeMillis
            )
            else -> SubscriptionState.ActiveState(
                productId = latestPurchase.productId,
                expirationTimeMillis = latestPurchase.expiryTimeMillis
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SubscriptionState.InitialState
    )


    fun trackLinkClick(url: String, linkName: String, type: AnalyticsClickType) {
        // InitialState and FreeState are both reported as the free subscription screen.
        val screenEvent = when (subscriptionState.value) {
            is SubscriptionState.ActiveState -> AnalyticsScreenViewEvent.SubscriptionPaid
            is SubscriptionState.CancelledState -> AnalyticsScreenViewEvent.SubscriptionCancelled
            else -> AnalyticsScreenViewEvent.SubscriptionFree
        }
        analyticsManager.logNetworkLinkClick(
            url,
            linkName,
            type,
            screenEvent
        )
    }

    fun onManageSubscriptionClicked(productId: String) {
        trackLinkClick(
            url = playStoreSubscriptionUrl(productId),
            linkName = "manage_subscription",
            type = AnalyticsClickType.PremiumCta
        )
    }

    fun onTermsOfServiceClicked(url: String) {
        trackLinkClick(
            url = url,
            linkName = "terms_and_conditions",
            type = AnalyticsClickType.Navigation
        )
    }

    fun onPrivacyPolicyClicked(url: String) {
        trackLinkClick(
            url = url,
            linkName = "privacy_policy",
            type = AnalyticsClickType.Navigation
        )
    }

    /**
     * The price is converted from micros, so 4_990_000 becomes 4.99, and the event is always
     * credited to the free subscription screen.
     */
    fun onPurchaseStarted(rcPackage: Package) {
        analyticsManager.purchaseStarted(
            rcPackage.identifier,
            (rcPackage.product.price.amountMicros).toDouble() / 1_000_000,
            rcPackage.product.price.currencyCode,
            AnalyticsScreenViewEvent.SubscriptionFree.value,
            AnalyticsScreenViewEvent.SubscriptionFree.contentTopic,
        )
    }

    fun onScreenShown(screen: AnalyticsScreenViewEvent) {
        analyticsManager.logScreenView(screen)
    }

    /**
     * StateFlow ignores a value equal to its current one, so the counter has to change on each
     * refresh for the refresh to reach offeringFlow.
     */
    fun refreshSubscriptionState() {
        // Increment the refreshTrigger to notify the offeringFlow
        refreshTrigger.value++
    }

    fun resetSubscriptionPreference() {
        userRepository.resetSubscriptionPreferences()
    }

    fun onSubscriptionCompleted(purchaseData: PurchaseEventData) {
        // Logging runs in viewModelScope and is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            purchaseLogger.logPurchase(
                purchaseData,
            )
        }
    }

    companion object
}
