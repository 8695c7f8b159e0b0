/*
 * Shows the 24-hour sun graph in a fragment, together with the Compose pieces it draws with. The
 * fragment hands each successful forecast state from the view model to a SunGraphRenderer. It
 * shows or hides a detail-sun-graph ad container by ad-free status and lifecycle. It also keeps
 * the prepared detail data, the graph state and the selected-detail holder that selectAt needs.
 * SunDetailInfoContent registers its holder on the fragment, and scrubbing in SunGraphContent
 * calls selectAt, which writes the new detail into that holder while the header is recomputed from
 * the same position.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.databinding.FragmentSunGraph24hBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfo
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings
import com.ixtafen.weeronline.ui.screens.sun.SunDetailInfoGrid
import com.ixtafen.weeronline.ui.support.graph.GraphDetailErrorContent
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyState
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.sun.sunGraphConfig
import com.ixtafen.weeronline.ui.support.graph.tile.TileDetailChip
import com.ixtafen.weeronline.ui.support.graph.tile.TileGraphHeader
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import javax.inject.Inject

/**
 * Shows the 24-hour sun graph with the selected hour's sun details above it, and an ad
 * container in the header.
 */
class SunGraph24hFragment : BaseFragment() {

    /**
     * Backing field for binding; null outside the view lifecycle.
     */
    private var _binding: FragmentSunGraph24hBinding? = null

    /** Throws outside onCreateView..onDestroyView. */
    val binding: FragmentSunGraph24hBinding
        get() = _binding!!

    @Inject
    lateinit var ipnAdsSettings: IpnAdsSettings

    @Inject
    lateinit var ipnAdTargeting: IpnAdTargeting

    /**
     * Created once per fragment instance on first use and kept across view recreations, which is
     * why onStart checks its parent before adding it.
     */
    private val adContainer: AdViewContainer by lazy { AdViewContainer(requireContext(), AdViewType.DETAIL_SUN_GRAPH) }

    @Inject
    lateinit var sunTileHeaderSelector: SunTileHeaderSelector
    /**
     * Read by selectAt, which does nothing while this or sunDetailInfoPrepared is null.
     */
    var timeSeriesGraphState: TimeSeriesGraphState? = null

    @Inject
    lateinit var sunDetailInfoSelector: SunDetailInfoSelector
    var sunDetailInfoPrepared: SunDetailInfoSelector.Prepared? = null
    /**
     * Holder registered by SunDetailInfoContent; writing its value redraws the detail grid.
     */
    var selectedSunDetailInfo: MutableState<SunDetailInfo>? = null

    @Inject
    lateinit var sunGraphStateBuilder: SunGraphStateBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSunGraph24hBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val renderer = SunGraphRenderer(this)
        // Tied to viewLifecycleOwner, so updates stop with the view and each new view subscribes
        // again.
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { renderer(it) }
        // Hides the ad container while the user is ad-free and shows it otherwise.
        observeAdFree { adContainer.isVisible = !it }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, so each return to the screen counts again.
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.SunGraph24h)
    }

    override fun onStart() {
        super.onStart()
        if (!mainViewModel.isAdFree()) {
            // The parent check keeps the reused container from being added twice; onDestroyView
            // detaches it so the next view can take it.
            if (adContainer.parent == null) binding.adPlaceholder.addView(adContainer)
            // Loads an ad on every start while the user is not ad-free.
            adContainer.loadAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are destroyed and the container detached before the binding is cleared, since the
        // placeholder is reached through binding.
        adContainer.destroyAds()
        binding.adPlaceholder.removeAllViews()
        // Drops view-bound state, so selectAt changes nothing until new data is set.
        sunDetailInfoPrepared = null
        timeSeriesGraphState = null
        selectedSunDetailInfo = null
        _binding = null
    }

    fun navigateToRainGraph() {
        // Opens the rain graph on its short-term graph.
        findNavController().navigate(
            SunFragmentDirections.actionSunFragmentToRainGraphMainFragment("short_term_graph_fragment")
        )
    }

    /** Moves the detail selection to the hour at [xFraction] of the graph. */
    fun selectAt(xFraction: Float) {
        val prepared = sunDetailInfoPrepared ?: return
        val graphState = timeSeriesGraphState ?: return
        // A call before both inputs are set, or before the detail grid registers its holder,
        // changes nothing.
        selectedSunDetailInfo?.value = sunDetailInfoSelector.select(prepared, graphState, xFraction)
    }
}

