/*
 * Shows the price increase notice as a bottom sheet whose content is drawn in Compose from the
 * view model's UI state. Dagger injects the factory in onAttach, and the view model is created
 * lazily from that factory on first use, so injection must happen before any access. Taps on
 * confirm and on manage subscription go straight to the view model, and cancelling the sheet
 * reports a dismissal.
 */
package com.ixtafen.weeronline.screen.main.priceincrease

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtafen.weeronline.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PriceIncreaseNoticeFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<PriceIncreaseNoticeViewModel> { viewModelFactory }

    override fun getTheme(): Int = R.style.AppTheme_PromoBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, as dagger-android expects, so viewModelFactory is already
        // set before any lifecycle code reads the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * onCancel fires when the user cancels the dialog, for example with back or an outside tap. It
     * does not fire on a programmatic dismiss, so onDismissed only reports user cancels.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed of when
            // that view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PriceIncreaseNoticeContent(
                    state = viewModel.uiState,
                    onConfirmClicked = viewModel::onConfirmClicked,
                    onManageSubscriptionClicked = viewModel::onManageSubscriptionClicked
                )
            }
        }
}
