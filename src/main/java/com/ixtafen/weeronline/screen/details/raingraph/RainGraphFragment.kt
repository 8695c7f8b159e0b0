/*
 * Shows one rain graph tab, built from the main view model's forecast state. The fragment inflates
 * a view binding, observes forecast states for as long as its view exists and passes each non-null
 * one to a snapshot observer; RainGraphThemedContent then draws a snapshot as an error or as
 * header, graph and legend. The tab kind travels as a serializable fragment argument that
 * newInstance sets and the fragment reads lazily. Two public methods act as the links of the empty
 * graphs: one switches the parent to its 24-hour tab, the other opens the sun screen.
 */
package com.ixtafen.weeronline.screen.details.raingraph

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentRainGraphBinding
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.precipitationgraph.PrecipitationGraphLegend
import com.ixtafen.weeronline.ui.support.graph.GraphDetailErrorContent
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyState
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.rainGraphConfig
import com.ixtafen.weeronline.screen.main.city.card.RainTileDetailChip
import com.ixtafen.weeronline.ui.support.graph.tile.TileGraphHeader
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import javax.inject.Inject

class RainGraphFragment : BaseFragment() {

    enum class Type {
        PrecipitationShortTerm, Precipitation24H
    }

    @Inject
    lateinit var rainGraphStateBuilder: RainGraphStateBuilder

    @Inject
    lateinit var rainTileHeaderSelector: RainTileHeaderSelector

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentRainGraphBinding? = null

    /**
     * Lazy, so the argument is read on first access, after newInstance has set it; null when
     * arguments are missing or hold no Type.
     */
    val type: Lazy<Type?> = lazy { readTypeArgument() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRainGraphBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed and starts it
        // again with a new view; null forecast states never reach the observer.
        val observer = RainGraphSnapshotObserver(this)
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { it?.let(observer) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        binding = null
    }

    /** The empty short-term graph's link: the parent's 24-hour tab. */
    fun switchToTwentyFourHourTab() {
        (parentFragment as? RainGraphMainFragment)?.switchToTab(RainGraphMainFragment.RAIN_GRAPH_24H_POS)
    }

    /** The empty 24-hour graph's link: the sun screen, in place of the rain graph. */
    fun navigateToSunGraph() {
        findNavController().navigate(R.id.action_rainGraphMainFragment_to_sunFragment)
    }

    private fun readTypeArgument(): Type? {
        // Bundle.getSerializable(String) is deprecated from API 33 in favour of a typed overload,
        // hence the suppression.
        @Suppress("DEPRECATION")
        val typeArgument = arguments?.getSerializable(ARG_RAIN_GRAPH_TYPE) ?: return null
        // A stored value of another type yields null rather than an exception.
        return typeArgument as? Type
    }

    companion object {
        private const val ARG_RAIN_GRAPH_TYPE = "rain_graph_type"

        /**
         * The type goes into arguments rather than a field because the framework restores a
         * fragment's arguments when it recreates the fragment.
         */
        fun newInstance(type: Type) = RainGraphFragment().apply {
            val args = Bundle()
            args.putSerializable(ARG_RAIN_GRAPH_TYPE, type)
            arguments = args
        }
    }
}

/**
 * The rain graph screen in the app theme: on error the error text with a retry, else the header
 * (the scrubbed or wettest point's time and precipitation), the graph (with the empty chip and its
 * link when no precipitation is expected) and the legend.
 */
@Composable
internal fun RainGraphThemedContent(
    snapshot: RainGraphSnapshot,
    fragment: RainGraphFragment,
    input: RainGraphInput,
    emptyState: GraphEmptyStateConfig,
) {
    WeerOnlineTheme {
        // An error replaces the whole screen; retry asks the main view model to fetch forecast
        // data again, passing true.
        if (snapshot.state is TimeSeriesGraphState.Error) {
            GraphDetailErrorContent(onRetry = { fragment.mainViewModel.getForecastData(true) }, modifier = Modifier.fillMaxWidth())
        } else {
            // One config is shared by the graph and its empty state, so both get the same
            // settings.
            val config = rainGraphConfig()
            // The scrubbed point (null: none yet); the header names it, else the wettest point.
            var selectedX by remember(snapshot) { mutableStateOf<Float?>(null) }
            // Recomputed on every recomposition, so dragging across the graph updates the header's
            // time and chip at once.
            val header = fragment.rainTileHeaderSelector.select(input, snapshot, selectedX, RainTileHeaderSelector.Mode.Detail)
            Column(Modifier.padding(16.dp)) {
                TileGraphHeader(timeLabel = header.timeLabel, modifier = Modifier.padding(bottom = 8.dp)) {
                    RainTileDetailChip(header.detail)
                }
                // Drags are clamped to the graph width: 1.3 becomes 1.0 and -0.2 becomes 0.0. The
                // empty-state chip shows only when the snapshot's state is Empty.
                TimeSeriesGraph(
                    state = snapshot.state,
                    config = config,
                    nowLineXFraction = selectedX,
                    onNowLineXFractionChange = { selectedX = it.coerceIn(0f, 1f) },
                    header = { if (snapshot.state is TimeSeriesGraphState.Empty) GraphEmptyState(emptyState, config) },
                )
                PrecipitationGraphLegend(Modifier.padding(top = 16.dp))
            }
        }
    }
}
