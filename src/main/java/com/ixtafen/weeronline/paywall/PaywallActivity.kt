/*
 * Shows a paywall for an offering or placement id passed in the launching intent. onCreate hands
 * that id and the display event to the view model, then renders the view model's offering once it
 * is loaded. User actions in the paywall go back to the view model as callbacks. The view model's
 * action stream tells the activity when to close, either at once or after a purchase-success
 * dialog is dismissed.
 */
package com.ixtafen.weeronline.paywall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.support.app.BaseActivity
import com.ixtafen.weeronline.consent.toTrackingConsentData
import com.ixtafen.weeronline.screen.main.menu.subscription.PurchasedDialogFragment
import dalvatia.network.consent.ConsentManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaywallActivity : BaseActivity() {
    /**
     * The factory is read only when viewModel is first accessed, so the injected field must be set
     * before then.
     */
    private val viewModel by viewModels<PaywallViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var consentManager: ConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        lifecycleScope.launch {
            // Actions are collected only while the activity is at least started, so finish() and
            // dialog transactions never run while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect { action ->
                    when (action) {
                        PaywallViewModel.Action.Dismiss -> finish()
                        PaywallViewModel.Action.ShowPurchaseSuccess -> {
                            // After a successful purchase, the activity stays open until the user
                            // dismisses the dialog.
                            PurchasedDialogFragment.open(supportFragmentManager).onDismissListener = {
                                finish()
                            }
                        }
                    }
                }
            }
        }
        setContent {
            // A placement id takes precedence over an offering id
            LaunchedEffect(Unit) {
                val placementId = intent.getStringExtra(EXTRA_PLACEMENT_ID)
                val offeringId = intent.getStringExtra(EXTRA_OFFERING_ID)
                // For example, placement "a" with offering "b" calls onPlacementId("a"). A blank
                // placement such as " " with offering "b" calls onOfferingId("b"). Neither present
                // throws IllegalStateException and crashes the screen.
                when {
                    !placementId.isNullOrBlank() -> viewModel.onPlacementId(placementId)
                    !offeringId.isNullOrBlank() -> viewModel.onOfferingId(offeringId)
                    else -> error("No placementId or offeringId provided")
                }
            }
            // Because it is keyed on Unit, this runs once when the content enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.onDisplayed()
            }
            // Reading the state through collectAsState recomposes this content whenever the view
            // model publishes a new offering.
            val offering = viewModel.state.collectAsState().value.offering
            // Nothing beyond the effects above is shown until an offering is loaded.
            if (offering != null) PaywallContainer(
                offering = offering,
                onClose = { viewModel.onDismissed() },
                onPurchase = { viewModel.onStarted(it) },
                onPackageSelected = { viewModel.onCompleted(it) },
                onRestore = { consentManager.consentData.toTrackingConsentData() }
            )
        }
    }

    companion object {
        private const val EXTRA_OFFERING_ID = "extra_offering_id"
        private const val EXTRA_PLACEMENT_ID = "extra_placement_id"
        /**
         * Each builder sets only one extra, so the precedence in onCreate matters only if a caller
         * adds both.
         */
        fun createIntentWithOfferingId(context: Context, offeringId: String): Intent {
            return Intent(context, PaywallActivity::class.java)
                .putExtra(EXTRA_OFFERING_ID, offeringId)
        }

        fun createIntentWithPlacementId(context: Context, placementId: String): Intent {
            return Intent(context, PaywallActivity::class.java)
                .putExtra(EXTRA_PLACEMENT_ID, placementId)
        }
    }
}
