/*
 * Drives a paywall screen: a caller passes an offering id or a placement id, the matching offering
 * is fetched in the background and published through state, and one-shot Dismiss or
 * ShowPurchaseSuccess signals go out through actions. Only the offering reaches the screen, while
 * the private state also keeps the ids. The display and purchase-start callbacks send analytics,
 * and a completed purchase is handed to PurchaseLogger.
 */
package com.ixtafen.weeronline.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Offering
import com.ixtafen.weeronline.mainkmp.analytics.events.paywallDisplayed
import com.ixtafen.weeronline.mainkmp.analytics.events.purchaseStarted
import com.ixtafen.weeronline.paywall.model.PurchaseEventData
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PaywallViewModel(
    private val provider: PaywallOfferingProvider,
    private val analyticsManager: AnalyticsManager,
    private val purchaseLogger: PurchaseLogger,
) : ViewModel() {
    /**
     * Keeps the ids next to the fetched offering so that onDisplayed can report the placement
     * along with the offering.
     */
    private val _state = MutableStateFlow(State())

    val state: StateFlow<ViewState> =
        _state
            .map { ViewState(offering = it.offering) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ViewState())

    /**
     * The one extra buffer slot lets tryEmit in onDismissed and onCompleted hand off an action
     * from non-suspending code.
     */
    private val _actions = MutableSharedFlow<Action>(extraBufferCapacity = 1)
    val actions: SharedFlow<Action> = _actions

    fun onOfferingId(offeringId: String) {
        _state.value = _state.value.copy(offeringId = offeringId)

        // Each call launches its own fetch, so when calls overlap, whichever fetch finishes last
        // sets the offering.
        viewModelScope.launch {
            val offering =
                runCatching {
                    provider.fetchOffering(offeringId)
                }.getOrNull()

            // A failed or empty fetch closes the paywall
            if (offering != null) {
                _state.value = _state.value.copy(offering = offering)
            } else {
                _actions.emit(Action.Dismiss)
            }
        }
    }

    fun onPlacementId(placementId: String) {
        _state.value = _state.value.copy(placementId = placementId)

        viewModelScope.launch {
            val offering =
                runCatching {
                    provider.fetchOfferingForPlacement(placementId)
                }.getOrNull()

            if (offering != null) {
                _state.value = _state.value.copy(offering = offering)
            } else {
                _actions.emit(Action.Dismiss)
            }
        }
    }

    fun onDismissed() {
        _actions.tryEmit(Action.Dismiss)
    }

    fun onDisplayed() {
        // Reports nothing until a fetch has stored an offering, and placementId stays null if only
        // onOfferingId was called.
        val offering = _state.value.offering ?: return
        analyticsManager.paywallDisplayed(
            offering.identifier,
            _state.value.placementId,
        )
    }

    fun onStarted(rcPackage: com.revenuecat.purchases.Package) {
        // The package identifier, not the offering's, is what gets passed as the offering id.
        val offeringId = rcPackage.identifier
        // Price is given in micros
        val price = rcPackage.product.price.amountMicros / 1_000_000.0
        val currency = rcPackage.product.price.currencyCode
        analyticsManager.purchaseStarted(offeringId, price, currency)
    }

    fun onCompleted(purchaseEventData: PurchaseEventData) {
        viewModelScope.launch {
            purchaseLogger.logPurchase(purchaseEventData)
        }
        // Emitted right after the logging is launched, so the success action does not wait for
        // logging to finish.
        _actions.tryEmit(Action.ShowPurchaseSuccess)
    }

    data class ViewState(
        val offering: Offering? = null,
    )

    data class State(
        val offering: Offering? = null,
        val placementId: String? = null,
        val offeringId: String? = null,
    )

    sealed interface Action {
        data object Dismiss : Action

        data object ShowPurchaseSuccess : Action
    }

    companion object
}