/** The graph failed: the error text with a retry that loads the forecast again. */
@Composable
internal fun SunGraphErrorContent(fragment: SunGraph24hFragment) {
    WeerOnlineTheme {
        // Retry asks the view model for the forecast again, passing true.
        GraphDetailErrorContent(onRetry = { fragment.mainViewModel.getForecastData(true) }, modifier = Modifier.fillMaxWidth())
    }
}

/** The selected hour's sun details; the holder it makes is the one the graph's scrubber updates. */
@Composable
internal fun SunDetailInfoContent(info: SunDetailInfo, fragment: SunGraph24hFragment) {
    // Keyed on info: new data replaces the holder and drops any scrubbed selection, while
    // recompositions with the same info keep it.
    val holder = remember(info) { mutableStateOf(info) }
    // Registered again on every composition, so the fragment always writes to the holder currently
    // on screen.
    fragment.selectedSunDetailInfo = holder
    WeerOnlineTheme {
        SunDetailInfoGrid(info = holder.value, modifier = Modifier.padding(16.dp))
    }
}

/**
 * The 24-hour sun curve under its header; with no sun the empty chip and its link to the rain
 * graph.
 */
@Composable
internal fun SunGraphContent(
    fragment: SunGraph24hFragment,
    input: SunGraphInput,
    graphState: TimeSeriesGraphState,
    emptyState: GraphEmptyStateConfig,
) {
    WeerOnlineTheme {
        val config = sunGraphConfig()
        // The scrubbed hour (null: now); the header names its time, sun level and the day's UV.
        var selectedX by remember(graphState) { mutableStateOf<Float?>(null) }
        // Prepared once per input and reused while only the scrub position changes.
        val selection = remember(input) { fragment.sunTileHeaderSelector.prepare(input) }
        // Recomputed on each recomposition with the current scrub position, so the header follows
        // the scrubber.
        val header = fragment.sunTileHeaderSelector.select(selection, graphState, selectedX, SunTileHeaderSelector.Mode.Detail)
        Column(Modifier.padding(16.dp)) {
            TileGraphHeader(timeLabel = header.timeLabel, modifier = Modifier.padding(bottom = 8.dp)) {
                val detail = header.detail
                if (detail is SunTileDetail.Info) {
                    // A LabelWithDetail level shows its label, a space and its detail text, while
                    // other levels show the label only; no chip when sunLevel is null.
                    detail.sunLevel?.let { level ->
                        TileDetailChip { Text(if (level is SunTileDetail.SunLevel.LabelWithDetail) "${level.label} ${level.detailText}" else level.label) }
                    }
                    // The UV chip shows the label followed by the level and is left out when uv is
                    // null.
                    detail.uv?.let { uv -> TileDetailChip { Text("${uv.label} ${uv.level}") } }
                }
            }
            // Both the graph's line and the detail selection get the clamped position, for example
            // a drag at 1.3 selects 1.0 and one at -0.2 selects 0; the empty-state chip is drawn
            // only for an Empty graph state.
            TimeSeriesGraph(
                state = graphState,
                config = config,
                nowLineXFraction = selectedX,
                onNowLineXFractionChange = { x ->
                    selectedX = x.coerceIn(0f, 1f)
                    fragment.selectAt(x.coerceIn(0f, 1f))
                },
                header = { if (graphState is TimeSeriesGraphState.Empty) GraphEmptyState(emptyState, config) },
            )
        }
    }
}
