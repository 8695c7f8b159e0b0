/*
 * Actions the premium-cancelled dialog reports; SendFeedback also carries an Android Context.
 */
package com.ixtafen.weeronline.ui.screens.subscription

import android.content.Context

sealed class PremiumCancelledDialogAction {

  data class SendFeedback(val context: Context) : PremiumCancelledDialogAction()

  data object Dismiss : PremiumCancelledDialogAction()
}
