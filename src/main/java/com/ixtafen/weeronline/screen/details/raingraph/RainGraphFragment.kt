package com.ixtafen.weeronline.screen.details.raingraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ixtafen.weeronline.WolPaths
import com.ixtafen.weeronline.WolUrls
import com.ixtafen.weeronline.analytics.DMPPageType
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.databinding.FragmentRainGraphBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.precipitationgraph.PrecipitationGraphLegend

/**
 * Shows either the short-term or the 24-hour precipitation graph, chosen by the argument set in
 * newInstance.
 */
class RainGraphFragment : BaseFragment() {

    enum class Type {
        PrecipitationShortTerm, Precipitation24H
    }

    private var binding: FragmentRainGraphBinding? = null

    /**
     * Read lazily because arguments are only attached after construction, in newInstance.
     */
    private val typeLazy: Lazy<Type?> = lazy { readTypeArgument() }

    private val type
        get() = typeLazy.value

    /**
     * Throws if accessed while binding is null, such as before onCreateView.
     */
    private val requireBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRainGraphBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Any other type, including null, is logged as the 24-hour screen.
        val screenName = if (type == Type.PrecipitationShortTerm) {
            Tracking.ViewParam.ScreenName.RAIN_GRAPH_2H
        } else {
            Tracking.ViewParam.ScreenName.RAIN_GRAPH_24H
        }
        context?.logView(screenName, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.precipitationLegend.setContent {
            Theme {
                PrecipitationGraphLegend()
            }
        }

        // The cast assumes only SuccessState is emitted. Any other state would throw
        // ClassCastException.
        mainViewModel.getSuccessForecastState().observe(
            viewLifecycleOwner,
            Observer { updateForecastChart(it as ForecastState.SuccessState) }
        )
    }

    private fun updateForecastChart(it: ForecastState.SuccessState) {
        logScreenView(WolPaths.precipitationGraph(it.place))
        dmpLogger.logScreenView(
            DMPPageType.WeatherData.pageType,
            WolUrls.precipitationGraph(it.place)
        )

        val place = it.place
        val timezone = place.timezone

        // A missing or unreadable type argument falls through to the 24-hour chart.
        if (type == Type.PrecipitationShortTerm) {
            val rainGraphData = it.rainGraphData
            // Without rain graph data, the chart is left unchanged.
            rainGraphData?.let { data ->
                requireBinding.rainGraphView.setShortTermChartData(data.graphPoints, timezone)
            }
        } else {
            // Uses the first 24 entries, and a shorter list is passed whole. Rain graph points may
            // be null.
            it.forecast48Hours?.take(24)?.let { forecasts ->
                val graphData = it.rainGraphData
                requireBinding.rainGraphView.set24hChartData(forecasts, graphData?.graphPoints, timezone)
            }
        }
    }

    private fun readTypeArgument(): Type? {
        // Returns null when there are no arguments, the key is absent, or the value is not a Type.
        val typeArgument = (arguments?.getSerializable(ARG_RAIN_GRAPH_TYPE) ?: null) ?: return null
        return if (typeArgument is Type) typeArgument else null
    }

    companion object {
        private const val ARG_RAIN_GRAPH_TYPE = "rain_graph_type"

        fun newInstance(type: Type) = RainGraphFragment().apply {
            val args = Bundle()
            // Stored as Serializable in the arguments so the type survives fragment recreation.
            args.putSerializable(ARG_RAIN_GRAPH_TYPE, type)
            arguments = args
        }
    }
}
