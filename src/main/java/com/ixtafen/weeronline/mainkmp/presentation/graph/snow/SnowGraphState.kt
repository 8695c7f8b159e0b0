package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

/**
 * Fully prepared snow graph state, including the axis labels.
 */
sealed interface SnowGraphState {
    /** Section must not be shown (fewer than 2 days from today on, or no level with data). */
    data object Hidden : SnowGraphState

    /** No snow in the relevant levels; only the axis labels are provided. */
    data class Empty(
        val xAxisLabels: List<TimeSeriesGraphState.AxisLabel>,
        val yAxisLabels: List<TimeSeriesGraphState.YAxisLabel>,
    ) : SnowGraphState

    /** A graph with at least 2 days. [series] includes flat rows for empty levels. */
    data class Success(
        val series: List<SnowGraphSeries>,
        val dotSeries: List<SnowGraphSeries>,
        val xAxisLabels: List<TimeSeriesGraphState.AxisLabel>,
        val yAxisLabels: List<TimeSeriesGraphState.YAxisLabel>,
    ) : SnowGraphState
}
