package com.ixtafen.weeronline.screen.onboarding.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentLocationOnboardingBinding
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.util.addStatusBarPadding
import com.ixtafen.weeronline.util.setOnSingleClickListener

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
        viewModel.onScreenShown()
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

    private fun renderLocationOnBoardingState(state: LocationOnBoardingState) = with(binding) {
        when (state) {
            LocationOnBoardingState.InitialState -> {
                locationOnBoardingTitle.setText(R.string.location_onboarding_title)
                locationOnBoardingMessage.setText(R.string.location_onboarding_message)
                useMyLocationButton.setText(R.string.location_onboarding_use_my_location_button)
                useMyLocationButton.setOnSingleClickListener {
                    viewModel.onUseCurrentLocationClicked()
                    // Requires the host activity to be an AppCompatActivity.
                    viewModel.enableLocationFetching(requireActivity() as AppCompatActivity)
                }
            }
            // Onboarding ends: the view model fetches the location and opens the main screen.
            LocationOnBoardingState.LocationPermissionGiven -> viewModel.onLocationPermissionProvided()
            // Without location access the user picks a location by searching, or opens the app
            // settings from this screen to grant it.
            LocationOnBoardingState.LocationPermissionDenied -> {
                locationOnBoardingTitle.setText(R.string.location_onboarding_fail_title)
                locationOnBoardingMessage.setText(R.string.location_onboarding_fail_message)
                useMyLocationButton.setText(R.string.open_app_settings)
                useMyLocationButton.setOnClickListener { onOpenSettingsClicked() }
            }
        }
        findLocationManuallyButton.setOnSingleClickListener { onFindManuallyClicked() }
    }

    private fun onOpenSettingsClicked() {
        viewModel.onOpenAppSettingsClicked()
        // Recorded before leaving the app, so init can tell on the next resume that the settings
        // were opened from here.
        viewModel.isOpenedLocationPermission = true
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    private fun onFindManuallyClicked() {
        viewModel.onFindLocationClicked()
        // Activity-scoped, so it is the same instance the search screen uses. A place picked
        // there ends onboarding with that place.
        activityViewModels<SearchResultViewModel>().value.listenForResult { viewModel.onSearchResult(it) }
    }

}
