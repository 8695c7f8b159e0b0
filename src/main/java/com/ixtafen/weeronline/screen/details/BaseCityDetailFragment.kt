package com.ixtafen.weeronline.screen.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.ads.AdViewType
import dalvatia.network.consent.ConsentManager
import javax.inject.Inject

/**
 * A detail screen of the selected place (rain graph, sun, health, activities, wintersport): it
 * shows the place in the action bar and renders the forecast that MainViewModel loaded for it.
 */
abstract class BaseCityDetailFragment : BaseDetailFragment() {

    /** Set by the component's injector of each subclass (as WeatherTextFragment's is). */
    @Inject
    lateinit var consentManager: ConsentManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.selectedPlaceLiveData.observe(viewLifecycleOwner) { place ->
            place?.let(::setSelectedPlaceForActionBar)
        }
        // A screen with nothing to show for this place goes back, as it does when loading fails.
        mainViewModel.forecastState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ForecastState.ErrorState -> findNavController().popBackStack()
                is ForecastState.SuccessState -> if (!renderSuccessForecastState(state)) findNavController().popBackStack()
                else -> Unit
            }
        }
        // Opened without a forecast loaded (a deep link): load it for the selected place.
        if (mainViewModel.forecastState.value == null) mainViewModel.getForecastData()
    }

    /**
     * Draws the screen from a loaded forecast; false when the forecast holds nothing that this
     * screen shows.
     */
    open fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean = true

    /** An ad container of [type]; it loads when attached, or on loadAd. */
    fun adViewContainerFactory(type: AdViewType): AdViewContainer = AdViewContainer(requireContext(), type)

    /** Opens the consent provider's privacy options (from a screen's ad slot). */
    fun openPrivacyPreferences() {
        consentManager.showPrivacyOptions(requireActivity())
    }
}
