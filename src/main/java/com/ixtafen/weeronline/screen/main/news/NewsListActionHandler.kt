/*
 * Launches a coroutine on the view model's scope for each news list action, in which the
 * premium-cancelled navigator handles it. Any work still running stops when that scope is
 * cancelled.
 */
package com.ixtafen.weeronline.screen.main.news

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import premium.PremiumCancelledNavigator

class NewsListActionHandler(
    private val viewModel: NewsViewModel,
    private val actionHandler: PremiumCancelledNavigator
) : (NewsListAction) -> Unit {

    override fun invoke(action: NewsListAction) {
        viewModel.viewModelScope.launch {
            actionHandler.handleAction(action)
        }
    }
}
