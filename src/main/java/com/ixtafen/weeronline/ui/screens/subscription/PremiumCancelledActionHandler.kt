/*
 * Wraps the view model and navigator as a plain function that receives each premium-cancelled
 * dialog action.
 */
package com.ixtafen.weeronline.ui.screens.subscription

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.PremiumCancelledNavigator

internal class PremiumCancelledActionHandler(
    private val viewModel: PremiumCancelledViewModel,
    private val navigator: PremiumCancelledNavigator,
) : (PremiumCancelledDialogAction) -> Unit {
    override fun invoke(action: PremiumCancelledDialogAction) {
        // The navigator call runs in a coroutine tied to the view model, so it is cancelled once
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            navigator.handlePremiumCancelledAction(action)
        }
    }
}
