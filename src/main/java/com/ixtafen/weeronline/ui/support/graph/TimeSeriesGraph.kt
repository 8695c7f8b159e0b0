/*
 * Draws a time-series graph card: a clipped, padded box stacks full-size layers, then an optional
 * row of x-axis labels sits under the box. The layers are the shading and grid canvas, the y-axis
 * value chips, a header or footer overlay, and the curve with its now indicator. Horizontal
 * positions are fractions of the content width: gestures report x / width, and the labels and
 * chips map fractions back to pixels. TimeSeriesGraphState decides what appears: Success adds
 * chips, Empty centres the header, and Error centres the footer and gets no x labels.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import kotlin.math.roundToInt

/**
 * Minimum gap kept between x-axis labels; a label that would come closer than this to one already
 * placed is dropped.
 */
private val labelSpacing = 6.dp


/**
 * contentModifier is invoked in ColumnScope, so callers can pass column-only modifiers such as
 * weight. nowLineXFraction goes only to the curve layer, while the past shading uses
 * state.nowLineXFraction.
 */
@Composable
fun TimeSeriesGraph(
    state: TimeSeriesGraphState,
    config: GraphConfig,
    modifier: Modifier = Modifier,
    contentModifier: @Composable ColumnScope.() -> Modifier = { Modifier },
    nowLineXFraction: Float? = null,
    onNowLineXFractionChange: ((Float) -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    header: @Composable BoxScope.() -> Unit = {},
    footer: @Composable BoxScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        // The gesture modifier comes after the content padding, so size.width in its handlers is
        // the padded width. Scrubbing is turned off while state.points is null, since there is
        // then no curve.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(contentModifier())
                .clip(RoundedCornerShape(config.cornerRadius))
                .background(config.backgroundBrush)
                .padding(config.contentPadding)
                .then(
                    graphGestureModifier(
                        onScrubberChange = if (state.points != null) onNowLineXFractionChange else null,
                        onTap = onRetry,
                    ),
                ),
        ) {
            // Box children paint in composition order, so this canvas is the back layer and the
            // curve canvas added last is on top.
            gridLines(state, config)

            // topReservedFraction is passed as offsetX, so the chips sit below the same top band
            // that the curve config reserves.
            if (config.yAxisChip is YAxisChipConfig.Visible) {
                yAxisChips(
                    state = state,
                    chip = config.yAxisChip,
                    offsetX = config.curve.topReservedFraction,
                )
            }

            // The overlay is composed before the curve, so whenever points exist the curve paints
            // over it.
            stateOverlay(
                state = state,
                header = header,
                footer = footer,
            )
            curve(state, nowLineXFraction, config)
        }

        // The smart cast lets config.xAxis be passed as Visible. Error supplies an empty list, and
        // XAxisLabels then composes nothing at all.
        if (config.xAxis is XAxisConfig.Visible) {
            val labels = when (state) {
                is TimeSeriesGraphState.Success -> state.xAxisLabels
                is TimeSeriesGraphState.Empty -> state.xAxisLabels
                is TimeSeriesGraphState.Error -> emptyList()
            }

            XAxisLabels(
                labels = labels,
                xAxis = config.xAxis,
            )
        }
    }
}

// Scrubbing needs a callback; with a tap handler the scrub is a horizontal drag on top of the tap,
// without one any press reports its position straight away and then follows the drag.
private fun graphGestureModifier(
    onScrubberChange: ((Float) -> Unit)?,
    onTap: (() -> Unit)?,
): Modifier = when {
    // Keyed on onTap, so a new lambda instance restarts tap detection. Scrubbing is chained as a
    // separate pointerInput that reacts only to horizontal drags.
    onTap != null -> Modifier
        .pointerInput(onTap) {
            detectTapGestures(onTap = { onTap() })
        }
        .then(if (onScrubberChange != null) Modifier.horizontalScrubGesture(onScrubberChange) else Modifier)

    // Each gesture reports the press position at once, then every horizontal move until release,
    // consuming each event. Fractions are not clamped, so a finger that slides past the box edge
    // can report values below 0 or above 1.
    onScrubberChange != null -> Modifier.pointerInput(onScrubberChange) {
        val reportX: (Float) -> Unit = { x -> onScrubberChange(x / size.width) }
        awaitEachGesture {
            val down = awaitFirstDown()
            reportX(down.position.x)
            down.consume()
            horizontalDrag(down.id) { change ->
                reportX(change.position.x)
                change.consume()
            }
        }
    }

    else -> Modifier
}


