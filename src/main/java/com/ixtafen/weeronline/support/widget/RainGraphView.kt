/*
 * Draws a precipitation chart as a custom View. Callers pass either hourly forecasts, merged with
 * short-term points where an hour is well covered, or short-term points. setDataPoints clamps
 * these values, normalizes them into 0..1 levels and stores them in parallel arrays. When the view
 * is sized, onSizeChanged derives graphBounds, the legend line positions and the first selection,
 * then updatePaths builds the grid and smoothed curve paths that onDraw reuses. onDraw layers the
 * "Now" marker, legend, curve-clipped colored bands, grid, time and day labels and a past-time
 * shade, plus a selection line and tooltip when bars are clickable, and touches pick the nearest
 * bar while animatePointer eases the tooltip toward it.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Process
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.details.raingraph.GraphPoint
import com.ixtafen.weeronline.screen.details.raingraph.PrecipitationType
import com.ixtafen.weeronline.screen.details.raingraph.toUiType
import com.ixtafen.weeronline.support.widget.tooltip.WolTooltipView
import com.ixtafen.weeronline.ui.util.roundTo
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.convertToDp
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.newCalendarInstance

import java.util.Calendar
import java.util.TimeZone

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Holds all chart state in mutable fields. The arrays intensities, levels and timestamps and the
 * list precipitationTypes are replaced together in setDataPoints and must stay the same length,
 * because drawing indexes all of them with the same bar index.
 */
