package com.ixtafen.weeronline.screen.main.priceincrease

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeSheet
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose content for the price increase notice: the sheet for the view model's state. A null
 * state (nothing loaded yet, or no notice) shows no sheet.
 */
@Suppress("FunctionNaming")
@Composable
fun PriceIncreaseNoticeContent(
    state: StateFlow<PriceIncreaseNoticeUiState?>,
    onConfirmClicked: () -> Unit,
    onManageSubscriptionClicked: () -> Unit,
) {
    val uiState by state.collectAsState()
    uiState?.let { PriceIncreaseNoticeSheet(it, onManageSubscriptionClicked, onConfirmClicked) }
}