/**
 * Places labels in a row as tall as the tallest label. Each label is centred on its xFraction and
 * clamped inside the width, and any label that would come within labelSpacing of one already
 * placed is skipped.
 */
@Composable
fun XAxisLabels(
    labels: List<TimeSeriesGraphState.AxisLabel>,
    xAxis: XAxisConfig.Visible,
) {
    // With no labels nothing is composed, not even the top padding.
    if (labels.isEmpty()) return

    // The policy is rebuilt only when labels changes. It indexes placeables by label position,
    // which holds because content emits one Text per label in the same order.
    val measurePolicy = remember(labels) {
        MeasurePolicy { measurables, constraints ->
            val unconstrained = Constraints(maxWidth = constraints.maxWidth)
            val placeables = measurables.map { it.measure(unconstrained) }
            val measuredHeight = placeables.maxOfOrNull { it.height } ?: 0

            val slots = labels.mapIndexed { i, label ->
                val placeable = placeables[i]
                // Example: a 40px label at xFraction 0.5 in a 300px row gets left 130. At
                // xFraction 1.0 it gets 280, clamped to 260 so it ends at the right edge.
                val left = (label.xFraction * constraints.maxWidth).toInt() - placeable.width / 2
                val finalLeft = left.coerceIn(0, constraints.maxWidth - placeable.width)
                LabelSlot(label, placeable, finalLeft)
            }

            val spacing = labelSpacing.roundToPx()
            // Holds the left-to-right pixel span of every placed label. It is created per measure
            // pass, so each pass starts empty. Because sortedBy is stable, non-highlighted labels
            // keep their list order after the highlighted ones, and earlier ones win.
            val placedRegions = mutableListOf<IntRange>()

            // Highlighted labels are placed first, so they win conflicts
            val sortedSlots = slots.sortedBy { !it.label.isHighlighted }

            layout(constraints.maxWidth, measuredHeight) {
                // A span is rejected if it comes within spacing of any placed region. Example:
                // with spacing 6 and a region 100..140, a label is blocked if its left is below
                // 146 and its right is above 94.
                fun canPlace(leftEdge: Int, width: Int): Boolean {
                    val right = leftEdge + width
                    return placedRegions.none { region ->
                        leftEdge < region.last + spacing && right > region.first - spacing
                    }
                }

                // A label that fails canPlace is measured but never placed, so it is not shown.
                fun placeSlot(slot: LabelSlot) {
                    val (_, placeable, leftEdge) = slot
                    if (canPlace(leftEdge, placeable.width)) {
                        placeable.placeRelative(leftEdge, 0)
                        placedRegions.add(leftEdge..leftEdge + placeable.width)
                    }
                }

                sortedSlots.forEach(::placeSlot)
            }
        }
    }

    // Highlighted labels get highlightTextStyle. The layout fills the width, so fractions map onto
    // the whole row, with xAxis.spacing above it.
    Layout(
        content = {
            labels.forEach { label ->
                Text(
                    text = label.text,
                    color = xAxis.textColor,
                    style = if (label.isHighlighted) xAxis.highlightTextStyle else xAxis.textStyle,
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xAxis.spacing),
        measurePolicy = measurePolicy,
    )
}

/**
 * Full-size canvas for the back layers: shading, night regions and grid.
 */
@Composable
fun gridLines(state: TimeSeriesGraphState, config: GraphConfig) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawGrid(state, config)
    }
}

/**
 * Places one value chip at the left edge, centred vertically on its yFraction within the area
 * below the reserved top band, and clamped between the vertical margins.
 */
