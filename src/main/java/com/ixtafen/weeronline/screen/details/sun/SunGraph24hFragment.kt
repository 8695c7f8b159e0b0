package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.view.isEmpty
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.BuildConfig
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.databinding.FragmentSunGraph24hBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfo
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings
import javax.inject.Inject

/**
 * Shows the 24-hour sun graph with a header ad that is either a Compose ad or an AdViewContainer
 * view.
 */
class SunGraph24hFragment : BaseFragment() {

    private var binding: FragmentSunGraph24hBinding? = null

    @Inject
    lateinit var ipnAdsSettings: IpnAdsSettings

    @Inject
    lateinit var ipnAdTargeting: IpnAdTargeting

    /**
     * Lives as long as the fragment, not its view, so the same container is re-attached to each
     * new view's placeholder.
     */
    private val adContainer: AdViewContainer? by lazy { AdViewContainer(requireContext()).apply { init(ipnAdTargeting) } }

    // When true the ad placeholder hosts a Compose ad instead of the ad container view
    private var useComposeAds = false

    @Inject
    lateinit var sunTileHeaderSelector: SunTileHeaderSelector
    private var timeSeriesGraphState: TimeSeriesGraphState? = null

    @Inject
    lateinit var sunDetailInfoSelector: SunDetailInfoSelector
    private var sunDetailInfoPrepared: SunDetailInfoSelector.Prepared? = null
    private var selectedSunDetailInfo: MutableState<SunDetailInfo?>? = null

    @Inject
    lateinit var sunGraphStateBuilder: SunGraphStateBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSunGraph24hBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view. onStart and onDestroyView must see the same mode this view was set
        // up with.
        useComposeAds = ipnAdsSettings.sunGraph24hEnabled

        mainViewModel.successForecastState.observe(viewLifecycleOwner) {
            // Content is set only when prepareData succeeds, so a failed update leaves the current
            // content unchanged.
            it.takeIf { prepareData(it) }?.let { successState -> renderComposeContent(successState) }
        }

        observeAdFree {
            // Only the container view reacts to ad-free changes. The Compose ad is not told.
            if (!useComposeAds) adContainer?.onIsAdFreeUpdated(it)
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.SunGraph24h)
    }

    override fun onStart() {
        super.onStart()
        if (!mainViewModel.isAdFree()) {
            if (useComposeAds) {
                val adPlaceholder = binding!!.adPlaceholder
                // onStart runs on every return to the foreground. The emptiness check keeps a
                // second ComposeView from being added.
                if (adPlaceholder.isEmpty()) binding!!.adPlaceholder.addView(
                    ComposeView(requireContext()).apply {
                        setContent {
                            AdPromoBar(canRequestAds = binding?.adPlaceholder?.isEmpty() == true) {
                                AdaptiveAdView(
                                    width = LocalConfiguration.current.screenWidthDp.dp,
                                    height = 48.dp,
                                    adUnitId = BuildConfig.HEADER_BAR_AD_UNIT_ID,
                                    adTargeting = ipnAdTargeting.getHeaderBarTargeting()
                                        .let(IpnAdsTargeting::toMap),
                                    listener = AdListenerDummy(),
                                    onRevision = {})
                            }
                        }
                    })
            } else {
                // Adding a view that already has a parent throws, so the container is added only
                // once per placeholder.
                if (adContainer?.parent == null) binding!!.adPlaceholder.addView(adContainer)
                adContainer?.loadAd()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Compose ad goes away with its composition, so only the container's ads need
        // destroying.
        if (!useComposeAds) {
            adContainer?.destroyAds()
        }
        // Detaching the children clears the container's parent, so the next view can add it again.
        binding!!.adPlaceholder.removeAllViews()
        sunDetailInfoPrepared = null
        timeSeriesGraphState = null
        selectedSunDetailInfo = null
        binding = null
    }

    /**
     * Returns false for a null state or a null or empty list. On true, the graph state and
     * selected detail are set from this forecast.
     */
    private fun prepareData(forecastState: ForecastState.SuccessState?): Boolean =
        forecastState?.run {
            val forecast48Hours =
                forecast48Hours ?: return false
            val dayLightInfo7Days =
                dayLightInfo7Days ?: return false
            if (forecast48Hours.isEmpty() || dayLightInfo7Days.isEmpty()) {
                return false
            }

            timeSeriesGraphState = sunGraphStateBuilder.invoke(
                status = status,
                consufPoi = consufPoi,
                sunInfo24h = forecast48Hours,
                dayLightInfo = dayLightInfo7Days,
            )

            sunDetailInfoPrepared = sunDetailInfoSelector.prepare(status, forecast48Hours, dayLightInfo7Days)
            val selectedSunDetailInfo = sunDetailInfoPrepared?.getSunDetailInfo(null)
            // Wrapped in Compose state so composables reading it recompose when the value changes.
            this@SunGraph24hFragment.selectedSunDetailInfo = mutableStateOf(selectedSunDetailInfo)
            true
        } ?: false

    private fun renderComposeContent(successState: ForecastState.SuccessState) {
        val emptyState = ::navigateToRainGraph
        binding!!.composeView.setContent {
            // These fields are not Compose state. Each successful update calls setContent again to
            // pick up new values.
            val graphState = timeSeriesGraphState
            val selectedInfo = selectedSunDetailInfo
            if (graphState != null && selectedInfo != null) {
                SunGraph(
                    timeSeriesGraphState = graphState,
                    sunTileHeader = sunTileHeaderSelector.getSunTileHeader(successState.status),
                    selectedSunDetailInfo = selectedInfo,
                )
            } else {
                // Without graph data, the empty state offers a jump to the rain graph instead.
                SunGraphEmptyState(onClick = emptyState)
            }
        }
    }

    private fun navigateToRainGraph() {
        findNavController().navigate(
            SunFragmentDirections.actionSunFragmentToRainGraphMainFragment("short_term_graph_fragment")
        )
    }

}
