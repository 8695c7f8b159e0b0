/*
 * Shows the location onboarding screen and redraws its title, message and buttons from the state
 * that the view model publishes. The view model is initialised on every resume, and its state
 * feeds an observer that either renders the prompt or the denied texts, or leaves for the main
 * screen once permission is given. The binding exists only between onCreateView and onDestroyView,
 * and safeBinding throws outside that window. Manual search navigates to the search destination
 * and takes the chosen place back through the activity-scoped SearchResultViewModel.
 */
package com.ixtafen.weeronline.screen.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.databinding.FragmentLocationOnboardingBinding
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.util.addStatusBarPadding
import com.ixtafen.weeronline.util.openAppSettings
import com.ixtafen.weeronline.util.setOnSingleClickListener

class LocationOnBoardingFragment : BaseFragment() {
    private val viewModel: LocationOnBoardingViewModel by viewModels { viewModelFactory }
    /**
     * Read when click events are logged, so each event carries the screen name set by the last
     * rendered state.
     */
    private var screenName = Tracking.ViewParam.ScreenName.ONBOARDING_LOCATION
    private var binding: FragmentLocationOnboardingBinding? = null
    private val safeBinding get() = binding!!

    private fun openMainScreen(context: Context, selectedPlace: SelectedPlace? = null) {
        // The hosting activity is finished before the main screen starts, and new-task plus
        // clear-task flags are passed so that onboarding is not left behind it.
        activity?.finish()
        MainActivity.open(
            context,
            selectedPlace,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // Onboarding is reported as completed only after the main screen has been launched.
        viewModel.completedOnBoarding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentLocationOnboardingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not held after it is destroyed; safeBinding throws until
        // onCreateView runs again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
        // Runs on every resume, including the return from the app settings opened by
        // onOpenSettingsClicked.
        viewModel.init(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        safeBinding.scroll.addStatusBarPadding()
        // Tied to the view lifecycle, so updates stop once the view is destroyed; a null state
        // throws on the forced unwrap.
        viewModel.locationOnBoardingState.observe(viewLifecycleOwner) { renderLocationOnBoardingState(it!!) }
    }

    private fun renderLocationOnBoardingState(state: LocationOnBoardingState) = with(safeBinding) {
        val context = requireContext()
        when (state) {
            is LocationOnBoardingState.InitialState -> {
                screenName = Tracking.ViewParam.ScreenName.ONBOARDING_LOCATION
                context.logView(screenName)

                locationOnBoardingTitle.setText(R.string.location_onboarding_title)
                locationOnBoardingMessage.setText(R.string.location_onboarding_message)
                useMyLocationButton.setText(R.string.location_onboarding_use_my_location_button)
                // The single-click wrapper limits how often the permission request can be
                // triggered by repeated taps.
                useMyLocationButton.setOnSingleClickListener { onUseLocationClicked(context) }
            }
            is LocationOnBoardingState.LocationPermissionGiven -> {
                openMainScreen(context)
            }
            is LocationOnBoardingState.LocationPermissionDenied -> {
                screenName = Tracking.ViewParam.ScreenName.ONBOARDING_LOCATION
                context.logView(screenName)
                locationOnBoardingTitle.setText(R.string.location_onboarding_fail_title)
                locationOnBoardingMessage.setText(R.string.location_onboarding_fail_message)
                useMyLocationButton.setText(R.string.open_app_settings)
                // Replaces the listener set in the initial state, so the same button now opens the
                // app settings.
                useMyLocationButton.setOnClickListener { onOpenSettingsClicked(context) }
            }
        }
        // Wired in every state, so manual search stays available after permission is denied.
        findLocationManuallyButton.setOnSingleClickListener { onFindManuallyClicked(context) }
    }

    private fun onUseLocationClicked(context: Context) {
        context.logEvent(
            category = Tracking.EventParam.Category.INTERACT_SCREEN,
            action = Tracking.EventParam.Action.UseGps,
            label = Tracking.EventParam.Label.Screen(screenName)
        )
        viewModel.enableLocationFetching(requireActivity() as AppCompatActivity)
    }

    private fun onOpenSettingsClicked(context: Context) {
        context.logEvent(
            category = Tracking.EventParam.Category.INTERACT_SCREEN,
            action = Tracking.EventParam.Action.UseGps,
            label = Tracking.EventParam.Label.Screen(screenName)
        )
        // Recorded before leaving the app, while the view model is still reachable.
        viewModel.setOpenedLocationPermission(true)
        activity?.openAppSettings()
    }

    private fun onFindManuallyClicked(context: Context) {
        context.logEvent(
            category = Tracking.EventParam.Category.INTERACT_SCREEN,
            action = Tracking.EventParam.Action.ManualSearch,
            label = Tracking.EventParam.Label.Screen(screenName)
        )
        findNavController()
            .navigate(R.id.action_locationOnBoardingFragment_to_nav_search)
        // The activity scope lets this instance outlive the navigation to the search destination
        // and carry its result back.
        val searchViewModel = activityViewModels<SearchResultViewModel>().value
        searchViewModel.listenForResult {
            // The place picked in search is passed to the main screen, unlike the permission path,
            // which passes none.
            openMainScreen(context, it)
        }
    }
}
