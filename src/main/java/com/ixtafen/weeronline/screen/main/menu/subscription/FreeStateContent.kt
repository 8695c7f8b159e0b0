package com.ixtafen.weeronline.screen.main.menu.subscription

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.consent.toTrackingConsentData
import com.ixtafen.weeronline.paywall.Paywall
import timber.log.Timber

/**
 * The paywall with the offering's packages, shown to a user without a subscription. A completed
 * purchase refreshes the state and opens the purchased dialog; closing the paywall leaves the screen.
 */
@Composable
internal fun FreeStateContent(state: SubscriptionState.FreeState, fragment: SubscriptionFragment) {
    Paywall(
        offering = state.offering,
        onStarted = { fragment.viewModel.onPurchaseStarted(it) },
        onCompleted = { event ->
            Timber.i("Paywall completed")
            fragment.viewModel.resetSubscriptionPreference()
            fragment.viewModel.refreshSubscriptionState()
            fragment.viewModel.onSubscriptionCompleted(event)
            PurchasedDialogFragment.open(fragment.childFragmentManager)
        },
        onDismissed = { fragment.parentFragmentManager.popBackStack() },
        trackingConsentData = { fragment.consentManager.consentData.toTrackingConsentData() },
    )
}
