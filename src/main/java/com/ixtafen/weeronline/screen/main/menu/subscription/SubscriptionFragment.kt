/*
 * Shows a subscription screen that switches between a Compose paywall for free users and a
 * view-based status panel for active or cancelled subscriptions. The view model's subscription
 * state is refreshed on every resume and collected while the view is started, and each emission is
 * passed to renderSubscriptionState. That method sets visibility, the action bar, the analytics
 * screen event and the texts. The binding lives only from onCreateView to onDestroyView, and
 * paywallContentSet tracks whether Compose content is installed so the paywall is built once per
 * view and rebuilt after being disposed.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentSubscriptionBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.setSpannableWithClickableParts
import dalvatia.network.consent.ConsentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen that shows the paywall to free users and the subscription status to subscribed users.
 */
class SubscriptionFragment : BaseDetailFragment() {

    internal val viewModel: SubscriptionViewModel by viewModels { viewModelFactory }
    /**
     * Nullable so it can be dropped in onDestroyView, but every binding!! use assumes the view
     * exists, so rendering must only run while the view is alive.
     */
    private var binding: FragmentSubscriptionBinding? = null
    /**
     * Guards setContent so repeated FreeState emissions reuse the existing composition. It must be
     * reset whenever that composition is disposed, or the paywall would stay empty.
     */
    private var paywallContentSet = false

    @Inject
    lateinit var consentManager: ConsentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view tree is going away, so its composition is disposed with it and the next view
        // must install the paywall content again.
        paywallContentSet = false
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after coming back from the Play Store
        // subscription page, so a changed subscription is picked up.
        viewModel.refreshSubscriptionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.subscription_settings, getString(R.string.app_name)))
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED, and collectLatest cancels an
            // unfinished render when a newer state arrives.
            viewModel.subscriptionState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
                renderSubscriptionState(state)
            }
        }
    }

    private fun renderSubscriptionState(state: SubscriptionState) {
        val context = requireContext()
        binding!!.subscriptionTitle.text = getString(R.string.subscription_label, getString(R.string.app_name))
        binding!!.root.isVisible = true
        when (state) {
            is SubscriptionState.FreeState -> {
                // Logged on every emission of this state, not just the first one after the screen
                // opens.
                viewModel.onScreenShown(AnalyticsScreenViewEvent.SubscriptionFree)
                clearActionBar(getSupportActionBar())
                binding!!.validSubscriptionContainer.isGone = true
                // Only animates if the paywall is hidden, so repeated free states do not restart
                // the fade.
                binding!!.paywallComposeView.fadeIn()
                if (!paywallContentSet) {
                    paywallContentSet = true
                    // Ties disposal to the view tree lifecycle rather than the fragment, which
                    // matches the binding's lifetime.
                    binding!!.paywallComposeView.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    binding!!.paywallComposeView.setContent {
                        // Captures the state from the first FreeState emission. Later free states
                        // do not call setContent while paywallContentSet is true.
                        FreeStateContent(state, this@SubscriptionFragment)
                    }
                }
            }
            is SubscriptionState.ActiveState -> {
                viewModel.onScreenShown(AnalyticsScreenViewEvent.SubscriptionPaid)
                setupActionBar(getSupportActionBar())
                binding!!.animationView.setResources(R.raw.wollie_premium_subscription_page)
                showValidSubscription()
                // Stays null when the state has no expiration time, and that null is still passed
                // as the format argument below.
                val expirationTime = state.expirationTimeMillis?.let {
                    getFormattedTime(
                        time = it.toLong(),
                        outputTimeFormat = TimeFormat.DayLongMonthYear
                    )
                }
                val subscriptionNowActive = getString(R.string.subscription_now_active, expirationTime)
                binding!!.subscriptionStatus.text = subscriptionNowActive

                // Links the Play Store wording in the info text to subscription management for
                // this product.
                setupSubscriptionInfo(binding!!.subscriptionInfo, state.productId, R.string.subscription_paid_user_info)
                setupLegalInfo(context)
            }
            is SubscriptionState.CancelledState -> {
                viewModel.onScreenShown(AnalyticsScreenViewEvent.SubscriptionCancelled)
                setupActionBar(getSupportActionBar())
                binding!!.animationView.setResources(R.raw.wollie_premium_subscription_page)
                showValidSubscription()
                val expirationTime = state.expirationTimeMillis?.let {
                    getFormattedTime(
                        time = it.toLong(),
                        outputTimeFormat = TimeFormat.DayLongMonthYear
                    )
                }
                val subscriptionNowCanceled = getString(R.string.subscription_now_canceled, expirationTime)
                binding!!.subscriptionStatus.text = subscriptionNowCanceled

                setupSubscriptionInfo(
                    binding!!.subscriptionInfo, state.productId,
                    R.string.subscription_cancelled_paid_user_info
                )
                setupLegalInfo(context)
            }
            else -> {
                // Any state other than free, active or cancelled hides the whole screen content.
                binding!!.root.isGone = true
            }
        }
    }

    private fun setupSubscriptionInfo(view: TextView, productId: String?, stringId: Int) {
        val subscriptionInfoText = getString(stringId)
        val subscriptionPlayStoreText = getString(R.string.subscription_play_store_text)
        view.setSpannableWithClickableParts(
            subscriptionInfoText,
            subscriptionPlayStoreText to {
                // Opens the Play Store subscription page with the product id as sku and this app's
                // package name as query parameters.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/account/subscriptions?sku=$productId" +
                                "&package=${requireContext().packageName}"
                        )
                    )
                )
            }
        )
    }

    private fun setupLegalInfo(context: Context) {
        val legalInfoText = getString(R.string.subscription_legal_info, getString(R.string.app_name))
        val ppText = getString(R.string.subscription_pp_text)
        val tosText = getString(R.string.subscription_tos_text)
        val ppUrl = getString(R.string.subscription_pp_url)
        val tosUrl = getString(R.string.subscription_tos_url)
        // Makes two parts of the legal text clickable, each opening its URL from string resources
        // in an external viewer.
        binding!!.legalInfoTextView.setSpannableWithClickableParts(
            legalInfoText,
            ppText to { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ppUrl))) },
            tosText to { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tosUrl))) }
        )
    }

    private fun showValidSubscription() {
        // Stops a running fade and restores full alpha so the paywall is not left half-transparent
        // if it is shown again.
        binding!!.paywallComposeView.animate().cancel()
        binding!!.paywallComposeView.alpha = 1f
        // Frees the paywall composition while the subscription panel is shown. The flag reset
        // below lets the next free state rebuild it.
        binding!!.paywallComposeView.disposeComposition()
        binding!!.paywallComposeView.isVisible = false
        binding!!.validSubscriptionContainer.isVisible = true
        paywallContentSet = false
    }

    private fun View.fadeIn() {
        // An already visible view is left alone, so the fade only runs when going from hidden to
        // shown.
        if (isVisible) return
        isVisible = true
        // Starts fully transparent and animates to opaque over 600 ms, cancelling any previous
        // animation first.
        alpha = 0f
        animate().cancel()
        animate()
            .alpha(1f)
            .setDuration(600)
            .start()
    }

    companion object
}
