/*
 * Runs the price increase notice screen: creation loads the notice once, then either publishes,
 * marks and tracks it, or closes the screen when none exists. uiState maps the nullable notice
 * through the mapper, and the click handlers read that same notice, track the action, then
 * navigate.
 */
package com.ixtafen.weeronline.screen.main.priceincrease

import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseNotice
import com.ixtafen.weeronline.screen.main.priceincrease.mapper.PriceIncreaseNoticeUiStateMapper
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator
import com.ixtafen.weeronline.support.app.BaseViewModel
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PriceIncreaseNoticeViewModel(
    private val useCases: PriceIncreaseNoticeUseCases,
    private val tracker: PriceIncreaseNoticeTracker,
    private val navigator: PriceIncreaseNoticeNavigator,
    private val uiStateMapper: PriceIncreaseNoticeUiStateMapper,
) : BaseViewModel() {
    private val notice = MutableStateFlow<PriceIncreaseNotice?>(null)

    /**
     * Started eagerly, so it maps from construction even without collectors; it stays null until a
     * notice loads, and for good if none does.
     */
    val uiState: StateFlow<PriceIncreaseNoticeUiState?> = notice
        .map { currentNotice ->
            currentNotice?.let(uiStateMapper::map)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    init {
        viewModelScope.launch {
            val resolvedNotice = useCases.getPriceIncreaseNotice()
            if (resolvedNotice != null) {
                // Publishing comes first, so the notice can render while the mark-shown call runs.
                notice.value = resolvedNotice
                useCases.markPriceIncreaseNoticeShown(resolvedNotice)
                tracker.trackShown()
            } else {
                navigator.close()
            }
        }
    }

    fun onConfirmClicked() {
        tracker.trackConfirmClicked()
        viewModelScope.launch {
            navigator.close()
        }
    }

    fun onDismissed() {
        tracker.trackDismissed()
    }

    fun onManageSubscriptionClicked() {
        // Ignores the click until a notice has loaded, since the product id comes from it.
        val currentNotice = notice.value ?: return
        tracker.trackManageSubscriptionClicked(currentNotice.productId)
        viewModelScope.launch {
            navigator.openManageSubscription(currentNotice.productId)
            // Closing comes after opening, so the notice leaves only once management has been
            // opened.
            navigator.close()
        }
    }
}
