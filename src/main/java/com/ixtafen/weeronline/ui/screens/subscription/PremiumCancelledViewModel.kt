package com.ixtafen.weeronline.ui.screens.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.support.EmailHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The dialog shown after the user cancelled Premium: the primary button opens the feedback e-mail,
 * and every action closes the dialog.
 */
class PremiumCancelledViewModel(private val emailHelper: EmailHelper) : ViewModel() {
    private val dismiss = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissRequested: SharedFlow<Unit> = dismiss

    fun onAction(action: PremiumCancelledDialogAction) {
        if (action is PremiumCancelledDialogAction.SendFeedback) {
            viewModelScope.launch { emailHelper.openEmailWithFeedbackTemplate(action.context) }
        }
        dismiss.tryEmit(Unit)
    }
}
