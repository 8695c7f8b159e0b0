package com.ixtafen.weeronline.screen.details.wintersport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.data.wintersport.WinterSportResortInfo
import com.ixtafen.weeronline.databinding.FragmentWintersportInfoBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

class WinterSportInfoFragment : BaseFragment() {

    private var _binding: FragmentWintersportInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that throws.
     */
    private val requireBinding get() = _binding!!
    private val adStates: MutableState<Map<AdViewType, AdState>?> = mutableStateOf(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWintersportInfoBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are released with the view, before the binding is cleared.
        if (!mainViewModel.isAdFree) adStates.value?.forEach { it.value.destroyAd() }
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding through fragment transactions does not trigger onResume, so ads and
        // view logging follow visibility here too.
        updateAds(!hidden)
    }

    override fun onResume() {
        super.onResume()
        updateAds(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so renderWinterSport never runs without a binding.
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { onForecastState(it) }
    }

    private fun updateAds(isScreenShown: Boolean) {
        if (isScreenShown) {
            context?.let { it.logView(Tracking.ViewParam.ScreenName.WINTER_SPORT_PISTE, 1) }
            if (!mainViewModel.isAdFree) {
                // Ads are created on first show and reloaded on every later show
                if (adStates.value == null) {
                    adStates(
                        AdViewType.DETAIL_WINTER_SPORT_INFO_ONE to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_ONE),
                        AdViewType.DETAIL_WINTER_SPORT_INFO_TWO to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_TWO),
                    )
                } else {
                    adStates.value?.forEach { it.value.loadAd() }
                }
            }
        }
    }

    private fun WinterSportInfoFragment.onForecastState(forecastState: ForecastState.SuccessState) {
        // Without winter sport info nothing is rendered, and earlier content stays.
        forecastState.winterSportState?.winterSportResortInfo?.let { renderWinterSport(it, forecastState.place) }
    }

    private fun WinterSportInfoFragment.renderWinterSport(info: WinterSportResortInfo, place: PlaceUiModel) {
        requireBinding.composeView.setContent {
            Theme {
                WinterSportInfoScreen(
                    winterSportResortInfo = info,
                    place = place,
                    adStates = if (mainViewModel.isAdFree) emptyMap() else adStates.value.orEmpty()
                )
            }
        }
    }

    /**
     * Replaces the whole map. It is called only while no ads exist yet.
     */
    private fun WinterSportInfoFragment.adStates(vararg adStates: Pair<AdViewType, AdState>) {
        this.adStates.value = adStates.toMap()
    }
}
