/*
 * Lays out a snow chart as a three-slot custom layout: Y-axis labels, a graph area, and X-axis
 * labels, with the graph sized from the width left after the labels and a configured aspect ratio.
 * The graph slot stacks a clipped, backgrounded canvas drawn by SnowGraphDrawer. In the Empty
 * state it also shows caller-supplied overlay content; otherwise it adds a horizontal scrub
 * gesture. Scrub positions leave through onScrubberChange, and the selection comes back as
 * selectedIndex. SnowGraphContentRecomposer then draws that selection on top, animating its x
 * position.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.radar.RadarMapUpdateLambda
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphSeries
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphState
import com.ixtafen.weeronline.ui.support.graph.XAxisConfig
import com.ixtafen.weeronline.ui.support.graph.XAxisLabels
import com.ixtafen.weeronline.ui.support.graph.horizontalScrubGesture
import kotlin.math.roundToInt

/**
 * Snow chart made of Y-axis labels, the graph area and X-axis labels.
 *
 * [SnowGraphState.Success] and [SnowGraphState.Empty] both lay out the axes;
 * [SnowGraphState.Hidden] renders nothing.
 */
@Composable
internal fun SnowGraph(
    state: SnowGraphState,
    selectedIndex: Int?,
    config: SnowGraphConfig,
    onScrubberChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueFormatter: @Composable BoxScope.() -> Unit = {},
) {
    // Success and Empty give the same label pair; Hidden returns before any Layout is emitted, so
    // nothing is composed.
    val (xAxisLabels, yAxisLabels) = when (state) {
        is SnowGraphState.Success -> Pair(state.xAxisLabels, state.yAxisLabels)
        is SnowGraphState.Empty -> Pair(state.xAxisLabels, state.yAxisLabels)
        SnowGraphState.Hidden -> return
    }
    // Only Success carries data, so Empty falls back to empty lists and the canvas draws with no
    // series.
    val series = (state as? SnowGraphState.Success)?.series ?: emptyList()
    val dotSeries = (state as? SnowGraphState.Success)?.dotSeries ?: emptyList()
    // When this is null the third slot composes nothing, so its measured height counts as zero.
    val visibleXAxis = config.graph.xAxis as? XAxisConfig.Visible

    // Placement reads config and yAxisLabels, so the policy is rebuilt only when either one
    // changes.
    val measurePolicy = remember(config, yAxisLabels) {
        // The three lists arrive in the order of the contents passed to Layout, so reordering
        // contents would swap the slots.
        MultiContentMeasurePolicy { (yAxisMeasurables, graphMeasurables, xAxisMeasurables), constraints ->
            val yAxisPlaceables = yAxisMeasurables.map { it.measure(Constraints()) }
            val yAxisWidth = yAxisPlaceables.maxOfOrNull { it.width } ?: 0
            // Example: widest label 30 px and spacing 8 px give a graph start of 38 px.
            val graphStart = config.yAxis.spacing.roundToPx() + yAxisWidth
            val graphWidth = (constraints.maxWidth - graphStart).coerceAtLeast(0)
            // Example: maxWidth 338 px and graphStart 38 give width 300; with ratio 2 the height
            // is 150.
            val graphHeight = (graphWidth / config.graphAreaAspectRatio).roundToInt()
            val graphPlaceables = graphMeasurables.map { it.measure(Constraints.fixed(graphWidth, graphHeight)) }
            val xAxisPlaceables = xAxisMeasurables.map { it.measure(Constraints(maxWidth = graphWidth)) }
            val xAxisHeight = xAxisPlaceables.maxOfOrNull { it.height } ?: 0
            val topReservedFraction = config.graph.curve.topReservedFraction
            // Height counts only the graph and X axis, because the Y labels are placed within the
            // graph's height and may overhang its top or bottom edge.
            layout(constraints.maxWidth, xAxisHeight + graphHeight) {
                // Y-axis labels are centred on their value, leaving the reserved top part of the graph free.
                val usableHeight = graphHeight * (1f - topReservedFraction)
                yAxisPlaceables.forEachIndexed { index, placeable ->
                    val fraction = yAxisLabels.getOrNull(index)?.yFraction ?: 0f
                    // Example: graphHeight 150 and topReservedFraction 0.2 give usableHeight 120.
                    // A fraction of 0.5 gives 150 - 60 = 90, and a 20 px label then sits at y =
                    // 80. A label without a matching entry uses fraction 0 and centres on the
                    // bottom edge.
                    val y = (graphHeight - fraction * usableHeight).roundToInt() - placeable.height / 2
                    // Subtracting the label's own width right-aligns each label against the graph.
                    placeable.placeRelative(yAxisWidth - placeable.width, y)
                }
                graphPlaceables.forEach { it.placeRelative(graphStart, 0) }
                // X labels start directly under the graph, at the same horizontal offset.
                xAxisPlaceables.forEach { it.placeRelative(graphStart, graphHeight) }
            }
        }
    }

    Layout(
        contents = listOf(
            { SnowYAxisLabels(yAxisLabels, config.yAxis) },
            {
                SnowGraphContent(
                    values = series,
                    highlights = dotSeries,
                    showChips = state is SnowGraphState.Empty,
                    labels = xAxisLabels,
                    markers = yAxisLabels,
                    selectedIndex = selectedIndex,
                    config = config,
                    onPointSelected = onScrubberChange,
                    content = valueFormatter,
                )
            },
            {
                if (visibleXAxis != null) {
                    XAxisLabels(xAxisLabels, visibleXAxis)
                }
            },
        ),
        modifier = modifier.fillMaxWidth(),
        measurePolicy = measurePolicy,
    )
}

