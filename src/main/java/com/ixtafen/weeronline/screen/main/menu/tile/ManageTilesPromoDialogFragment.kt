/*
 * Shows a promo dialog whose two buttons only forward clicks to ManageTilesPromoViewModel, which
 * handles navigation and analytics. The view binding is created in onCreateView, read in
 * onViewCreated and cleared in onDestroyView, so it is only valid between those calls. On each
 * resume the dialog logs a screen view and widens its window.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixtafen.weeronline.support.app.BaseDialogFragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.DialogManageTilesPromoBinding
import javax.inject.Inject

class ManageTilesPromoDialogFragment : BaseDialogFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily through the injected factory on first access, so viewModelFactory must be
     * injected before onResume or a click touches viewModel.
     */
    private val viewModel: ManageTilesPromoViewModel by viewModels { viewModelFactory }

    private var _binding: DialogManageTilesPromoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogManageTilesPromoBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
        // Full screen width, with height following the content; if the dialog or its window is
        // null, no layout is set.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!

        // The description string takes the app name as its format argument.
        binding.viewSubscriptionPromo.subscriptionPromoDescription.text =
            binding.root.context.getString(
                R.string.manage_tiles_description,
                binding.root.context.getString(R.string.app_name),
            )

        binding.noThankYouButton.setOnClickListener { viewModel.onNoThankYouClicked() }
        binding.viewAllBenefitsButton.setOnClickListener { viewModel.onViewAllBenefitsClicked() }
    }
}
