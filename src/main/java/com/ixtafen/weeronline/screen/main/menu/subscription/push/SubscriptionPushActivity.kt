/*
 * Shows a subscription pitch screen whose content follows the view model's state, then sends the
 * user on according to their choice. onCreate inflates the binding and collects
 * subscriptionPushState. Each non-null state is drawn as one of three variants, which sets the
 * animation, title, price text and the negative button's behaviour. Tapping subscribe runs the
 * purchase through the view model: a true result shows a purchased dialog and closes this screen
 * when it is dismissed, otherwise the main activity opens. The negative button either just closes
 * the screen or records the opt-out first.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.ActivitySubscriptionPushBinding
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.menu.subscription.PurchasedDialogFragment
import com.ixtafen.weeronline.support.app.BaseActivity
import com.ixtafen.weeronline.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubscriptionPushActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily by the injected factory, so viewModelFactory must be set before viewModel is
     * first read in onCreate.
     */
    private val viewModel: SubscriptionPushViewModel by viewModels { viewModelFactory }

    private var _binding: ActivitySubscriptionPushBinding? = null
    /**
     * Throws if read before onCreate assigns _binding; all rendering and click handling reads the
     * views through this getter.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySubscriptionPushBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least started, and
            // collectLatest cancels an unfinished render when a newer state arrives; a null state
            // leaves whatever is on screen unchanged.
            viewModel.subscriptionPushState
                .flowWithLifecycle(lifecycle).collectLatest { state ->
                    if (state != null) {
                        renderSubscriptionPushState(state)
                    }
                }
        }
    }

    private fun renderSubscriptionPushState(state: SubscriptionPushState) {
        // Each branch picks the copy and artwork. Only SomethingExtraScreen shows the benefits
        // container and always offers the dismiss-forever option, while the other two take that
        // choice from the state.
        when (state) {
            is SubscriptionPushState.MoreOutOfThisAppScreen -> {
                binding.subscriptionBenefitsContainer.setVisible(false)
                binding.subscriptionPushAnimation.setResources(
                    lottieAnimRes = R.raw.reorder_tiles_anim,
                    darkModeRes = R.drawable.ic_dark_reorder_cards,
                )
                binding.subscriptionPushTitle.setText(R.string.subscription_push_free_1_title)
                binding.subscriptionPushDescription.text = getString(
                    R.string.subscription_push_free_1_description_fmt,
                    state.price,
                    getString(R.string.app_name),
                )
                updateNegativeButton(withDismissForeverOption = state.withDismissForeverOption)
            }
            is SubscriptionPushState.PeanutButterScreen -> {
                binding.subscriptionBenefitsContainer.setVisible(false)
                binding.subscriptionPushAnimation.setResources(
                    lottieAnimRes = R.raw.jam_anim,
                    darkModeRes = R.drawable.ic_dark_jam,
                )
                binding.subscriptionPushTitle.setText(R.string.subscription_push_free_2_title)
                binding.subscriptionPushDescription.text = getString(
                    R.string.subscription_push_free_2_description_fmt,
                    state.price,
                )
                updateNegativeButton(withDismissForeverOption = state.withDismissForeverOption)
            }
            is SubscriptionPushState.SomethingExtraScreen -> {
                binding.subscriptionBenefitsContainer.setVisible(true)
                binding.subscriptionPushAnimation.setResources(
                    lottieAnimRes = R.raw.happy_cloud_anim,
                    darkModeRes = R.drawable.ic_dark_happy_cloud,
                )
                binding.subscriptionPushTitle.setText(R.string.subscription_push_free_3_title)
                binding.subscriptionPushDescription.text = getString(
                    R.string.subscription_push_free_3_description_fmt,
                    state.price,
                )
                updateNegativeButton(withDismissForeverOption = true)
            }
        }
        binding.subscriptionPushAnimation.playAnimation()
        binding.contentContainer.setVisible(true)
        // Set on every render and replaces any earlier listener, so subscribe does nothing until
        // the first state has been rendered.
        binding.subscribeButton.setOnClickListener {
            launchBillingFlow()
        }
    }

    fun launchBillingFlow() {
        lifecycleScope.launch {
            // launchPurchase suspends inside lifecycleScope. On true the screen stays open until
            // the purchased dialog is dismissed; on false the user is taken to the main screen
            // rather than back.
            if (viewModel.launchPurchase(this@SubscriptionPushActivity)) {
                PurchasedDialogFragment.open(supportFragmentManager)
                    .onDismissListener = {
                        finish()
                    }
            } else {
                proceedToMainActivity()
            }
        }
    }

    private fun proceedToMainActivity() {
        MainActivity.open(this@SubscriptionPushActivity)
        // Finishing after starting MainActivity removes this screen from the back stack.
        finish()
    }

    private fun updateNegativeButton(withDismissForeverOption: Boolean) {
        // "Don't show again" remembers the choice and goes on to the main screen; "no thank you" just closes.
        if (withDismissForeverOption) {
            binding.negativeButton.setText(R.string.subscription_push_dont_show_again_button)
            binding.negativeButton.setOnClickListener {
                viewModel.setDoNotShowAgain()
                proceedToMainActivity()
            }
        } else {
            binding.negativeButton.setText(R.string.no_thank_you)
            binding.negativeButton.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SubscriptionPushActivity::class.java
                )
            )
        }
    }
}