class RainGraphView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val noPrecipitationHorizontalPadding by lazy {
        context.resources.getDimension(R.dimen.grid_8_x_2)
    }
    private val noPrecipitationTextPaint by lazy {
        createTextPaint(R.color.secondary_text_color)
    }
    private val noPrecipitationExpectedString by lazy {
        context.getString(R.string.rain_graph_no_precipitation_expected)
    }
    private val noPrecipitationVerticalPadding by lazy {
        context.resources.getDimension(R.dimen.grid_8_x_1)
    }

    private val noPrecipitationBgPaint by lazy {
        createPaint(R.color.rain_graph_no_precipitation_bg)
    }

    /**
     * Recomputed from font metrics on each access. It is the full line height from top to bottom,
     * used to size the no-precipitation pill and center it vertically.
     */
    private val noPrecipitationTextHeight: Float
        get() = noPrecipitationTextPaint.fontMetrics.let { it.bottom - it.top }

    /**
     * Labels for the three legend lines, in the same order as legendLevels.
     */
    private val drizzleString by lazy {
        context.getString(R.string.rain_graph_drizzle)
    }

    private val lightShowerString by lazy {
        context.getString(R.string.rain_graph_light_shower)
    }

    private val heavyShowerString by lazy {
        context.getString(R.string.rain_graph_heavy_shower)
    }

    // height of graph
    private var graphHeight: Float = convertToDp(120)

    // makes lines of graph smooth
    private val curveTension = 0.3f

    /**
     * Also used as the padding below day labels; graphRightPadding doubles it to keep space to the
     * right of the last bar.
     */
    private val graphDefaultPadding: Float by lazy {
        context.resources.getDimension(R.dimen.grid_8_x_1)
    }
    private val graphRightPadding: Float by lazy {
        graphDefaultPadding * 2
    }
    /**
     * Plot area in view pixels, set in onSizeChanged. Nearly every x and y used in drawing is
     * derived from it, so it must be set before the paths are built.
     */
    private val graphBounds = RectF()

    // thresholds and levels for normalization
    private val intensityThresholds = arrayOf(0f, 0.1f, 0.5f, 1f, 3f, 10f, 30f, 40f)
    /**
     * Paired by index with intensityThresholds: a raw mm/h value between two thresholds maps
     * linearly between the two matching levels, so 1 mm/h reaches half the graph height and 40 or
     * more caps at the top.
     */
    private val intensityLevels = arrayOf(0f, 0.04f, 0.25f, 0.5f, 0.61f, 0.88f, 0.96f, 1f)

    // determines if bars of graph are clickable or not (display tooltip)
    private var barsClickable = false

    // path and paints for graph
    private val curvePath = Path()
    private val clipPath = Path()
    private val rainPaint by lazy { createPaint(R.color.rain_graph_rain_precipitation) }
    private val snowPaint by lazy { createPaint(R.color.rain_graph_snow_precipitation) }
    /**
     * Bands of one precipitation type each, rebuilt by buildCurvePath; drawBars fills them clipped
     * to curvePath so the color changes where the type changes.
     */
    private var segments: MutableList<Pair<PrecipitationType, RectF>> = mutableListOf()

    // grid line
    private val gridLinesPath = Path()
    /**
     * Alpha 179 of 255 draws the grid lines at about 70% opacity.
     */
    private val gridPaint by lazy {
        createPaint(R.color.rain_graph_grid_line, Paint.Style.STROKE) {
            strokeWidth = convertToDp(1)
            alpha = 179
        }
    }

    // legend data
    private val legendLevels: Array<Float> = arrayOf(0.04f, 0.5f, 0.88f)
    /**
     * One entry per legendLevels value. The Float is the y pixel of the label and its grid line
     * and stays 0 until onSizeChanged fills it in; building this list reads the lazy label strings
     * during construction.
     */
    private val legendEntries: MutableList<Pair<String, Float>> = mutableListOf(
        Pair(drizzleString, 0f), Pair(lightShowerString, 0f), Pair(heavyShowerString, 0f))

    // padding between legend and graph
    private var legendPadding: Float = convertToDp(8)
    // legend width
    private val legendWidth = convertToDp(52).roundToInt()
    // total space reserved for the legend area 
    private val legendWidthWithMargin get() = legendWidth + legendPadding
    private val legendTextPaint by lazy { 
        createTextPaint(R.color.secondary_text_color, textAlign = Paint.Align.RIGHT)
    }

    // space between "Now" line and graph area 
    private val nowLineGap: Float = convertToDp(3)
    // length of the "Now" line above the graph
    private val nowTextMargin: Float = convertToDp(6)

    // area of the graph before the current time
    private val pastPath = Path()

    /**
     * Fill for the rectangle from the left edge to the "Now" x. It is drawn after the bars and
     * grid, so past hours are shaded over them.
     */
    private val pastIndicatorPaint by lazy { createPaint(R.color.rain_graph_past_indicator) }

    // -- Text paints ---------------------------------------------------------------------------

    private val dayLabelTextPaint: TextPaint by lazy {
        createTextPaint(R.color.secondary_text_color, dayLabelTextSize)
    }

    private val nowTextPaint by lazy {
        createTextPaint(R.color.secondary_text_color, textAlign = Paint.Align.CENTER)
    }
    private val nowLinePaint by lazy {
        createPaint(R.color.rain_graph_now_line, Paint.Style.STROKE) {
            strokeWidth = convertToDp(1)
        }
    }

    private val selectedLinePaint: Paint by lazy {
        createPaint(R.color.rain_graph_selected_line, Paint.Style.STROKE) {
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = convertToDp(3)
        }
    }

    // -- Time label ----------------------------------------------------------------------------
    // font size of time label in xml
    private var timeLabelTextSize = convertToDp(12)

    // space between graph and the time label text ("0:00")
    private val timeLabelMargin = convertToDp(8)

    private val timeLabelTextPaint: Paint by lazy {
        createTextPaint(R.color.secondary_text_color, timeLabelTextSize)
    }

    /**
     * Also draws the left and right border lines of the graph in onDraw.
     */
    private val timeLabelLinePaint: Paint by lazy {
        createPaint(R.color.rain_graph_time_indicator_line, Paint.Style.FILL_AND_STROKE) {
            strokeWidth = convertToDp(1)
        }
     }

    // height of the painted time label ("0:00")
    private val timeLabelHeight: Float get() =
        timeLabelTextPaint.fontMetrics.run { bottom - top }

    // total vertical space reserved under the graph that contains label text and margin between label and graph
    private val timeLabelContainerHeight: Float get() = timeLabelMargin + timeLabelHeight

    // -- day label -----------------------------------------------------------------------------
    // for 24h graph show days mon,tue,wed... depending on time. xml only
    private var withDayLabel = false

    // hourly data with time labels every six hours
    private var byHour = false
    // font size of day label in xml
    private var dayLabelTextSize = convertToDp(16)

    // extra horizontal space added to the day label bounds
    private val dayLabelSpacing = convertToDp(4)
    // total vertical space reserved under the graph for the day label text and padding
    private val dayLabelContainerHeight: Float
        // no space when day labels are disabled
        get() =
            if (withDayLabel) {
                // Text height plus leading, then graphDefaultPadding below it; this space is
                // reserved both in onMeasure and at the bottom of graphBounds.
                dayLabelTextPaint.fontMetrics
                    .run { bottom - top + leading } + graphDefaultPadding
            } else {
                0f
            }

    // -- tooltip ---------------------------------------------------------------------------------
    // margin used when the tooltip would be painted past the left edge of the chart
    private val tooltipSideMargin by lazy {
        context.resources.getDimension(R.dimen.grid_8_x_1)
    }
    // vertical distance between tooltip and "Now" text
    private val tooltipGap = convertToDp(12)
    // tooltip view. painted on chart when clicking on it
    private val tooltipView by lazy {
        // Measured once with unspecified specs and laid out at that size. drawTooltip reads
        // measuredWidth and measuredHeight for placement, and onMeasure reserves its height above
        // the graph.
        WolTooltipView(context).apply {
            measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
    // animated x position of the tooltip
    private var animatedX: Float = 0f
    // x position of the selected bar without animation
    private var targetX: Float = 0f

    /**
     * Time zone id used for formatting and for the shared calendar; when it is null, nowIndex uses
     * the default zone.
     */
    private var timezone: String? = null
    private var timeLabelFormat: TimeFormat = TimeFormat.HourMinute
    private var tooltipTimeFormat: TimeFormat = timeLabelFormat
    /**
     * Shared scratch calendar: mergeShortTermData, isSixHourMark and the short-term grouping each
     * overwrite its time, so its value only holds right after it is set. setTimezone replaces it.
     */
    private var calendar = Calendar.getInstance()
    // suffix appended to time labels ("14h" or "14:00")
    private var hourSuffix = ""
    // hour abbreviation for displaying 14h, 23h, etc
    private val hourText by lazy { context.getString(R.string.hour_abbrev) }

    private var dataPoints: List<GraphPoint> = listOf()

    /**
     * Values after clamping in setDataPoints (either 0 or at least 0.02), used for the tooltip
     * text; levels holds their normalized 0..1 heights.
     */
    private var intensities: FloatArray = floatArrayOf()

    private var levels: FloatArray = floatArrayOf()
    private var timestamps: LongArray = longArrayOf()
    private var precipitationTypes = emptyList<PrecipitationType>()

    /**
     * Index of the first bar with precipitation at or after the current time. It falls back to
     * nowIndex when every later level is 0 and serves as the default selection.
     */
    private val firstPointerPos: Int
        get() {
            val beginPos = nowIndex
            for (j in beginPos until graphBarsCount) {
                if (levels[j] > 0f) {
                    return j
                }
            }
            return beginPos 
        }

    // time of the last draw in nanoseconds
    private var lastDrawNanos = 0L

    private val openSansTypeface: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.opensans_regular)
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RainGraphView, 0, 0
        )
        
        try {
            barsClickable = attributes.getBoolean(R.styleable.RainGraphView_isBarsClickable, false)
            legendPadding = attributes.getDimension(R.styleable.RainGraphView_legendPadding, legendPadding)
            graphHeight = attributes.getDimension(R.styleable.RainGraphView_graphHeight, graphHeight)
            timeLabelTextSize = attributes.getDimension(R.styleable.RainGraphView_timeLabelTextSize, timeLabelTextSize)
            dayLabelTextSize = attributes.getDimension(R.styleable.RainGraphView_dayLabelTextSize, dayLabelTextSize)
            withDayLabel = attributes.getBoolean(R.styleable.RainGraphView_withDayLabel, false)
        } finally {
            attributes.recycle()
        }
        
        // Renders the view into a software layer, so the path clipping in drawBars and the rest of
        // onDraw run on a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Eases animatedX toward targetX. Each step covers a fifth of the remaining distance when the
     * gap is over 20dp and half of it otherwise, then reposts itself after 10 or 3 ms; within 1dp
     * it snaps exactly. For a 100dp gap the first step moves 20dp, the next 16dp, and so on.
     */
    private fun animatePointer() {
        post(object : Runnable {
            override fun run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)
                removeCallbacks(this)
                if (animatedX != targetX) {
                    val delta = targetX - animatedX
                    val threshold = convertToDp(1)
                    val divisor = if (abs(delta).let { it > convertToDp(20) }) 5 else 2
                    val delay = if (abs(delta).let { it > convertToDp(20) }) 10 else 3

                    if (abs(delta) > threshold) {
                        animatedX += delta / divisor
                        if (System.nanoTime() - lastDrawNanos > delay * 500) {
                            invalidate()
                        }
                        postDelayed(this, delay.toLong())
                    } else {
                        animatedX = targetX
                        invalidate()
                    }
                }
            }
        })
    }
    
    /**
     * The number comes from the argument, but the unit comes from the type of the currently
     * selected bar, so this is meant for the selected point. Values from 0.02 up to just under 0.1
     * show as "<0.1"; every other value, including 0, goes through roundTo(1).
     */
    private fun formatPrecipitationLabel(rawPrecipValue: Float): String {
        val currentType = precipitationTypes[selectedIndex]

        return buildString {
            if (rawPrecipValue >= 0.02f && rawPrecipValue < 0.1f) {
                append("<0.1")
            } else {
                append(rawPrecipValue.roundTo(1))
            }
            append(" ")
            val unitRes = when (currentType) {
                PrecipitationType.SNOW -> R.string.rain_graph_cm_per_hour
                else -> R.string.rain_graph_mm_per_hour
            }
            append(context.getString(unitRes))
        }
    }

    /**
     * Folds short-term points into an hourly point when the map has a list for that hour of day;
     * otherwise it returns the hourly point unchanged. The hourly value is scaled by (12 - count)
     * / 12 and the short-term values are added. With hourly 1.2 and 8 points summing to 0.6, the
     * result is 1.2 * 4 / 12 + 0.6 = 1.0.
     */
    private fun mergeShortTermData(
        dataShortTerm: Map<Int, List<Pair<Long, Float>>>?,
        data24h: GraphPoint,
    ): GraphPoint {
        calendar.timeInMillis = data24h.timestampMillis
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val segment = dataShortTerm?.takeIf { it.containsKey(currentHour) }
            ?.run {
                calendar.set(Calendar.MINUTE, 0)
                getValue(currentHour)
            }
            ?: return data24h

        val count = segment.size
        val sumFive = segment.map { it.second }.sum()
        val combinedIntensity = (data24h.precipitationIntensity * (12 - count) / 12) + sumFive

        return data24h.copy(precipitationIntensity = combinedIntensity)
    }

    /**
     * Draws at the left of the bounds, with the baseline raised by the descent from the bottom of
     * the bounds. A label whose right edge would pass the canvas width is dropped rather than
     * clipped.
     */
    private fun drawDayLabel(i: Int, canvas: Canvas) {
        val bounds = getDayLabelBounds(i)
        val label = formatDayOfWeek(i)

        if (bounds.right <= canvas.width) {
            val y = bounds.bottom - dayLabelTextPaint.descent()
            canvas.drawText(label, bounds.left.toFloat(), y, dayLabelTextPaint)
        }
    }

    private fun drawDayLabels(canvas: Canvas) {
        // first index of every day, a label is skipped when it overlaps the next one
        val dayIndices = timestamps
            .withIndex()
            .distinctBy { formatDayOfWeek(it.index) }

        // Each label is checked only against the next day's label. When the two overlap, the
        // earlier one is skipped and the later one is kept.
        for (i in dayIndices.indices) {
            val currentIndex = dayIndices[i].index
            if (i + 1 < dayIndices.size && dayLabelsOverlap(currentIndex, dayIndices[i + 1].index)) {
                continue
            }
            drawDayLabel(currentIndex, canvas)
        }
    }

    /**
     * Draws the vertical bar lines from gridLinesPath, then one horizontal line at each legend y.
     */
    private fun drawGrid(canvas: Canvas) {
        canvas.drawPath(gridLinesPath, gridPaint)
        legendEntries.forEach { (_, y) ->
            canvas.drawLine(graphBounds.left, y, graphBounds.right, y, gridPaint)
        }
    }

    /**
     * Also draws a vertical line at the bar's x across the graph. Both the line and the label are
     * skipped if the label would pass the right edge of the canvas.
     */
    private fun drawTimeLabel(i: Int, canvas: Canvas) {
        val bounds = getTimeLabelBounds(i)

        if (bounds.right <= canvas.width) {
            val labelX = bounds.left.toFloat()
            val pointerX = getBarX(i)
            val labelY = bounds.bottom.toFloat()
            val pointerTop = graphBounds.top
            val pointerBottom = graphBounds.bottom

            canvas.drawLine(pointerX, pointerTop, pointerX, pointerBottom, timeLabelLinePaint)
            canvas.drawText(formatTimeLabel(i), labelX, labelY, timeLabelTextPaint)
        }
    }
    
    /**
     * Hourly charts label the first bar, then each bar whose hour is a multiple of 6. A mark is
     * skipped when it overlaps the mark before it in the list (index 0 for the first), whether or
     * not that one was drawn. Short-term charts label exactly the points flagged isDividerPoint.
     */
    private fun drawTimeLabels(canvas: Canvas) {
        if (byHour) {
            drawTimeLabel(0, canvas)
            
            val sixHourIndices = timestamps
                .withIndex()
                .filter { isSixHourMark(it.value) }
                .map { it.index }


            for (i in sixHourIndices.indices) {
                val previousIndex = if (i == 0) 0 else sixHourIndices[i - 1]
                val currentIndex = sixHourIndices[i]
                
                if (!timeLabelsOverlap(previousIndex, currentIndex)) {
                    drawTimeLabel(currentIndex, canvas)
                }
            }
        } else {
            dataPoints.forEachIndexed { j, point ->
                if (point.isDividerPoint) {
                    drawTimeLabel(j, canvas)
                }
            }
        }
    }


    /**
     * Also true for empty data, but onDraw returns earlier when there are no bars.
     */
    private fun hasNoPrecipitation() =
        !intensities.any { it > 0f }

    /**
     * Centers a rounded pill on the graph. The text box spans halfTextHeight above and below the
     * center and is padded on each side. The baseline sits one descent above the bottom of the
     * box, so the glyphs are centered vertically.
     */
    private fun drawNoPrecipitation(canvas: Canvas) {
        val x = graphBounds.centerX()
        val y = graphBounds.centerY()
        val textWidth = noPrecipitationTextPaint.measureText(noPrecipitationExpectedString)
        val halfTextWidth = textWidth / 2
        val halfTextHeight = noPrecipitationTextHeight / 2
        val leftBgEdge = x - halfTextWidth - noPrecipitationHorizontalPadding
        val rightBgEdge = x + halfTextWidth + noPrecipitationHorizontalPadding
        val topY = y + halfTextHeight - noPrecipitationTextHeight - noPrecipitationVerticalPadding
        val bottomY = y + halfTextHeight + noPrecipitationVerticalPadding

        canvas.drawRoundRect(
            leftBgEdge,
            topY,
            rightBgEdge,
            bottomY,
            convertToDp(8),
            convertToDp(8),
            noPrecipitationBgPaint
        )

        canvas.drawText(
            noPrecipitationExpectedString,
            x - halfTextWidth,
            y + halfTextHeight - noPrecipitationTextPaint.descent(),
            noPrecipitationTextPaint
        )
    }


    /**
     * Number of points; every per-bar array is indexed from 0 until this value.
     */
    private val graphBarsCount: Int
        get() = levels.size

    /**
     * Returns the j where timestamps[j] < now < timestamps[j + 1]. It returns 0 when now is before
     * the first point, after the last, equal to a timestamp, or when fewer than two points exist.
     * Epoch millis do not depend on the calendar's zone.
     */
    private val nowIndex: Int
        get() {
            val now = Calendar.getInstance(
                timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
            ).timeInMillis
            (0 until timestamps.size - 1).forEach { j ->
                if (timestamps[j] < now && timestamps[j + 1] > now) {
                    return j
                }
            }
            return 0
        }

    private fun hasBars(): Boolean = graphBarsCount > 0

    /**
     * Spacing between points: the first point sits on the left edge and the last on the right, so
     * n points give n - 1 gaps. For example, 7 points over 600px are 100px apart.
     */
    private val graphBarWidth: Float
        get() = graphBounds.width() / (graphBarsCount - 1)

    private var selectedIndex: Int = 0

    /**
     * Rebuilds the clip rect, grid and curve paths from graphBounds and levels. It has to run
     * after both data changes and size changes, so setDataPoints and onSizeChanged both call it.
     */
    private fun updatePaths() {
        if (!hasBars()) return

        clipPath.reset()
        clipPath.addRect(graphBounds, Path.Direction.CW)
        clipPath.close()
        buildGridLinesPath()
        buildCurvePath()
    }

    /**
     * Draws a short vertical tick ending nowLineGap above the graph, with "Now" centered on it;
     * the baseline sits one descent above the top of the tick.
     */
    private fun drawNowLine(canvas: Canvas) {
        val x = getBarX(nowIndex)
        val y = graphBounds.top - nowLineGap
        val textY = y - nowTextMargin
        canvas.drawLine(x, textY, x, y, nowLinePaint)
        canvas.drawText(
            context.getString(R.string.now),
            x,
            textY - nowTextPaint.fontMetrics.descent,
            nowTextPaint
        )
    }

    /**
     * Adds one vertical line per bar at getBarX, spanning the full graph height.
     */
    private fun buildGridLinesPath() {
        gridLinesPath.reset()
        (0 until graphBarsCount).forEach { j ->
            val x = getBarX(j)
            gridLinesPath.moveTo(x, graphBounds.top)
            gridLinesPath.lineTo(x, graphBounds.bottom)
        }
        gridLinesPath.close()
    }

    /**
     * Shades from the graph's left edge to the "Now" x; when nowIndex falls back to 0, the
     * rectangle has zero width.
     */
    private fun drawPastIndicator(canvas: Canvas) {
        val x = getBarX(nowIndex)
        pastPath.reset()
        pastPath.addRect(
            graphBounds.left,
            graphBounds.top,
            x,
            graphBounds.bottom,
            Path.Direction.CW
        )
        pastPath.close()
        canvas.drawPath(pastPath, pastIndicatorPaint)
    }
    
    /**
     * Builds a closed, smooth outline through the levels from cubic Béziers. Each segment's first
     * control point continues the previous point's tangent. Its second control point uses the
     * tangent at the current point, taken along the line from the previous to the next point and
     * scaled by curveTension and the segment length. Both control x values are clamped at the
     * segment's midpoint, so the curve never doubles back horizontally.
     */
    private fun buildCurvePath() {
        val barsCount = graphBarsCount

        // At least two points are needed to form a segment.
        if (barsCount <= 1) return

        val points = levels.mapIndexed { j, v -> PointF(getBarX(j), valueToY(v)) }
        val types = precipitationTypes

        curvePath.reset()
        curvePath.moveTo(points[0].x, points[0].y)

        val typeSegments = mutableListOf<Pair<PrecipitationType, RectF>>()
        // Bands span the full graph height; only their left and right edges change, and clipping
        // to the curve trims them.
        val chunkRect = RectF(graphBounds)
        chunkRect.right = points.first().x
        var currentType = types.first()

        // Tangent direction carried over from the previous iteration. It is zero for the first
        // segment, so that segment's first control point sits on the first point.
        var controlX = 0f
        var controlY = 0f

        (1 until barsCount).forEach { j ->
            val t0 = types[j]
            val t1 = types[j - 1]
            val current = points[j]
            val prev = points[j - 1]

            val dist = sqrt(
                (current.x.toDouble() - prev.x).pow(2) + (current.y.toDouble() - prev.y).pow(2)
            ).toFloat()

            val prevCtrlX = min(prev.x + controlX * dist, (prev.x + current.x) / 2)
            val prevCtrlY = prev.y + controlY * dist

            // The last point has no successor, so its tangent uses the direction from the previous
            // point to itself.
            val nextIndex = if (j + 1 < barsCount) j + 1 else j
            val next = points[nextIndex]
            val nextDist = sqrt(
                (next.x.toDouble() - prev.x).pow(2) + (next.y.toDouble() - prev.y).pow(2)
            ).toFloat()
            // Unit vector from prev to next, times curveTension. It is multiplied by dist below
            // and reused as the outgoing tangent of the next segment.
            controlX = (next.x - prev.x) / nextDist * curveTension
            controlY = (next.y - prev.y) / nextDist * curveTension

            val currCtrlX = max(current.x - controlX * dist, (prev.x + current.x) / 2)
            val currCtrlY = current.y - controlY * dist

            curvePath.cubicTo(prevCtrlX, prevCtrlY, currCtrlX, currCtrlY, current.x, current.y)

            // start a new chunk when type changes
            if (t1 != t0) {
                // The finished chunk ends at the previous point's x, and the new chunk starts
                // there. The span between two points of different types therefore takes the color
                // of the later point.
                typeSegments.add(currentType to RectF(chunkRect))
                chunkRect.left = prev.x
                currentType = t0
            }
            chunkRect.right = current.x
        }

        // Adds the last open chunk, so there is always at least one band.
        typeSegments.add(currentType to RectF(chunkRect))

        segments = typeSegments

        // Closes the outline along the bottom of the graph, so the path encloses the area under
        // the curve for clipping.
        curvePath.lineTo(points[barsCount - 1].x, graphBounds.bottom)
        curvePath.lineTo(points[0].x, graphBounds.bottom)
        curvePath.lineTo(points[0].x, points[0].y)
        curvePath.close()
    }

    /**
     * Fills each type band after clipping to the curve outline, so only the area under the curve
     * is colored. save and restore keep the clip from affecting later drawing.
     */
    private fun drawBars(canvas: Canvas) {
        // clip region to the curve and draw bars with appropriate colors
        canvas.save()
        canvas.clipPath(curvePath)

        segments.forEach { (type, segment) ->
            canvas.drawRect(segment, when (type) {
                PrecipitationType.SNOW -> snowPaint
                else -> rainPaint
            })
        }
        canvas.restore()
    }

    /**
     * Each label is laid out at most legendWidth px wide in up to two lines. Its layout origin is
     * placed legendPadding left of the graph and centered vertically on the entry's y.
     */
    private fun drawLegend(canvas: Canvas) {
        val leftEdge = graphBounds.left - legendPadding
        legendEntries.forEach { (label, y) ->
            val layoutBuilder = StaticLayout.Builder.obtain(
                label, 0, label.length, legendTextPaint, legendWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setMaxLines(2)
            val layout = layoutBuilder.build()
            canvas.save()
            canvas.translate(leftEdge, y - layout.height / 2f)
            layout.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Draws a thick line at the selected bar, from the top of the "Now" tick down to the bottom of
     * the graph.
     */
    private fun drawSelectedLine(canvas: Canvas) {
        val x = getBarX(selectedIndex)
        canvas.drawLine(x, graphBounds.top - nowLineGap - nowTextMargin, x, graphBounds.bottom, selectedLinePaint)
    }

    /**
     * The box starts at the same left as the bar's time label and sits directly under the time
     * label area. Its width includes dayLabelSpacing, so labels that nearly touch count as
     * overlapping.
     */
    private fun getDayLabelBounds(i: Int): Rect {
        val text = formatDayOfWeek(i)
        val textWidth = dayLabelTextPaint.measureText(text)
        val left = getTimeLabelBounds(i).left
        val right = left + textWidth + dayLabelSpacing
        val top = graphBounds.bottom + timeLabelContainerHeight
        val bottom = top + dayLabelContainerHeight
        return Rect(left, top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Box centered on the bar's x, one margin below the graph and one text height tall. It is used
     * to place the text and to test for overlap and for overflow past the right edge.
     */
    private fun getTimeLabelBounds(i: Int): Rect {
        val textWidth = timeLabelTextPaint.measureText(formatTimeLabel(i))
        val left = getBarX(i) - (textWidth / 2)
        val right = left + textWidth
        val top = graphBounds.bottom + timeLabelMargin
        val bottom = top + timeLabelHeight
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }


    private fun formatDayOfWeek(index: Int): String =
        timestamps[index].getFormattedTime(TimeFormat.DayOfWeekLong, timezone)

    private fun formatTimeLabel(index: Int): String =
        timestamps[index].getFormattedTime(timeLabelFormat, timezone) + hourSuffix

    /**
     * Piecewise linear map from mm/h to a 0..1 height. For example, 2 falls in the bucket 1..3,
     * giving 0.5 + (2 - 1) * 0.11 / 2 = 0.555. Values at or above 30 use the last bucket and are
     * clamped, so 50 gives 1.04 before clamping to 1. Input must not be negative: then indexOfLast
     * returns -1 and the array lookup throws, which setDataPoints avoids by mapping tiny values to
     * 0.
     */
    private fun normalizeIntensity(rawValue: Float): Float {
        val foundIndex = intensityThresholds.indexOfLast { rawValue >= it }
        val bucketIndex = min(foundIndex, intensityThresholds.size - 2)
        val nextBucketIndex = min(bucketIndex + 1, intensityThresholds.size - 1)
        val lowerThreshold = intensityThresholds[bucketIndex]
        val upperThreshold = intensityThresholds[nextBucketIndex]
        val lowerLevel = intensityLevels[bucketIndex]
        val upperLevel = intensityLevels[nextBucketIndex]
        return min(
            1f, max(
                0f,
                lowerLevel + ((rawValue - lowerThreshold) * (upperLevel - lowerLevel) / (upperThreshold - lowerThreshold))
            )
        )
    }

    /**
     * Ranges are open at the bottom and closed at the top: exactly 1 is drizzle, just above 1 is a
     * light shower, and 0 or less is dry.
     */
    private fun describePrecipitationIntensity(precipitationIntensity: Double): String {
        return when {
            precipitationIntensity > 0 && precipitationIntensity <= 1 -> context.getString(R.string.rain_graph_drizzle)
            precipitationIntensity > 1 && precipitationIntensity <= 3 -> context.getString(R.string.rain_graph_light_shower)
            precipitationIntensity > 3 && precipitationIntensity <= 10 -> context.getString(R.string.rain_graph_shower)
            precipitationIntensity > 10 && precipitationIntensity <= 30 -> context.getString(R.string.rain_graph_heavy_shower)
            precipitationIntensity > 30 -> context.getString(R.string.rain_graph_downpour)
            else -> context.getString(R.string.rain_graph_dry)
        }
    }

    private fun formatTooltipTime(index: Int): String =
        timestamps[index].getFormattedTime(tooltipTimeFormat, timezone) + hourSuffix

    /**
     * Fills the tooltip for the selected bar and draws it centered on animatedX, above the "Now"
     * area. If the box would cross the left edge, dX is the overflow plus tooltipSideMargin
     * (tooltipX = -30 with an 8px margin gives 38); past the right edge, dX is the negative
     * overflow. The canvas itself is still translated to the unshifted tooltipX.
     */
    private fun drawTooltip(canvas: Canvas) {
        val description = describePrecipitationIntensity(intensities[selectedIndex].toDouble())
        val precipitationValue = formatPrecipitationLabel(intensities[selectedIndex])
        val time = formatTooltipTime(selectedIndex)

        tooltipView.setData(description, precipitationValue, time)
        val tooltipWidth = tooltipView.measuredWidth
        val tooltipHeight = tooltipView.measuredHeight
        val tooltipX = animatedX - (tooltipWidth / 2)
        val tooltipY = graphBounds.top - nowTextSizeWithPadding - tooltipGap - tooltipHeight

        val dX = when {
            tooltipX < 0 -> {
                abs(tooltipX) + tooltipSideMargin
            }
            tooltipX + tooltipWidth > canvas.width -> {
                -(tooltipX + tooltipWidth - canvas.width)
            }
            else -> 0f
        }

        tooltipView.dX = dX

        canvas.save()
        canvas.translate(tooltipX, tooltipY)
        tooltipView.draw(canvas)
        canvas.restore()
    }

    /**
     * There is no clamping, so indices outside 0 until graphBarsCount give x values outside
     * graphBounds.
     */
    private fun getBarX(index: Int): Float = graphBounds.left + index * graphBarWidth

    /**
     * Vertical space reserved above the graph for the "Now" text, its tick and the gaps around it.
     */
    private val nowTextSizeWithPadding: Float get() = nowTextPaint.textSize + (nowLineGap * 2) + nowTextMargin

    private val tooltipHeightWithPadding: Float get() = if (barsClickable) {
        tooltipView.measuredHeight + tooltipGap
    } else 0f

    /**
     * Maps a 0..1 level to y, with 0 at the graph bottom and 1 at its top; in a 120px graph, 0.5
     * is 60px above the bottom.
     */
    private fun valueToY(value: Float) = graphBounds.bottom - (graphBounds.height() * value)

    /**
     * Draw order sets the layering: the grid goes over the bars, the past shade over bars, grid
     * and labels, and the selection line and tooltip come last so they stay on top. The
     * no-precipitation message is shown only when bars are not clickable.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasBars()) return

        drawNowLine(canvas)
        drawLegend(canvas)
        drawBars(canvas)
        drawGrid(canvas)
        drawTimeLabels(canvas)
        if (withDayLabel) {
            drawDayLabels(canvas)
        }
        drawPastIndicator(canvas)
        canvas.drawLine(graphBounds.left, graphBounds.top, graphBounds.left, graphBounds.bottom, timeLabelLinePaint)
        canvas.drawLine(graphBounds.right, graphBounds.top, graphBounds.right, graphBounds.bottom, timeLabelLinePaint)
        if (barsClickable) {
            drawSelectedLine(canvas)
            drawTooltip(canvas)
        } else {
            if (hasNoPrecipitation()) {
                drawNoPrecipitation(canvas)
            }
        }

        // Recorded for animatePointer, which checks the time elapsed since this draw before
        // invalidating.
        lastDrawNanos = System.nanoTime()
    }

    /**
     * Unless the parent fixes the height, the view asks for the graph plus every reserved band
     * above and below it; the width follows the default size rules.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val calculatedHeight = (
                graphHeight +
                        nowTextSizeWithPadding +
                        tooltipHeightWithPadding +
                        timeLabelContainerHeight +
                        dayLabelContainerHeight
                        ).toInt()

        val finalHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize else calculatedHeight

        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), finalHeight
        )
    }
    
    /**
     * The left edge leaves room for legendWidth plus legendPadding counted twice. The top leaves
     * room for the "Now" area and, when bars are clickable, the tooltip; the bottom leaves room
     * for time and day labels.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        
        with(graphBounds) {
            set(
                RectF(
                    legendWidthWithMargin + legendPadding + paddingLeft,
                    nowTextSizeWithPadding + tooltipHeightWithPadding + paddingTop,
                    w - graphRightPadding - paddingRight,
                    h - timeLabelContainerHeight - dayLabelContainerHeight - paddingBottom
                )
            )
        }
        
        // Places each legend line at its level's height; for example, 0.5 in a 120px graph sits
        // 60px above the bottom.
        legendLevels.forEachIndexed { idx, item ->
            legendEntries[idx] =
                legendEntries[idx].copy(second = graphBounds.bottom - graphBounds.height() * item)
        }

        // move pointer to the first non-empty point from now on
        selectedIndex = firstPointerPos
        // Snaps the pointer to the selected bar without animation after a size change.
        targetX = getBarX(selectedIndex)
        animatedX = targetX

        updatePaths()
    }

    private var isTouching = false 

    /**
     * Touches are consumed only when bars are clickable. Down and move events up to 20dp outside
     * the graph select the nearest bar and start the pointer animation; up and cancel only clear
     * isTouching.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!barsClickable) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val margin = convertToDp(20)

                if (x >= graphBounds.left - margin && x <= graphBounds.right + margin) {
                    isTouching = true
                    // Rounds to the nearest bar and clamps the result. With left at 100, 20px per
                    // bar and x = 135, (135 - 100) / 20 = 1.75 rounds to 2.
                    val index =
                        max(0, min(graphBarsCount - 1, ((x - graphBounds.left) / graphBarWidth).roundToInt()))

                    if (index != selectedIndex) {
                        selectedIndex = index
                        targetX = getBarX(selectedIndex)
                        animatePointer()
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                return super.onTouchEvent(event)
            }

            else -> return super.onTouchEvent(event)
        }

        // Returning true for the down event keeps the rest of the gesture's move events coming to
        // this view.
        super.onTouchEvent(event)
        return true
    }

    /**
     * Reads the hour through the shared calendar, in that calendar's current time zone.
     */
    private fun isSixHourMark(timeInMillis: Long): Boolean {
        calendar.timeInMillis = timeInMillis

        return calendar[Calendar.HOUR_OF_DAY] % 6 == 0
    }

    /**
     * Rect.intersect returns whether the boxes overlap and also shrinks the box it is called on,
     * which here only changes the fresh box built for this call.
     */
    private fun timeLabelsOverlap(previousIndex: Int, currentIndex: Int): Boolean {
        val previousBounds = getTimeLabelBounds(previousIndex)
        val currentBounds = getTimeLabelBounds(currentIndex)
        return previousBounds.intersect(currentBounds)
    }

    private fun dayLabelsOverlap(previousIndex: Int, currentIndex: Int): Boolean =
        getDayLabelBounds(previousIndex).intersect(getDayLabelBounds(currentIndex))


    /**
     * creates a Paint with provided color and style
     * 
     * @param colorId color resource to apply
     * @param style Paint style (FILL, STROKE, etc.)
     * @param config Paint config lambda for modifying paint properties
     * @return configured Paint instance
     */
    private fun createPaint(
        @ColorRes colorId: Int,
        style: Paint.Style = Paint.Style.FILL,
        config: Paint.() -> Unit = {}
    ): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, colorId)
            this.style = style
            config.invoke(this)
        }

    /**
     * creates a TextPaint with provided color and text size
     *
     * @param colorId color resource to apply
     * @param textSize text size in pixels
     * @param textAlign text alignment (LEFT, CENTER, RIGHT)
     * @param typeface typeface to use for the text
     * @param config TextPaint config lambda for modifying paint properties
     * @return configured TextPaint instance
     */
    private fun createTextPaint(
        @ColorRes colorId: Int,
        textSize: Float = convertToDp(12),
        textAlign: Paint.Align = Paint.Align.LEFT,
        typeface: Typeface? = openSansTypeface,
        config: TextPaint.() -> Unit = {}
    ): TextPaint =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, colorId)
            this.textAlign = textAlign
            this.textSize = textSize
            this.typeface = typeface
            config.invoke(this)
        }

    /***
     * sets hourly chart data, merged with short term data where a whole hour of it is available.
     *
     * @param forecastList hourly forecast list
     * @param rainGraphDataPoints short term chart data (for merging values with 24 hour chart data)
     * @param timezone timezone for display
     */
    fun set24hChartData(forecastList: List<Forecast>, rainGraphDataPoints: List<GraphPoint>? = null, timezone: String? = null) {
        // Switches to hour labels and the hour suffix before the data is stored.
        setByHour(true)

        // parse whole chart including hours before current time
        val dataPoints = forecastList.map { item ->
            val millis = item.intervalStart.millis
            // A missing symbol, precipitation or kind falls back to rain.
            val type = item.weatherSymbol?.precipitation?.kind
                ?.toPrecipitationType()?.toUiType()
                ?: PrecipitationType.RAIN
            GraphPoint(
                timestampMillis = millis,
                precipitationIntensity = item.precipitation?.intensityVal?.toFloat() ?: 0f,
                precipitationType = type
            )
        }

        // group short term data by hour of day
        val dataMapwork = rainGraphDataPoints
            ?.map { it.timestampMillis to it.precipitationRate }
            ?.groupBy { entry ->
                calendar.timeInMillis = entry.first
                calendar[Calendar.HOUR_OF_DAY]
            }
            ?.filterValues { it.size >= 8 } // only take hours with at least 8 points

        // Each hourly point is merged with the short-term points of its hour of day. With no
        // short-term data the map is null, and every point passes through unchanged.
        val dataShortTerm = dataPoints.map {
            mergeShortTermData(dataMapwork, it)
        }

        this.setDataPoints(dataShortTerm, timezone)
    }

    fun setShortTermChartData(rainGraphDataPoints: List<GraphPoint>, timezone: String? = null) {
        // Short-term points are stored as given, with hour:minute labels and no suffix.
        setByHour(false)

        this.setDataPoints(rainGraphDataPoints, timezone)
    }

    private fun setByHour(value: Boolean) {
        byHour = value
        when (value) {
            true -> {
                timeLabelFormat = TimeFormat.Hour
                tooltipTimeFormat = timeLabelFormat
                hourSuffix = hourText
            }

            false -> {
                timeLabelFormat = TimeFormat.HourMinute
                tooltipTimeFormat = timeLabelFormat
                hourSuffix = ""
            }
        }
    }

    /**
     * Also rebuilds the shared calendar in the new zone, so later six-hour checks use it.
     */
    private fun setTimezone(value: String?) {
        timezone = value
        calendar = System.currentTimeMillis().newCalendarInstance(value)
    }

    /**
     * Converts points into the parallel arrays. Values below 0.005 become 0 and all others are
     * raised to at least 0.02; for example, 0.01 becomes 0.02, whose level is 0.02 * 0.04 / 0.1 =
     * 0.008. The selection is reset only when it no longer fits the new number of bars.
     * requestLayout asks for a new measure pass, and updatePaths rebuilds the paths with the
     * current bounds.
     */
    private fun setDataPoints(dataPoints: List<GraphPoint>, timezone: String?) {
        val newIntensities = FloatArray(dataPoints.size)
        val newLevels = FloatArray(dataPoints.size)
        val newTimestamps = LongArray(dataPoints.size)
        val newTypes = mutableListOf<PrecipitationType>()

        dataPoints.forEachIndexed { index, point ->
            val timestamp = point.timestampMillis
            val rawValue = point.precipitationIntensity
            val precipType = point.precipitationType
            var value = rawValue
            if (rawValue < 0.005f) value = 0f else {
                value = max(0.02f, rawValue)
            }
            val normalizedValue = normalizeIntensity(value)

            newIntensities[index] = value
            newLevels[index] = normalizedValue
            newTimestamps[index] = timestamp
            // Points are visited in order, so this appends and keeps the types aligned with the
            // other arrays.
            newTypes.add(index, precipType)
        }

        timestamps = newTimestamps
        this.dataPoints = dataPoints
        intensities = newIntensities
        levels = newLevels
        setTimezone(timezone)
        precipitationTypes = newTypes
        if (selectedIndex >= graphBarsCount) {
            selectedIndex = firstPointerPos
            targetX = getBarX(selectedIndex)
            animatedX = targetX
        }
        requestLayout()
        updatePaths()
        invalidate()
    }

    companion object

}