@Composable
internal fun SnowGraphContent(
    values: List<SnowGraphSeries>,
    highlights: List<SnowGraphSeries>,
    showChips: Boolean,
    labels: List<TimeSeriesGraphState.AxisLabel>,
    markers: List<TimeSeriesGraphState.YAxisLabel>,
    selectedIndex: Int?,
    config: SnowGraphConfig,
    onPointSelected: (Float) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Scrubbing is attached only when chips are hidden, which SnowGraph makes true for every state
    // except Empty.
    val scrubModifier = if (!showChips) Modifier.horizontalScrubGesture(onPointSelected) else Modifier
    // The gesture sits on the outer box, so it covers both the graph canvas and the selection
    // overlay.
    Box(modifier = Modifier.fillMaxSize().then(scrubModifier)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(config.graph.cornerRadius))
                .background(config.graph.backgroundBrush),
            contentAlignment = Alignment.Center,
        ) {
            // The canvas is inside the clipped box, so its drawing follows the rounded corners.
            Canvas(Modifier.fillMaxSize()) {
                SnowGraphDrawer(labels, markers, config, values).invoke(this)
            }
            if (showChips) {
                content()
            }
        }
        // The overlay is outside the clipped box, so its drawing is not cut by the rounded
        // corners.
        SnowGraphContentRecomposer(values, highlights, selectedIndex, config)
    }
}

@Composable
internal fun SnowGraphContentRecomposer(
    series: List<SnowGraphSeries>,
    highlightPoints: List<SnowGraphSeries>,
    selectedIndex: Int?,
    config: SnowGraphConfig,
) {
    // Only the first series supplies the x position. The value is null with no selection, no
    // series, or an index past its points.
    val selectedX = selectedIndex?.let { index ->
        series.firstOrNull()?.points?.getOrNull(index)?.xFraction
    }
    // With no selection the target is 0f, so the animated value slides back toward the left edge.
    val animatedX = animateFloatAsState(
        targetValue = selectedX ?: 0f,
        animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing),
        label = "snowSliderX",
    )
    Canvas(Modifier.fillMaxSize()) {
        // The scrubber's now line and dots (RadarMapUpdateLambda's drawing branch).
        RadarMapUpdateLambda(selectedX, animatedX, config, highlightPoints, 1).invoke(this)
    }
}

@Composable
internal fun SnowYAxisLabels(labels: List<TimeSeriesGraphState.YAxisLabel>, config: SnowYAxisConfig) {
    // One Text is emitted per label, in list order, matching the indices the measure policy uses
    // to look up each yFraction.
    for (label in labels) {
        Text(
            text = label.text,
            color = config.textColor,
            style = config.textStyle,
        )
    }
}
