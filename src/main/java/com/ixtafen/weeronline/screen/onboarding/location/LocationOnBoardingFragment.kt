package com.ixtafen.weeronline.screen.onboarding.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.databinding.FragmentLocationOnboardingBinding
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.util.addStatusBarPadding

class LocationOnBoardingFragment : BaseFragment() {

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentLocationOnboardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentLocationOnboardingBinding
        get() = _binding!!

    private val viewModel: LocationOnBoardingViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentLocationOnboardingBinding.inflate(inflater, container, false)
        .also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume rather than once, so init repeats each time the fragment returns to
        // the foreground.
        viewModel.init(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Keeps the scrolling content clear of the status bar.
            scroll.addStatusBarPadding()
        }

        // Tied to viewLifecycleOwner so rendering, which may navigate, stops once the view is
        // destroyed.
        viewModel.locationOnBoardingState.observe(
            viewLifecycleOwner,
            Observer { locationOnBoardingState ->
                renderLocationOnBoardingState(locationOnBoardingState)
            }
        )
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.hide()
    }

    private fun renderLocationOnBoardingState(state: LocationOnBoardingState) {
        when (state) {
            // Initial and granted states need no action in this fragment.
            LocationOnBoardingState.InitialState -> Unit
            LocationOnBoardingState.LocationPermissionGiven -> Unit
            // Without location access the user picks a location by searching
            LocationOnBoardingState.LocationPermissionDenied -> findNavController().navigate(
                LocationOnBoardingFragmentDirections.actionLocationOnBoardingFragmentToNavSearch()
            )
        }
    }

}
