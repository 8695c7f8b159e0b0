/*
 * Shows a dialog asking whether the user likes the app and hands each answer to ReviewViewModel.
 * It then acts on the ReviewEvent values the view model emits: one opens the store's review page
 * and the other opens an email feedback template through the view model. The view model is built
 * by the injected factory, so injection must run before viewModel is first read.
 */
package com.ixtafen.weeronline.screen.main.review

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.support.app.BaseDialogFragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.DialogReviewAppBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ReviewDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ReviewViewModel by viewModels { viewModelFactory }
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions in
     * onViewCreated hold only while the view exists.
     */
    private var binding: DialogReviewAppBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogReviewAppBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every resume, so coming back to the dialog reports it as shown again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.reviewQuestion.reviewDialogTitleText.text =
            getString(R.string.review_dialog_title, getString(R.string.app_name))
        binding!!.reviewQuestion.positiveButton.setOnClickListener {
            viewModel.onChosePositiveAnswer()
        }
        binding!!.reviewQuestion.negativeButton.setOnClickListener {
            viewModel.onChoseNegativeAnswer()
        }

        // flowWithLifecycle pauses collection while the fragment is below STARTED and restarts it
        // afterwards, so events are handled only while the dialog is visible.
        lifecycleScope.launch {
            viewModel.reviewEvent.flowWithLifecycle(lifecycle).collect { event ->
                when (event) {
                    ReviewEvent.OpenEmailFeedback -> {
                        viewModel.openEmailWithFeedbackTemplate(requireContext())
                    }

                    ReviewEvent.OpenPlayStoreReview -> triggerWriteReview()
                }
            }
        }
    }

    // Opens the Play Store app, falling back to the web store when no app handles the market link
    private fun triggerWriteReview() {
        // With no attached context nothing is launched and the dialog stays open.
        context?.let {
            try {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${requireContext().packageName}")))
            }
            // Reached only once one of the two intents has started; if the web fallback also
            // throws, the exception propagates before dismiss runs.
            dismiss()
        }
    }

    companion object {
        private const val REVIEW_DIALOG_TAG = "review_dialog_tag"
        private const val EXTRA_IS_FROM_MENU = "is_from_menu"

        /**
         * The tag lookup stops a second dialog from being shown while one is already registered.
         * isFromMenu is only stored in the arguments under EXTRA_IS_FROM_MENU.
         */
        fun open(fragmentManager: FragmentManager, isFromMenu: Boolean) {
            if (fragmentManager.findFragmentByTag(REVIEW_DIALOG_TAG) == null) {
                val reviewDialog = ReviewDialogFragment().apply {
                    arguments = Bundle().apply { putBoolean(EXTRA_IS_FROM_MENU, isFromMenu) }
                }
                reviewDialog.show(fragmentManager, REVIEW_DIALOG_TAG)
            }
        }
    }
}
