package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

/**
 * Generic DrawScope helpers for the time-series graph.
 *
 * All functions operate on a generic coordinate system:
 *  - X axis: normalised 0f (left) – 1f (right).
 *  - Y axis: normalised 0f (bottom) – 1f (top).
 */

/** Maps a Y fraction to a pixel Y, keeping [topReservedFraction] of [height] free at the top. */
internal fun yFractionToPx(yFraction: Float, topReservedFraction: Float, height: Float): Float =
    (1f - yFraction * (1f - topReservedFraction)) * height

/**
 * Interpolates [points] at the given [xFraction] along the cubic Hermite curve.
 */
internal fun interpolateYOnCurve(
    points: List<TimeSeriesGraphState.Point>,
    xFraction: Float,
): Float {
    // An empty list yields 0f. An x outside the points' range is held at the nearest end point.
    val first = points.firstOrNull() ?: return 0f
    val last = points.last()
    val clampedX = xFraction.coerceIn(first.xFraction, last.xFraction)

    // Never throws on a non-empty list, because lastIndex always matches. Since clampedX is at
    // most last.xFraction, idx is the last index only when clampedX equals it.
    val idx = points.indices.first { it == points.lastIndex || clampedX < points[it + 1].xFraction }
    val p0 = points[idx]
    val p1 = points.getOrNull(idx + 1) ?: return p0.yFraction

    val span = p1.xFraction - p0.xFraction
    // Two points with equal x give t=0, so the result is p0.yFraction.
    val t = if (span > 0f) (clampedX - p0.xFraction) / span else 0f
    val m0 = slopeAt(idx, points)
    val m1 = slopeAt(idx + 1, points)

    // Cubic Hermite basis functions
    val t2 = t * t
    val t3 = t2 * t
    val threeT2 = 3f * t2
    // Cubic Hermite form p0·h00 + span·m0·h10 + p1·h01 + span·m1·h11. The slopes are per unit of
    // x, so they are multiplied by span to become tangents per unit of t. At t=0 this gives
    // p0.yFraction, and at t=1 it gives p1.yFraction.
    return (t3 - t2) * span * m1 +
        ((-2f * t3 + threeT2) * p1.yFraction +
            ((t3 - 2f * t2 + t) * span * m0 + (t3 * 2f - threeT2 + 1f) * p0.yFraction))
}

/**
 * Draws one segment of [points] using monotone cubic Hermite interpolation: the filled
 * area closed down to the bottom edge, and the stroke line on top.
 *
 * The fill extends to the left edge for the first segment and to the right edge for the
 * last segment; otherwise it ends at the segment's own first and last points.
 */
internal fun DrawScope.drawCurveSegment(
    points: List<TimeSeriesGraphState.Point>,
    config: GraphConfig,
    isFirst: Boolean,
    isLast: Boolean,
    strokePx: Float,
) {
    if (points.size < 2) return

    val cp = points.map { Offset(size.width * it.xFraction, toPixelY(it.yFraction, config.curve.topReservedFraction)) }
    // The last point is checked because the first point of a later segment is borrowed from the
    // previous segment and keeps that segment's kind.
    val isDuplicate = points.last().segment == TimeSeriesGraphState.SegmentKind.ALTERNATE && config.curve.alternateFill != null
    // Cannot fail, since isDuplicate already requires alternateFill to be non-null.
    val fillBrush = if (isDuplicate) requireNotNull(config.curve.alternateFill)
                    else config.curve.primaryFill
    val strokeColor = if (isDuplicate) config.curve.alternateStroke ?: config.curve.primaryStroke
                      else config.curve.primaryStroke
    val fillStartX = if (isFirst) 0f else cp.first().x
    val fillEndX = if (isLast) size.width else cp.last().x

    // The outline goes from the bottom at fillStartX up to the first point's height, along the
    // curve, across to fillEndX, then back down to the bottom.
    val fillPath = Path().apply {
        moveTo(fillStartX, size.height)
        lineTo(fillStartX, cp.first().y)
        lineTo(cp.first().x, cp.first().y)
        appendSmoothCurve(cp)
        lineTo(fillEndX, cp.last().y)
        lineTo(fillEndX, size.height)
        close()
    }
    // A separate path, so the vertical and bottom edges of the fill are not stroked.
    val strokePath = Path().apply {
        if (cp.isNotEmpty()) {
            moveTo(cp.first().x, cp.first().y)
            appendSmoothCurve(cp)
        }
    }

    // Fill first, so the stroke is painted on top.
    drawPath(fillPath, fillBrush)
    drawPath(strokePath, strokeColor, style = Stroke(width = strokePx))
}

private fun DrawScope.toPixelY(yFraction: Float, topReservedFraction: Float): Float =
    yFractionToPx(yFraction, topReservedFraction, size.height)

/**
 * Draws the weather curve (filled area + stroke line).
 *
 * The curve is split into segments so each uses its segment-specific config.
 */
