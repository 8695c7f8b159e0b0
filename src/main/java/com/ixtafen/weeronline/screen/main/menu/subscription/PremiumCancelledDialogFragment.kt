/*
 * Shows the premium-cancelled dialog as Compose content inside a dialog fragment whose
 * dependencies are field-injected. The view model, created through the injected factory, drives
 * the content, and its dismissRequested flow closes the dialog. Once the view exists, the display
 * handler is flagged so other code can tell the dialog has been shown.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.support.app.BaseDialogFragment
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PremiumCancelledDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var premiumCancelledDialogDisplayHandler: PremiumCancelledDialogDisplayHandler

    private val premiumCancelledViewModel: PremiumCancelledViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PremiumCancelledDialog(
                viewModel = premiumCancelledViewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects only while the fragment lifecycle is at least STARTED, so dismiss() is never
        // called while the fragment is stopped.
        premiumCancelledViewModel.dismissRequested
            .flowWithLifecycle(lifecycle)
            .onEach { dismiss() }
            .launchIn(lifecycleScope)
        // Set to true on every view creation, including after recreation; nothing in this class
        // sets it back to false.
        premiumCancelledDialogDisplayHandler.isPremiumCancelledDialogShown = true
    }

    companion object {

        /**
         * Returns the instance already registered under TAG if there is one; otherwise creates and
         * shows a new one, so repeated calls do not stack duplicate dialogs.
         */
        fun open(fragmentManager: FragmentManager): PremiumCancelledDialogFragment {
            val premiumCancelledDialogFragment =
                fragmentManager.findFragmentByTag(TAG) as? PremiumCancelledDialogFragment
            return premiumCancelledDialogFragment ?: PremiumCancelledDialogFragment()
                .also { it.show(fragmentManager, TAG) }
        }

        private const val TAG: String = "tag_premium_cancelled_dialog"
    }
}