@Composable
fun BoxScope.yAxisChip(
    label: TimeSeriesGraphState.YAxisLabel,
    chip: YAxisChipConfig.Visible,
    offsetX: Float,
) {
    val yFraction = label.yFraction
    val verticalMinMargin = chip.verticalMinMargin
    // The layout step comes first in the chain, so it measures and positions the padded, rounded,
    // backgrounded chip as one unit.
    Text(
        text = label.text,
        modifier = Modifier
            .align(Alignment.TopStart)
            .layout { measurable, constraints ->
                // Centres the chip on its value below the reserved top part, kept inside the vertical margins
                val placeable = measurable.measure(constraints)
                val minMargin = verticalMinMargin.roundToPx()
                val plotTop = constraints.maxHeight * offsetX
                // Example: with height 400 and offsetX 0.2, plotTop is 80. A yFraction of 1 puts
                // the centre at 80, 0.5 at 240, and 0 at 400.
                val centerY = plotTop + (constraints.maxHeight - plotTop) * (1f - yFraction)
                // coerceAtLeast keeps the clamp range valid when the chip plus its margins is
                // taller than the box; the chip then sits at minMargin.
                val maxTop = (constraints.maxHeight - placeable.height - minMargin).coerceAtLeast(minMargin)
                val top = (centerY - placeable.height / 2f).roundToInt().coerceIn(minMargin, maxTop)
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, top)
                }
            }
            .padding(start = chip.leftMargin)
            .clip(RoundedCornerShape(chip.cornerRadius))
            .background(chip.background, RectangleShape)
            .padding(chip.padding),
        color = chip.textColor,
        style = chip.textStyle,
    )
}

/**
 * Only Success produces chips, one per y-axis label; Empty and Error show none.
 */
@Composable
fun BoxScope.yAxisChips(
    state: TimeSeriesGraphState,
    chip: YAxisChipConfig.Visible,
    offsetX: Float,
) {
    when (state) {
        is TimeSeriesGraphState.Success -> {
            state.yAxisLabels.forEach { label ->
                yAxisChip(
                    label = label,
                    chip = chip,
                    offsetX = offsetX,
                )
            }
        }

        is TimeSeriesGraphState.Empty -> {}
        is TimeSeriesGraphState.Error -> {}
    }
}

/**
 * Full-size canvas on top of the other layers; it draws nothing while state.points is null.
 */
@Composable
fun curve(state: TimeSeriesGraphState, nowLineXFraction: Float?, config: GraphConfig) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawCurve(state, nowLineXFraction, config)
    }
}

/**
 * Reports the fraction only after a horizontal drag is recognised and then on each move, so a
 * plain press reports nothing and is left to the tap detector.
 */
fun Modifier.horizontalScrubGesture(onScrubberChange: (fraction: Float) -> Unit): Modifier {
    return pointerInput(onScrubberChange) {
        val reportPosition: (Offset) -> Unit = { position -> onScrubberChange(position.x / size.width) }
        detectHorizontalDragGestures(
            onDragStart = { offset -> reportPosition(offset) },
            onHorizontalDrag = { change, _ -> reportPosition(change.position) },
        )
    }
}

/**
 * For Empty, the header slot is centred over the box; for Error, the footer slot is. Success adds
 * no overlay.
 */
@Composable
fun stateOverlay(
    state: TimeSeriesGraphState,
    header: @Composable BoxScope.() -> Unit,
    footer: @Composable BoxScope.() -> Unit,
) {
    when (state) {
        is TimeSeriesGraphState.Success -> {
            // Data present, no overlay
        }

        is TimeSeriesGraphState.Empty -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                header()
            }
        }

        is TimeSeriesGraphState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                footer()
            }
        }
    }
}

// The layers under the curve, back to front: past and future shading up to the now line, the
// night regions, then the grid (not over an error).
private fun DrawScope.drawGrid(state: TimeSeriesGraphState, config: GraphConfig) {
    // Past shading follows state.nowLineXFraction, not the fraction passed in from scrubbing.
    drawPastArea(state.nowLineXFraction, config)
    drawNightRegions(state.nightRegions, config)
    if (state.hasGrid) drawGrid(config)
}

// The curve, then the now line and its dot on top of it.
private fun DrawScope.drawCurve(state: TimeSeriesGraphState, nowLineXFraction: Float?, config: GraphConfig) {
    // Without points there is no curve and no now indicator.
    val points = state.points ?: return
    drawCurve(points, config)
    // The indicator is built as a DrawScope lambda and run at once on this scope, after the curve,
    // so it paints over it.
    NowIndicatorDrawLambda(state, nowLineXFraction, config).invoke(this)
}
