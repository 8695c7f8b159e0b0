/*
 * Wraps the shared premium-cancelled dialog content for this screen package and passes each user
 * action from the dialog straight to the given view model.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialog as PremiumCancelledDialogContent

/** The premium-cancelled dialog, its actions handled by [viewModel]. */
@Composable
fun PremiumCancelledDialog(viewModel: PremiumCancelledViewModel) {
    PremiumCancelledDialogContent(onAction = viewModel::onAction)
}