internal fun DrawScope.drawCurve(
    points: List<TimeSeriesGraphState.Point>,
    config: GraphConfig,
) {
    if (points.size < 2) return

    val strokePx = config.curve.strokeWidth.toPx()

    // Split points into segments by segment change; each new segment starts with the
    // previous segment's last point so the curve stays connected.
    val segments: List<List<TimeSeriesGraphState.Point>> = if (points.isEmpty()) {
        emptyList()
    } else {
        val result = mutableListOf(mutableListOf(points.first()))
        for (i in 1 until points.size) {
            val point = points[i]
            val current = result.last()
            if (current.last().segment == point.segment) {
                current.add(point)
            } else {
                // The new segment repeats the previous last point, so adjacent segments share an
                // endpoint. For kinds A,A,B,B this gives [[p0,p1],[p1,p2,p3]]. Every segment after
                // the first has at least two points.
                result.add(mutableListOf(current.last(), point))
            }
        }
        result
    }

    // Inset the drawable area by 2dp
    val insetDp = 2f
    val insetPx = insetDp.dp.toPx()

    // Shifts everything down by insetPx, so fraction 0 lands at height+insetPx.
    translate(top = insetPx) {
        segments.forEachIndexed { segmentIdx, segmentPoints ->
            drawCurveSegment(
                points = segmentPoints,
                config = config,
                isFirst = segmentIdx == 0 || (segmentIdx == 1 && segments[0].size < 2),
                isLast = segmentIdx == segments.lastIndex,
                strokePx = strokePx,
            )
        }
    }
}

/** Monotone cubic Hermite slope at [idx] from its symmetric neighbours. */
private fun slopeAt(idx: Int, points: List<TimeSeriesGraphState.Point>): Float {
    val lo = if (idx > 0) segmentSlope(
        points[idx - 1].xFraction, points[idx - 1].yFraction,
        points[idx].xFraction, points[idx].yFraction
    ) else null
    val hi = if (idx < points.lastIndex) segmentSlope(
        points[idx].xFraction, points[idx].yFraction,
        points[idx + 1].xFraction, points[idx + 1].yFraction,
    ) else null
    return averageSlope(lo, hi)
}

/** Slope of the segment from ([x0],[y0]) to ([x1],[y1]), or 0 if zero-width. */
private fun segmentSlope(x0: Float, y0: Float, x1: Float, y1: Float): Float {
    val dx = x1 - x0
    return if (dx == 0f) 0f else (y1 - y0) / dx
}

/**
 * Appends a monotone cubic Hermite spline through all points in [cp] onto the current
 * path position. The path must already be at [cp].first().
 */
private fun Path.appendSmoothCurve(cp: List<Offset>) {
    if (cp.size < 2) return
    // Slopes are in pixel space with y pointing down. Mapping from fractions to pixels is linear,
    // so the sign rule in averageSlope gives the same flat points.
    val slopes = FloatArray(cp.size) { i ->
        val lo = if (i > 0) segmentSlope(cp[i - 1].x, cp[i - 1].y, cp[i].x, cp[i].y) else null
        val hi = if (i < cp.lastIndex) segmentSlope(cp[i].x, cp[i].y, cp[i + 1].x, cp[i + 1].y) else null
        averageSlope(lo, hi)
    }
    for (i in 0 until cp.size - 1) {
        val h = cp[i + 1].x - cp[i].x
        // These are Bézier control points equivalent to the Hermite tangents, offset by slope·h/3.
        // For example, h=30 and slope 0.5 put the control point 10px right and 5px down.
        cubicTo(
            cp[i].x + h / 3f,           cp[i].y + slopes[i] * h / 3f,
            cp[i + 1].x - h / 3f,       cp[i + 1].y - slopes[i + 1] * h / 3f,
            cp[i + 1].x,                cp[i + 1].y,
        )
    }
}

/**
 * Monotone-safe average of two adjacent segment slopes, preventing extrema from
 * overshooting (Fritsch–Carlson sign rule): sign mismatch → flat; one null → other slope.
 */
private fun averageSlope(lo: Float?, hi: Float?): Float = when {
    lo == null -> hi ?: 0f
    hi == null -> lo
    // A sign change or a zero neighbour slope gives a flat tangent at that point, so a local peak
    // or trough is not overshot.
    lo * hi <= 0f -> 0f
    else -> (lo + hi) / 2f
}

/**
 * Draws grid lines from [GraphConfig.grid] (Y static + X auto-spaced).
 */
internal fun DrawScope.drawGrid(config: GraphConfig) {
    val strokePx = config.grid.strokeWidth.toPx()

    // Horizontal lines from static Y fractions
    config.grid.yFractions.forEach { frac ->
        val y = (1f - frac * (1f - config.curve.topReservedFraction)) * size.height
        drawLine(
            color = config.grid.color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = strokePx,
        )
    }

    // Auto vertical grid
    val spacingPx = config.grid.verticalSpacing.toPx()
    // A spacing of zero or less would never advance x, so it is skipped. Lines start at spacingPx,
    // so none are drawn at x=0 or at the width.
    if (spacingPx > 0f) {
        var x = spacingPx
        while (x < size.width) {
            drawLine(
                color = config.grid.color,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = strokePx,
            )
            x += spacingPx
        }
    }
}

