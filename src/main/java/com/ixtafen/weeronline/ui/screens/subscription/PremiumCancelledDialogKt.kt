/*
 * Shows the premium-cancelled dialog from fixed drawable and string resources. It maps the
 * dialog's three callbacks onto PremiumCancelledDialogAction values for onAction: two report
 * Dismiss, and one reports SendFeedback.
 */
package com.ixtafen.weeronline.ui.screens.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.Dialog

@Composable
fun PremiumCancelledDialog(
  onAction: (PremiumCancelledDialogAction) -> Unit,
  modifier: Modifier = Modifier
) {

  // The Context is read here during composition because the callbacks run later, where
  // LocalContext cannot be read.
  val context = LocalContext.current
  Dialog(
    painterResource(R.drawable.premium_cancelled),
    stringResource(R.string.premium_cancelled_feedback_title),
    stringResource(R.string.premium_cancelled_feedback_message),
    stringResource(R.string.premium_cancelled_feedback_primary_button),
    stringResource(R.string.to_the_app),
    modifier,
    { onAction(PremiumCancelledDialogAction.Dismiss) },
    { onAction(PremiumCancelledDialogAction.SendFeedback(context = context)) },
    { onAction(PremiumCancelledDialogAction.Dismiss) }
  )
}
