package com.ixtafen.weeronline.mainkmp.presentation.graph

/**
 * What a time-series graph (rain, sun, snow) shows, in normalised coordinates: x from 0f (left) to
 * 1f (right), y from 0f (bottom) to 1f (top). The builders in this package make it; the graph
 * composables only draw it.
 */
public sealed interface TimeSeriesGraphState {
    /** The curve's points; only Success has them. */
    public val points: List<Point>? get() = null

    /** Where the "now" line stands, if now falls inside the graph. */
    public val nowLineXFraction: Float? get() = null

    /** The night stretches that the graph shades. */
    public val nightRegions: List<TimeRange> get() = emptyList()

    /** Whether the grid is drawn: not over an error. */
    public val hasGrid: Boolean get() = true

    /** A curve with its axis labels. */
    public data class Success(
        override val points: List<Point>,
        val xAxisLabels: List<AxisLabel>,
        val yAxisLabels: List<YAxisLabel>,
        val now: NowIndicator? = null,
        override val nightRegions: List<TimeRange> = emptyList(),
    ) : TimeSeriesGraphState {
        override val nowLineXFraction: Float? get() = now?.xFraction
    }

    /** Data without anything to draw (for example no rain at all): axes only. */
    public data class Empty(
        val xAxisLabels: List<AxisLabel>,
        val nowXFraction: Float? = null,
        override val nightRegions: List<TimeRange> = emptyList(),
    ) : TimeSeriesGraphState {
        override val nowLineXFraction: Float? get() = nowXFraction
    }

    /** Too little data to draw a graph. */
    public data object Error : TimeSeriesGraphState {
        override val hasGrid: Boolean get() = false
    }

    /** One curve point; consecutive points of the same [segment] kind are drawn as one segment. */
    public data class Point(
        val xFraction: Float,
        val yFraction: Float,
        val segment: SegmentKind = SegmentKind.PRIMARY,
    )

    /** PRIMARY is the normal curve (rain, sun, snow); ALTERNATE is drawn in its own colours (snowfall in the rain graph). */
    public enum class SegmentKind { PRIMARY, ALTERNATE }

    /** A label under the x axis; a highlighted one ("Nu", a day name) wins when labels collide. */
    public data class AxisLabel(
        val xFraction: Float,
        val text: String,
        val isHighlighted: Boolean = false,
    )

    /** A label beside the y axis, at [yFraction]; [value] is the amount it stands for, if any. */
    public data class YAxisLabel(
        val yFraction: Float,
        val text: String,
        val value: Float? = null,
    )

    /** The "now" dot: its x and its height on the curve. */
    public data class NowIndicator(
        val xFraction: Float,
        val yFractionOnCurve: Float,
    )

    /** A stretch of the x axis, from [startXFraction] to [endXFraction]. */
    public data class TimeRange(
        val startXFraction: Float,
        val endXFraction: Float,
    )
}
