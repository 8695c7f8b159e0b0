package com.ixtafen.weeronline.screen.details.wintersport

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import app.core.d1_2
import com.ixtafen.weeronline.databinding.FragmentWintersportBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.graph.snow.buildSnowGraphLabels
import com.ixtafen.weeronline.ui.graph.snow.toSnowGraphInput
import com.ixtafen.weeronline.ui.screens.wintersport.buildWinterSportPisteColors
import com.ixtafen.weeronline.ui.screens.wintersport.buildWinterSportStrings
import com.ixtafen.weeronline.ui.screens.wintersport.mapToPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.mapToSnowChipsUiModel
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar

class WinterSportFragment : BaseCityDetailFragment() {

    lateinit var snowGraphHeaderSelector: SnowGraphHeaderSelector

    lateinit var snowGraphStateBuilder: SnowGraphStateBuilder

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: FragmentWintersportBinding? = null

    private val adStates = mutableStateOf<Map<AdViewType, AdState>?>(null)
    private val wintersportContent = mutableStateOf<WinterSportContent?>(null)

    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        // Without resort info nothing is rendered and the screen-view event is not sent; false
        // reports the state as not handled.
        val winterSportData = successState.winterSportState?.winterSportResortInfo ?: return false
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.WintersportPiste)

        val winterSportStrings = buildWinterSportStrings(requireContext())
        val snowChipsUiModel = mapToSnowChipsUiModel(
            winterSportData,
            winterSportStrings,
            successState.place.timezone,
        )
        val pisteInfoUiModel = mapToPisteInfoUiModel(
            winterSportData,
            winterSportStrings,
            buildWinterSportPisteColors(requireContext()),
        )
        // Null when the forecast yields no snow graph input, so the screen receives no snow
        // forecast section.
        val snowForecastContent = toSnowGraphInput(
            successState,
            buildSnowGraphLabels(requireContext()),
        )?.let { input ->
            SnowForecastContent(
                input,
                snowGraphStateBuilder.build(input),
            )
        }

        // Writing this state makes the composed WinterSportScreen recompose with the new content.
        wintersportContent.value = WinterSportContent(
            snowChipsUiModel,
            pisteInfoUiModel,
            snowForecastContent,
        )
        return true
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.run {
            hide()
            setBarColor(Color.TRANSPARENT)
            setElevationEnabled(false)
        }
    }

    override fun clearActionBar(actionBar: WolActionBar?) {
        // Undoes the transparent colour and disabled elevation set in setupActionBar; the bar
        // stays hidden.
        actionBar?.run {
            hide()
            setBarColor(null)
            setElevationEnabled(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWintersportBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // adStates is not reset here, so the next onResume reloads these same ad states instead of
        // creating new ones.
        if (!mainViewModel.isAdFree()) adStates.value?.values?.forEach { it.destroyAd() }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!mainViewModel.isAdFree()) {
            // The first resume creates both ad slots; later resumes only reload the existing ones.
            if (adStates.value == null) {
                adStates.value = mapOf(
                    AdViewType.DETAIL_WINTER_SPORT_INFO_ONE to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_ONE),
                    AdViewType.DETAIL_WINTER_SPORT_INFO_TWO to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_TWO),
                )
            } else {
                adStates.value?.values?.forEach {
                    it.loadAd(requireActivity())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.composeView.setViewCompositionStrategy(
            d1_2.c_2
        )

        binding!!.composeView.setContent {
            WinterSportScreen(
                adStates = adStates.value,
                content = wintersportContent.value,
                snowGraphHeaderSelector = snowGraphHeaderSelector,
                snowGraphStateBuilder = snowGraphStateBuilder,
                onOpenPrivacyPreferences = ::openPrivacyPreferences,
            )
        }
        // When the user becomes ad-free, the content is replaced with adStates = null so the ad
        // slots are dropped.
        observeAdFree {
            binding!!.composeView.setContent {
                WinterSportScreen(
                    adStates = null,
                    content = wintersportContent.value,
                    snowGraphHeaderSelector = snowGraphHeaderSelector,
                    snowGraphStateBuilder = snowGraphStateBuilder,
                    onOpenPrivacyPreferences = ::openPrivacyPreferences,
                )
            }
        }
    }
}
