/*
 * Draws a sunshine chart for 24 hourly bars as a gradient-filled smoothed curve, with a text
 * legend on the left, vertical grid lines, shaded night spans, hour labels, optional weekday
 * labels and a "now" marker above the plot. setChartData stores the time zone, builds the bars
 * from the first 24 forecasts and night index ranges from the daylight data, then rebuilds the
 * cached paths. onSizeChanged lays out graphRect, bar spacing, legend rows and the first selected
 * bar; onDraw only paints the cached paths and the derived labels. graphRect and barSpacing feed
 * barX and barY, which every drawing, hit test and label layout goes through. When bars are
 * clickable, touches change selectedIndex and a posted animation moves animatedX, which places the
 * tooltip.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Process
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.support.widget.tooltip.WolTooltipView
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.convertToDp
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getSunPercentageDescription
import com.ixtafen.weeronline.util.newCalendarInstance

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class SunGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    companion object

    /**
     * Input to setChartData. forecasts48Hours is scanned in full to find the first forecast of
     * each weekday, but only its first 24 entries become bars. The timezone string is handed to
     * newCalendarInstance and getFormattedTime.
     */
    data class SunGraphInfo(
        val forecasts48Hours: List<Forecast>,
        val dayLightInfo: List<DayLightInfo>,
        val timezone: String?
    )

    /**
     * One plotted bar. sunPercentage is shown in the tooltip, normalizedSunPercentage is that
     * value divided by 100 for barY, and timeLabel and dayLabel hold the bar's timestamp only when
     * that label should be drawn, otherwise null.
     */
    data class SunGraphDataPoint(
        val sunPercentage: Int,
        val normalizedSunPercentage: Float,
        val timestamp: Long,
        val timeLabel: Long?,
        val dayLabel: Long?,
    )

    private val noSunString by lazy { context.getString(R.string.sun_graph_no_sun) }
    private val sunnyPeriodsString by lazy { context.getString(R.string.sun_graph_sunny_periods) }
    private val sunnyString by lazy { context.getString(R.string.sun_graph_sunny) }
    /**
     * Paired by index with legendItems: with graphRect top 100 and bottom 300, the three rows get
     * y 300, 200 and 100.
     */
    private val legendFractions = arrayOf(0f, 0.5f, 1f)
    /**
     * Each pair is a legend text and its y centre; reading the lazy strings here resolves them
     * during construction. The y values are recomputed in onSizeChanged, and drawGrid finds the
     * middle row by its text to draw the half-way line.
     */
    private val legendItems = arrayListOf(
        noSunString to 0f,
        sunnyPeriodsString to 0f,
        sunnyString to 0f
    )
    /**
     * Gap between the legend's anchor x and the plot; graphRect.left adds it twice, once through
     * legendWidthWithMargin.
     */
    private var legendPadding = convertToDp(8)
    /**
     * Wrap width for the legend StaticLayout, which allows at most two lines per entry.
     */
    private val legendWidth = convertToDp(52).roundToInt()
    private val legendTextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.secondary_text_color)
            textAlign = Paint.Align.RIGHT
            textSize = convertToDp(12)
            typeface = openSansTypeface
        }
    }
    /**
     * One rectangle reused for every night range drawn.
     */
    private val nightRect = RectF()
    /**
     * The gradient is built from graphRect top and bottom on first use only, so later size changes
     * keep the first geometry. The same holds for sunPercentagePaintLazy.
     */
    private val nightBgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = LinearGradient(
                0f,
                graphRect.top,
                0f,
                graphRect.bottom,
                ContextCompat.getColor(context, R.color.sun_graph_night_top_color),
                ContextCompat.getColor(context, R.color.sun_graph_night_bottom_color),
                Shader.TileMode.CLAMP
            )
        }
    }
    /**
     * Tooltip title for any bar inside a night range, lower-cased with the default locale.
     */
    private val nightText by lazy {
        context.getString(R.string.sun_graph_night).lowercase(Locale.getDefault())
    }
    private var timezone: String? = null
    /**
     * The now marker's line ends nowLineGap above the plot and is nowTextGap long; the "now" text
     * sits on top of it.
     */
    private val nowLineGap = convertToDp(3)
    private val nowTextGap = convertToDp(6)
    private val nowTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.secondary_text_color)
            textAlign = Paint.Align.CENTER
            textSize = convertToDp(12)
            typeface = openSansTypeface
        }
    }
    private val nowLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.sun_graph_now_line)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = convertToDp(1)
        }
    }
    private val selectedLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.sun_graph_selected_line)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = convertToDp(3)
        }
    }
    /**
     * Declared as var so init can replace it from the attribute; the lazy paint reads it only on
     * first use, after init has run. dayLabelTextSize works the same way.
     */
    private var timeLabelTextSize = convertToDp(12)
    private val timeLabelGap = convertToDp(8)
    private val timeLabelTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.secondary_text_color)
            textAlign = Paint.Align.LEFT
            textSize = timeLabelTextSize
            typeface = openSansTypeface
        }
    }
    private val timeLabelLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.sun_graph_time_indicator_line)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = convertToDp(1)
        }
    }
    private var dayLabelTextSize = convertToDp(16)
    private val dayLabelSpacing = convertToDp(4)
    private val dayLabelTextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.secondary_text_color)
            textAlign = Paint.Align.LEFT
            textSize = dayLabelTextSize
            typeface = openSansTypeface
        }
    }
    /**
     * Measured at the fixed tooltip width with unconstrained height and laid out once, on first
     * use. onMeasure reaches it through tooltipHeightWithPadding when bars are clickable.
     */
    private val tooltipView by lazy {
        WolTooltipView(context).apply {
            measure(
                MeasureSpec.makeMeasureSpec(
                    context.resources.getDimensionPixelSize(R.dimen.sun_graph_tooltip_width),
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // The frame stays at the origin; drawTooltip moves it into place by translating the
            // canvas.
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
    private val tooltipSideMargin by lazy { context.resources.getDimension(R.dimen.grid_8_x_1) }
    private val tooltipGap = convertToDp(12)
    private val openSansTypeface by lazy { ResourcesCompat.getFont(context, R.font.opensans_regular) }
    private val hourText by lazy { context.getString(R.string.hour_abbrev) }
    private var timeLabelFormat: TimeFormat = TimeFormat.Hour
    /**
     * Appended to every axis label after it is formatted with timeLabelFormat.
     */
    private var timeLabelSuffix = hourText
    private var tooltipTimeFormat: TimeFormat = TimeFormat.HourMinute

    /**
     * Replaced by setTimezone. isSixHourMark mutates it, so the zone must be set before
     * createDataPoints runs, which setChartData ensures.
     */
    private var calendar = Calendar.getInstance()
    private var dataPoints: List<SunGraphDataPoint> = emptyList()
    /**
     * Inclusive bar index ranges that are shaded as night and give the tooltip its night title.
     */
    private var nightRanges = emptyList<IntRange>()

    /**
     * Height of the plot area itself; onMeasure adds the label, marker and tooltip areas on top of
     * it.
     */
    private var graphHeight = convertToDp(120)
    /**
     * Scales the tangent used for the Bezier control points. At 0 the control points fall on the
     * segment ends and the curve becomes straight segments.
     */
    private val curveSharpness = 0.3f

    private var graphRect = RectF()
    private var barsClipPath = Path()
    private var selectedIndex = 0

    /**
     * animatedX is the x the tooltip is drawn at, and targetX is the selected bar's x;
     * animateToTarget moves the first towards the second.
     */
    private var animatedX = 0f
    private var targetX = 0f

    private var dragging = false
    private var barsClickable = false
    /**
     * Set at the end of every onDraw and compared in animateToTarget before it invalidates.
     */
    private var lastDrawNanos = 0L
    /**
     * Horizontal distance between bars: with 24 bars and a 460 px wide graphRect it is 460 / 23 =
     * 20.
     */
    private var barSpacing = 0f
    private var withDayLabel = false

    /**
     * Default spacing, used below the day labels and, doubled, as the right padding of the plot.
     */
    private val graphDefaultPaddingLazy: Float by lazy {
        context.resources.getDimension(R.dimen.grid_8_x_1)
    }

    private val graphRightPaddingLazy: Float by lazy {
        graphDefaultPaddingLazy * 2
    }

    /**
     * One vertical line per bar, rebuilt whenever the paths are updated.
     */
    private val gridPath = Path()
    private val gridPaintLazy by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.sun_graph_grid_line)
            style = Paint.Style.STROKE
            strokeWidth = convertToDp(1)
            // 179 of 255 draws the grid at about 70% opacity.
            alpha = 179
        }
    }
    private val sunPercentagePath = Path()
    /**
     * Vertical gradient fill under the sunshine curve, clipped to graphRect in onDraw.
     */
    private val sunPercentagePaintLazy by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = LinearGradient(
                0f,
                graphRect.top,
                0f,
                graphRect.bottom,
                ContextCompat.getColor(context, R.color.sun_graph_day_top_color),
                ContextCompat.getColor(context, R.color.sun_graph_day_bottom_color),
                Shader.TileMode.CLAMP
            )
            style = Paint.Style.FILL
        }
    }

    /**
     * Reads the styled attributes, falling back to the current field values, and recycles the
     * TypedArray even if a read throws.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SunGraphView, 0, 0).apply {
            try {
                barsClickable = getBoolean(R.styleable.SunGraphView_isBarsClickable, false)
                withDayLabel = getBoolean(R.styleable.SunGraphView_withDayLabel, false)
                graphHeight = getDimension(R.styleable.SunGraphView_graphHeight, graphHeight)
                withDayLabel = getBoolean(R.styleable.SunGraphView_withDayLabel, false)
                timeLabelTextSize =
                    getDimension(R.styleable.SunGraphView_timeLabelTextSize, timeLabelTextSize)
                dayLabelTextSize =
                    getDimension(R.styleable.SunGraphView_dayLabelTextSize, dayLabelTextSize)
            } finally {
                recycle()
            }
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Height is the sum of the plot height, tooltip area (zero unless clickable), now marker area
     * and both label containers, unless the parent gives an exact size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec)

        val heightSizeWithPadding =
            (graphHeight + tooltipHeightWithPadding + nowTextSizeWithPadding +
                    timeLabelContainerHeight + dayLabelContainerHeight).roundToInt()
        // Every mode other than EXACTLY, AT_MOST included, takes the computed sum.
        val height: Int =
            if (heightMeasureMode == MeasureSpec.EXACTLY) heightMeasureSize else heightSizeWithPadding

        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Recomputes all geometry that depends on the view size, then rebuilds the cached paths.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Left leaves room for the legend plus padding twice: at density 1 that is 52 + 8 + 8 = 68
        // px plus paddingLeft. Top leaves room for the marker and tooltip, and bottom leaves room
        // for the label rows.
        graphRect.set(
            legendWidthWithMargin + legendPadding + paddingLeft,
            nowTextSizeWithPadding + paddingTop + tooltipHeightWithPadding,
            w - graphRightPaddingLazy - paddingRight,
            h - timeLabelContainerHeight - dayLabelContainerHeight
        )

        // setChartData always yields 24 bars, giving 23 gaps. Before any data is set the count is
        // 0 and the value is not used, because updatePaths and onDraw return early.
        barSpacing = graphRect.width() / (graphBarsCount - 1)

        // Converts each legend fraction of the plot height into the y of that row.
        legendFractions.forEachIndexed { i, fraction ->
            val item = legendItems[i]
            legendItems[i] = item.copy(second = graphRect.bottom - graphRect.height() * fraction)
        }

        // Starts the selection at the first sunny bar from now on; see firstPointerPos.
        selectedIndex = firstPointerPos
        animatedX = barX(selectedIndex)
        targetX = animatedX
        updatePaths()
    }

    /**
     * Draws nothing until data has been set.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasBars()) {
            return
        }

        drawNowLine(canvas)
        drawLegend(canvas)

        canvas.apply {
            save()
            clipPath(barsClipPath)

            // The fill is clipped to graphRect so the curve cannot spill outside the plot.
            drawPath(sunPercentagePath, sunPercentagePaintLazy)
            restore()

            // Grid and night shading come after the fill, so the night gradient is painted over
            // the curve.
            drawGrid(this)
            drawNightRanges(this, nightRanges)
            drawTimeLabels(this)

            if (withDayLabel) {
                drawDayLabels(this)
            }

            val x = graphRect.left
            val y = graphRect.top
            val y2 = graphRect.bottom
            // Left and right borders of the plot use the time indicator colour.
            drawLine(x, y, x, y2, timeLabelLinePaint)

            val xRight = graphRect.right
            drawLine(xRight, y, xRight, y2, timeLabelLinePaint)

            // The selected line sits on the bar itself, while the tooltip follows animatedX, so
            // the line jumps and the tooltip glides.
            if (barsClickable) {
                drawSelectedLine(this, selectedIndex)
                drawTooltip(this, selectedIndex)
            }
        }

        lastDrawNanos = System.nanoTime()
    }

    /**
     * Touches only select bars when isBarsClickable is set; otherwise the default View handling
     * applies.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!barsClickable) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val barSpacing = barSpacing
                val touchPadding = convertToDp(20)

                // Accepts touches up to 20dp outside the plot horizontally; the y position is not
                // checked.
                val isInsideGraph = eventX >= graphRect.left - touchPadding
                        && eventX <= graphRect.right + touchPadding

                if (isInsideGraph) {
                    dragging = true
                    // Rounds to the nearest bar and clamps to 0..23: with left 68 and spacing 20,
                    // x = 101 gives 33 / 20 = 1.65, which rounds to bar 2.
                    val touchedPos =
                        max(0, min(graphBarsCount - 1, ((eventX - graphRect.left) / barSpacing).roundToInt()))
                    if (touchedPos != selectedIndex) {
                        selectedIndex = touchedPos
                        targetX = barX(selectedIndex)
                        animateToTarget()
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                return super.onTouchEvent(event)
            }

            else -> return super.onTouchEvent(event)
        }

        // Down and move events are consumed even when outside the plot, so the view keeps getting
        // the rest of the gesture.
        super.onTouchEvent(event)
        return true
    }

    private fun setTimezone(value: String?) {
        timezone = value
        calendar = newCalendarInstance(System.currentTimeMillis(), value)
    }

    fun setChartData(sunGraphInfo: SunGraphInfo) {
        // Must come first, because createDataPoints formats days with timezone and checks six-hour
        // marks with the calendar.
        setTimezone(sunGraphInfo.timezone)
        dataPoints = createDataPoints(sunGraphInfo)
        nightRanges = computeNightRanges(sunGraphInfo.dayLightInfo, graphBarsCount)

        requestLayout()
        // Recomputed here because onSizeChanged does not run again if the new layout keeps the
        // same size.
        barSpacing = graphRect.width() / (graphBarsCount - 1)
        updatePaths()
        invalidate()
    }

    /**
     * The marker stands at the bar containing the current time, or bar 0 when no bar contains it.
     */
    private fun drawNowLine(canvas: Canvas) {
        val x = barX(nowIndex)
        val lineBottom = graphRect.top - nowLineGap
        val lineTop = lineBottom - nowTextGap
        canvas.drawLine(x, lineTop, x, lineBottom, nowLinePaint)
        val nowText = context.getString(R.string.now)
        // Subtracting the descent puts the bottom of the text on top of the line.
        canvas.drawText(nowText, x, lineTop - nowTextPaint.fontMetrics.descent, nowTextPaint)
    }

    /**
     * Runs from the top of the now marker down to the bottom of the plot.
     */
    private fun drawSelectedLine(canvas: Canvas, selectedBarIndex: Int) {
        val x = barX(selectedBarIndex)
        canvas.drawLine(x, graphRect.top - nowLineGap - nowTextGap, x, graphRect.bottom, selectedLinePaint)
    }

    /**
     * Each entry is laid out on every draw and shifted up by half its height, so it is centred on
     * its row y.
     */
    private fun drawLegend(canvas: Canvas) {
        val x = graphRect.left - legendPadding
        for ((text, y) in legendItems) {
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, legendTextPaint, legendWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setMaxLines(2)
                .build()
            canvas.save()
            canvas.translate(x, y - layout.height / 2f)
            layout.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Draws a label and its vertical guide line only when the whole label fits inside the view's
     * right edge.
     */
    private fun drawTimeLabel(point: SunGraphDataPoint, canvas: Canvas) {
        val label = formatTimeLabel(point) ?: return
        val bounds = timeLabelBounds(point)
        if (bounds.right <= canvas.width) {
            // indexOf uses data class equality, so it finds the first bar with identical fields.
            val x = barX(dataPoints.indexOf(point))
            canvas.drawLine(x, graphRect.top, x, graphRect.bottom, timeLabelLinePaint)
            canvas.drawText(label, bounds.left.toFloat(), bounds.bottom.toFloat(), timeLabelTextPaint)
        }
    }

    /**
     * Bar 0 always has a time label, so it is drawn first and is also labeledPoints[0].
     */
    private fun drawTimeLabels(canvas: Canvas) {
        drawTimeLabel(dataPoints[0], canvas)
        val labeledPoints = dataPoints.filter { it.timeLabel != null }
        for (i in labeledPoints.indices) {
            // The first labeled point has no previous point and is skipped here because it was
            // already drawn above.
            val previous = labeledPoints.getOrNull(i - 1) ?: continue
            // Compares against the previous labeled point even if that one was not drawn. With 20
            // px spacing and labels about 30 px wide, a bar 0 at 17h makes the 18h label one bar
            // later overlap it, so 18h is dropped.
            if (!timeLabelsOverlap(previous, labeledPoints[i])) {
                drawTimeLabel(labeledPoints[i], canvas)
            }
        }
    }

    private fun drawDayLabel(point: SunGraphDataPoint, canvas: Canvas) {
        val label = formatDayLabel(point) ?: return
        val bounds = dayLabelBounds(point)
        if (bounds.right <= canvas.width) {
            canvas.drawText(
                label,
                bounds.left.toFloat(),
                bounds.bottom - dayLabelTextPaint.descent(),
                dayLabelTextPaint
            )
        }
    }

    private fun drawDayLabels(canvas: Canvas) {
        // Day labels mark the first forecast of each weekday among the 24 plotted bars.
        val labeledPoints = dataPoints.filter { it.dayLabel != null }
        for (i in labeledPoints.indices) {
            val point = labeledPoints[i]
            // A label is skipped when it would overlap the next one
            if (i + 1 < labeledPoints.size && dayLabelsOverlap(point, labeledPoints[i + 1])) {
                continue
            }
            drawDayLabel(point, canvas)
        }
    }

    /**
     * Fills the tooltip for the selected bar and places it above the now marker, centred on
     * animatedX.
     */
    private fun drawTooltip(canvas: Canvas, selectedBarIndex: Int) {
        val title = tooltipTitle(selectedBarIndex)
        val sunText = context.getString(
            R.string.sun_graph_sun_per_hour_fmt,
            dataPoints[selectedBarIndex].sunPercentage
        )
        val time = formatTooltipTime(selectedBarIndex)
        tooltipView.setData(title, sunText, time)

        val tooltipWidth = tooltipView.measuredWidth
        val tooltipHeight = tooltipView.measuredHeight
        val left = animatedX - tooltipWidth / 2
        // Stacked upward from graphRect.top: marker area, then tooltipGap, then the tooltip
        // itself.
        val top = graphRect.top - nowTextSizeWithPadding - tooltipGap - tooltipHeight
        val right = tooltipWidth + left

        // Shifts the tooltip's content so it stays inside the canvas
        val dx = when {
            // With a 200 px tooltip at animatedX 60, left is -40 and dx is 40 plus the side
            // margin. At 350 on a 400 px view, right is 450 and dx is -50, with no margin added.
            left < 0f -> abs(left) + tooltipSideMargin
            right > canvas.width -> -(right - canvas.width)
            else -> 0f
        }
        tooltipView.setDX(dx)

        canvas.save()
        canvas.translate(left, top)
        tooltipView.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws the bar grid, then a horizontal line at the middle legend row, which is half the plot
     * height.
     */
    private fun drawGrid(canvas: Canvas) {
        canvas.drawPath(gridPath, gridPaintLazy)
        val sunnyPeriodsItem = legendItems.firstOrNull { it.first == sunnyPeriodsString } ?: return
        val y = sunnyPeriodsItem.second
        canvas.drawLine(graphRect.left, y, graphRect.right, y, gridPaintLazy)
    }

    /**
     * Each range is shaded from the x of its first bar to the x of its last bar.
     */
    private fun drawNightRanges(canvas: Canvas, nightIndexRanges: List<IntRange>) {
        for (range in nightIndexRanges) {
            drawNightRange(canvas, barX(range.first), barX(range.last))
        }
    }

    private fun drawNightRange(canvas: Canvas, startXPos: Float, endXPos: Float) {
        nightRect.set(startXPos, graphRect.top, endXPos, graphRect.bottom)
        canvas.drawRect(nightRect, nightBgPaint)
    }

    /**
     * Depends on graphRect and barSpacing being current, and is skipped while there is no data.
     */
    private fun updatePaths() {
        if (!hasBars()) {
            return
        }
        barsClipPath.reset()
        barsClipPath.addRect(graphRect, Path.Direction.CW)
        barsClipPath.close()
        updateGridPath()
        updateSunPercentagePath()
    }

    /**
     * Each vertical line is its own moveTo/lineTo contour from the top of the plot to its bottom.
     */
    private fun updateGridPath() {
        gridPath.reset()
        for (i in 0 until graphBarsCount) {
            val x = barX(i)
            gridPath.moveTo(x, graphRect.top)
            gridPath.lineTo(x, graphRect.bottom)
        }
        gridPath.close()
    }

    // Builds a smoothed, closed curve through the bar values down to the graph bottom
    private fun updateSunPercentagePath() {
        val graphBarsCount = graphBarsCount
        if (graphBarsCount <= 1) {
            return
        }
        // Each bar becomes a pixel point: value 0.5 in a plot from y 100 to y 300 maps to y 200.
        val points = dataPoints
            .map { it.normalizedSunPercentage }
            .mapIndexed { i, value -> PointF(barX(i), barY(value)) }

        sunPercentagePath.reset()
        sunPercentagePath.moveTo(points[0].x, points[0].y)

        // Tangent at the previous point, carried over from the last iteration. It is zero at the
        // start, so the first control point lies on the first point.
        var dx = 0f
        var dy = 0f
        for (i in 1 until graphBarsCount) {
            val point = points[i]
            val prevPoint = points[i - 1]
            val distance = sqrt(
                (point.x.toDouble() - prevPoint.x).pow(2.0) + (point.y.toDouble() - prevPoint.y).pow(2.0)
            ).toFloat()
            // Control x values stay between the segment's start and its midpoint, and between the
            // midpoint and its end, so the curve never runs backwards in x.
            val firstControlX = min(dx * distance + prevPoint.x, (prevPoint.x + point.x) / 2)
            val firstControlY = prevPoint.y + dy * distance

            // The tangent at point i follows the line from point i-1 to point i+1, scaled by
            // curveSharpness; the last point uses itself as its neighbour.
            val nextPoint = points[if (i + 1 < graphBarsCount) i + 1 else i]
            val nextDistance = sqrt(
                (nextPoint.x.toDouble() - prevPoint.x).pow(2.0) + (nextPoint.y.toDouble() - prevPoint.y).pow(2.0)
            ).toFloat()
            dx = (nextPoint.x - prevPoint.x) / nextDistance * curveSharpness
            dy = (nextPoint.y - prevPoint.y) / nextDistance * curveSharpness

            // For a flat run, dy is 0 and both control y values equal the point y, so the segment
            // stays level.
            val secondControlX = max(point.x - dx * distance, (prevPoint.x + point.x) / 2)
            val secondControlY = point.y - dy * distance
            sunPercentagePath.cubicTo(
                firstControlX,
                firstControlY,
                secondControlX,
                secondControlY,
                point.x,
                point.y
            )
        }
        // Goes down to the plot bottom and back to the start, closing the area under the curve for
        // the fill.
        sunPercentagePath.lineTo(points[graphBarsCount - 1].x, graphRect.bottom)
        sunPercentagePath.lineTo(points[0].x, graphRect.bottom)
        sunPercentagePath.lineTo(points[0].x, points[0].y)
        sunPercentagePath.close()
    }

    /**
     * Builds exactly 24 bars from the first 24 forecasts, marking six-hour time labels and the
     * first bar of each weekday.
     */
    private fun createDataPoints(sunGraphInfo: SunGraphInfo): List<SunGraphDataPoint> {
        val dataPoints = mutableListOf<SunGraphDataPoint>()
        val forecasts = sunGraphInfo.forecasts48Hours
        val receivedDaysSet = mutableSetOf<String>()
        val fixForecasts48HoursForLabeling = mutableListOf<Forecast>()
        // Set.add returns true only the first time a weekday name appears, so only the first
        // forecast of each day is kept for day labels.
        forecasts.forEach {
            val isTimeLabelTaken = receivedDaysSet.add(
                getFormattedTime(
                    it.intervalStart.millis,
                    TimeFormat.DayOfWeekLong,
                    timezone
                )
            )
            if (isTimeLabelTaken) {
                fixForecasts48HoursForLabeling.add(it)
            }
        }

        val dayLabelTimestamps = fixForecasts48HoursForLabeling.map { it.intervalStart.millis }

        // Requires at least 24 forecasts; fewer makes forecasts[i] throw
        // IndexOutOfBoundsException.
        val SIZE = 24
        for (i in 0 until SIZE) {
            // A forecast without sunshine data plots as 0%.
            val sunPercentage = forecasts[i].sunshine?.percentage ?: 0
            val normalizedSunPercentage = (forecasts[i].sunshine?.percentage ?: 0) / 100f
            val timestamp = forecasts[i].intervalStart.millis
            val shouldAddLabel = timestamp in dayLabelTimestamps
            // Time labels go on bar 0 and on every bar whose hour in the chart's zone is 0, 6, 12
            // or 18.
            val timeLabelTimestamp = timestamp.takeIf {
                isSixHourMark(it) || i == 0
            }
            dataPoints.add(
                SunGraphDataPoint(
                    sunPercentage = sunPercentage,
                    normalizedSunPercentage = normalizedSunPercentage,
                    timestamp = timestamp,
                    timeLabel = timeLabelTimestamp,
                    dayLabel = timestamp.takeIf { shouldAddLabel }
                )
            )
        }
        return dataPoints
    }

    /**
     * Turns sunset and sunrise times into inclusive ranges of dark bars.
     */
    private fun computeNightRanges(
        dayLightInfo: List<DayLightInfo>,
        graphSize: Int
    ): List<IntRange> {
        val nightRanges = ArrayList<IntRange>()
        // all() is true for an empty list, so no daylight data shades the whole graph.
        if (dayLightInfo.all { it.type == DayLightInfo.Type.PolarNight }) {
            nightRanges.add(IntRange(0, graphSize - 1))
            return nightRanges
        }

        if (dayLightInfo.all { it.type == DayLightInfo.Type.PolarDay }) {
            return nightRanges
        }

        // Pairs the sunset of entry i-1 with the sunrise of entry i. At i = 0 there is no sunset,
        // so night runs from bar 0; at i = size there is no sunrise, so night runs to the last
        // bar.
        for (i in 0..dayLightInfo.size) {
            val sunrise = dayLightInfo.getOrNull(i)?.sunrise
            val sunset = dayLightInfo.getOrNull(i - 1)?.sunset
            // -1 means the time falls outside the plotted hours.
            val sunrisePos = sunrise?.let { findIndexForTime(it) } ?: -1
            val sunsetPos = sunset?.let { findIndexForTime(it) } ?: -1
            if (sunrisePos == -1 && sunsetPos == -1) continue

            // A sunrise on bar 0 means that night ended before the plot starts.
            if (sunrisePos == 0) continue

            // A sunset on the last bar leaves no bars after it to shade.
            if (sunsetPos == graphSize - 1) continue

            // Sunset on bar 5 and sunrise on bar 14 give bars 6..13. A sunset of -1 with sunrise
            // on bar 3 gives 0..2, and a missing sunrise runs the range to the last bar.
            val sPos = if (sunrisePos == -1) graphSize else sunrisePos
            nightRanges.add(IntRange(sunsetPos + 1, sPos - 1))
        }
        return nightRanges
    }

    private val graphBarsCount
        get() = dataPoints.size

    private val legendWidthWithMargin
        get() = legendWidth + legendPadding

    /**
     * At density 1 this is 12 + 3 × 2 + 6 = 24 px.
     */
    private val nowTextSizeWithPadding: Float
        get() = nowTextPaint.textSize + nowLineGap * 2 + nowTextGap

    /**
     * Reading this when clickable creates and measures the lazy tooltip view.
     */
    private val tooltipHeightWithPadding: Float
        get() = when {
            barsClickable -> tooltipView.measuredHeight + tooltipGap
            else -> 0f
        }

    private val timeLabelContainerHeight: Float
        get() = timeLabelGap + timeLabelHeight

    /**
     * Full font height from top to bottom, not just ascent plus descent.
     */
    private val timeLabelHeight: Float
        get() = (timeLabelTextPaint.fontMetrics.run {
            bottom - top
        })

    /**
     * One line of day text including leading, plus the default padding below it.
     */
    private val dayLabelContainerHeight: Float
        get() = when {
            withDayLabel -> dayLabelTextPaint.fontMetrics.run {
                (bottom - top + leading) + graphDefaultPaddingLazy
            }

            else -> 0f
        }

    /**
     * Scans from the now bar to the end for the first bar with sun: now at bar 2 with bars 2..6 at
     * 0% and bar 7 at 30% gives 7. With no sunny bar it stays on the now bar.
     */
    private val firstPointerPos: Int
        get() {
            val nowIndex = nowIndex
            repeat(graphBarsCount - nowIndex) {
                val pos = it + nowIndex
                if (dataPoints[pos].normalizedSunPercentage > 0f) {
                    return pos
                }
            }
            return nowIndex
        }

    /**
     * The current time is epoch time and does not depend on a zone. A time outside the
     * plotted hours, or no data at all, yields bar 0.
     */
    private val nowIndex: Int
        get() {
            return findIndexForTime(
                System.currentTimeMillis()
            ).takeIf { it != -1 } ?: 0
        }

    /**
     * Returns the first bar whose hour contains the time, or -1 if it is before the first bar or
     * more than an hour after the last one.
     */
    private fun findIndexForTime(timeInMillis: Long): Int {
        val max = dataPoints.size
        for (i in 0 until max) {
            if (dataPoints[i].timestamp <= timeInMillis) {

                // The last bar is treated as lasting one hour.
                val nextTimestamp = dataPoints.getOrNull(i + 1)?.timestamp
                    ?: (dataPoints[i].timestamp + TimeUnit.HOURS.toMillis(1))

                // The check is inclusive, so a time exactly on a bar's start, such as 11:00 with
                // bars at 10:00 and 11:00, resolves to the earlier bar.
                if (nextTimestamp >= timeInMillis) {
                    return i
                }
            }
        }
        return -1
    }

    private fun timeLabelsOverlap(s: SunGraphDataPoint, f: SunGraphDataPoint): Boolean {
        return timeLabelBounds(s).intersect(timeLabelBounds(f))
    }

    /**
     * The label is centred on its bar, sits timeLabelGap below the plot and is one font height
     * tall; pixel coordinates are truncated to Int.
     */
    private fun timeLabelBounds(point: SunGraphDataPoint): Rect {
        val index = dataPoints.indexOf(point)
        val label = formatTimeLabel(point) ?: ""
        val width = timeLabelTextPaint.measureText(label)
        val left = barX(index) - (width / 2)
        val top = graphRect.bottom + timeLabelGap
        val right = left + width
        val bottom = top + timeLabelHeight
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Placed in the row below the time labels and one day-label container tall.
     */
    private fun dayLabelBounds(point: SunGraphDataPoint): Rect {
        val label = formatDayLabel(point) ?: ""
        val width = dayLabelTextPaint.measureText(label)

        val timeLabelBounds = timeLabelBounds(point)
        val containerTop = graphRect.bottom + timeLabelContainerHeight

        // Left-aligned with the centred time label of the same bar; the width adds dayLabelSpacing
        // to the text width.
        val left = timeLabelBounds.left
        val right = left + width + dayLabelSpacing
        val top = containerTop
        val bottom = top + dayLabelContainerHeight
        return Rect(left, top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Night overrides the sunshine description for any bar inside a night range.
     */
    private fun tooltipTitle(index: Int): String {
        if (nightRanges.any { index in it }) {
            return nightText
        }
        val sunPercentage = dataPoints[index].sunPercentage
        return context.getSunPercentageDescription(sunPercentage)
    }

    /**
     * Null for bars without a time label, which makes drawTimeLabel skip them.
     */
    private fun formatTimeLabel(point: SunGraphDataPoint) = point.timeLabel?.let {
        getFormattedTime(it, timeLabelFormat, timezone) + timeLabelSuffix
    }

    private fun formatTooltipTime(index: Int): String {
        val timestamp = dataPoints[index].timestamp
        return getFormattedTime(timestamp, tooltipTimeFormat, timezone)
    }

    private fun formatDayLabel(point: SunGraphDataPoint) = point.dayLabel?.let {
        getFormattedTime(it, TimeFormat.DayOfWeekLong, timezone)
    }

    private fun dayLabelsOverlap(s: SunGraphDataPoint, f: SunGraphDataPoint): Boolean {
        return dayLabelBounds(s).intersect(dayLabelBounds(f))
    }

    /**
     * Mutates the shared calendar, so the hour is read in the zone set by setTimezone.
     */
    private fun isSixHourMark(timeInMillis: Long): Boolean {
        calendar.timeInMillis = timeInMillis
        return calendar.get(Calendar.HOUR_OF_DAY) % 6 == 0
    }

    /**
     * With left 68 and spacing 20, bar 3 is at x = 128.
     */
    private fun barX(index: Int): Float = graphRect.left + (index * barSpacing)

    /**
     * Value 1 maps to the top of the plot and 0 to its bottom.
     */
    private fun barY(value: Float): Float = graphRect.bottom - (graphRect.height() * value)

    private fun hasBars(): Boolean {
        return graphBarsCount > 0
    }

    // Moves animatedX step by step towards targetX
    private fun animateToTarget() {
        val handler = object : Runnable {
            override fun run() {
                // The runnable is posted to the view, so this raises the priority of the UI thread
                // that runs it.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)

                // Removes only this runnable instance from the queue before it reposts itself.
                removeCallbacks(this)

                if (animatedX == targetX) {
                    return
                }
                val distance = (targetX - animatedX)
                val minDistance = convertToDp(1)
                var smooth = 2
                var interval = 3
                // Beyond 20dp it moves a fifth of the gap every 10 ms, otherwise half the gap
                // every 3 ms: 100 px becomes 80, then 64, and so on.
                if (kotlin.math.abs(distance) > convertToDp(20)) {
                    smooth = 5
                    interval = 10
                }

                if (abs(distance) > minDistance) {
                    animatedX += distance / smooth
                    // Nanoseconds are compared, so the threshold is 1.5 µs for the 3 ms interval
                    // and 5 µs for the 10 ms interval.
                    if ((System.nanoTime() - lastDrawNanos) > 500 * interval) {
                        invalidate()
                    }
                    postDelayed(this, interval.toLong())
                } else {
                    animatedX = targetX
                    invalidate()
                }
            }
        }
        post(handler)
    }
}