/**
 * Draws grid lines at the specified X and Y fractions.
 *
 * Lines that fall on or outside the edges of the drawing area are skipped.
 */
internal fun DrawScope.drawGridLines(
    xFractions: List<Float>,
    yFractions: List<Float>,
    config: GraphConfig,
) {
    val gridStrokePx = config.grid.strokeWidth.toPx()

    // Draw horizontal grid lines (Y fractions)
    yFractions.forEach { yFraction ->
        val y = (1f - yFraction * (1f - config.curve.topReservedFraction)) * size.height
        // Skip if outside visible area
        if (y <= 0f || y >= size.height) return@forEach

        drawLine(
            color = config.grid.color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = gridStrokePx,
        )
    }

    // Draw vertical grid lines (X fractions)
    xFractions.forEach { xFraction ->
        val x = xFraction * size.width
        // Skip if outside visible area
        if (x <= 0f || x >= size.width) return@forEach

        drawLine(
            color = config.grid.color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = gridStrokePx,
        )
    }
}

/**
 * Draws an overlay across each night region.
 *
 * Renders nothing when [GraphConfig.nightOverlay] is null.
 */
internal fun DrawScope.drawNightRegions(
    regions: List<TimeSeriesGraphState.TimeRange>,
    config: GraphConfig,
) {
    val overlay = config.nightOverlay ?: return
    val stops = overlay.colorStops.toTypedArray()
    regions.forEach { region ->
        val startX = region.startXFraction * size.width
        val fullWidth = (region.endXFraction - region.startXFraction) * size.width
        // Empty or reversed ranges draw nothing.
        if (fullWidth <= 0f) return@forEach

        val endX = startX + fullWidth
        // For a 100px region, each sloped side covers 25px and the top plateau covers the middle
        // 50px.
        val gradientWidth = fullWidth * 0.25f

        // Linear gradient across the full region from the overlay's color stops.
        val gradient = Brush.linearGradient(
            colorStops = *stops,
            start = Offset(startX, 0f),
            end = Offset(endX, 0f),
        )

        // Full width at the bottom, narrowing to a plateau between flatLeft and flatRight
        // at the top, with slightly bowed sides.
        val flatLeft = startX + gradientWidth
        val flatRight = endX - gradientWidth
        val plateauCenterY = size.height / 2f
        // Pushes each side's control point outward by 5% of the side width, bowing the side.
        val smallBow = gradientWidth * 0.05f
        val plateau = Path().apply {
            moveTo(startX, size.height)
            lineTo(endX, size.height)
            quadraticBezierTo((endX + flatRight) / 2f + smallBow, plateauCenterY, flatRight, 0f)
            lineTo(flatLeft, 0f)
            quadraticBezierTo((flatLeft + startX) / 2f - smallBow, plateauCenterY, startX, size.height)
            close()
        }
        drawPath(
            path = plateau,
            brush = gradient,
            alpha = overlay.alpha,
        )
    }
}

/**
 * Draws the "current time" dot on the curve.
 */
internal fun DrawScope.drawNowDot(
    xFraction: Float,
    yFractionOnCurve: Float,
    config: GraphConfig,
) {
    val x = xFraction * size.width
    val y = (1f - yFractionOnCurve * (1f - config.curve.topReservedFraction)) * size.height
    val radius = config.nowIndicator.dotRadius.toPx()
    val strokeW = config.nowIndicator.dotStrokeWidth.toPx()

    // Stroke
    drawCircle(
        color = config.nowIndicator.dotStroke,
        radius = radius,
        center = Offset(x, y),
    )
    // Fill
    drawCircle(
        color = config.nowIndicator.dotFill,
        radius = (radius - strokeW).coerceAtLeast(0f),
        center = Offset(x, y),
    )
}

/**
 * Draws the "current time" vertical line.
 */
internal fun DrawScope.drawNowLine(
    nowXFraction: Float?,
    config: GraphConfig,
) {
    val nx = nowXFraction ?: return
    val x = nx * size.width
    drawLine(
        color = config.nowIndicator.lineColor,
        start = Offset(x, 0f),
        end = Offset(x, size.height),
        strokeWidth = config.nowIndicator.lineWidth.toPx(),
    )
}

/**
 * Draws the background for the past area (left of "now")
 * and the future area (right of "now").
 */
internal fun DrawScope.drawPastArea(
    pastAreaEndXFraction: Float?,
    config: GraphConfig,
) {
    val endX = pastAreaEndXFraction ?: return
    val cutoffPx = endX * size.width
    // A cutoff at or left of 0 draws no past area. A cutoff at or beyond the width draws no future
    // area. Null draws neither.
    if (cutoffPx > 0f) {
        drawRect(
            color = config.pastAreaColor,
            topLeft = Offset(0f, 0f),
            size = Size(cutoffPx, size.height),
        )
    }
    if (cutoffPx < size.width) {
        drawRect(
            color = config.futureAreaColor,
            topLeft = Offset(cutoffPx, 0f),
            size = Size(size.width - cutoffPx, size.height),
        )
    }
}
