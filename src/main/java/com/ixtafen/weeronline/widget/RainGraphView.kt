package com.ixtafen.weeronline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Process
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.RainGraphDataPoint
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.convertToDp
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.newCalendarInstance
import com.ixtafen.weeronline.util.parseTimeInMillis
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws a bar graph with rain data.
 */
class RainGraphView(context: Context, attrs: AttributeSet) : View(context, attrs) {

  private val oneDropBitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_raindrop_1) }
  private val twoDropsBitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_raindrop_2) }
  private val threeDropsBitmap: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_raindrop_3) }
  private val dropBitmapPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

  private val dropBitmapWidth: Float by lazy {
    // width of the widest drop bitmap
    val oneDropBitmapWidth = oneDropBitmap.width
    val twoDropsBitmapWidth = twoDropsBitmap.width
    val threeDropsBitmapWidth = threeDropsBitmap.width
    max(oneDropBitmapWidth, max(twoDropsBitmapWidth, threeDropsBitmapWidth)).toFloat()
  }

  private val smallPadding: Float = convertToDp(this, 2)
  private val nowLabelGap: Float = convertToDp(this, 6)

  private val nowTextPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.grey)
      textAlign = Paint.Align.CENTER
      textSize = convertToDp(this@RainGraphView, 14)
      typeface = openSansTypeface
    }
  }
  private val nowLinePaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.grey)
      style = Paint.Style.FILL_AND_STROKE
      strokeWidth = 2f
    }
  }

  private var timeLabelTextSize: Float = convertToDp(this, 14)
  private val timeLabelPadding: Float = convertToDp(this, 6)
  private val timeLabelInnerPadding: Float = convertToDp(this, 2)

  private val timeLabelTextPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.grey)
      textAlign = Paint.Align.CENTER
      textSize = timeLabelTextSize
      typeface = openSansTypeface
    }
  }
  private val timeLabelLinePaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.grey)
      style = Paint.Style.FILL_AND_STROKE
      strokeWidth = 2f
    }
  }

  private var hourSuffix: String = ""

  private var dayLabelTextSize: Float = convertToDp(this, 16)
  private val dayLabelSidePadding: Float = convertToDp(this, 4)
  private val dayLabelTextPaint: TextPaint by lazy {
    TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.grey)
      textAlign = Paint.Align.LEFT
      textSize = dayLabelTextSize
      typeface = openSansTypeface
    }
  }
  private val precipTooltipRect = RectF()
  private val precipTooltipPath = Path()
  private val precipLabelHeight: Float = convertToDp(this, 40)
  private val precipTextSidePadding: Float by lazy { resources.getDimension(R.dimen.grid_8_x_1) }
  private val precipTooltipOffset: Float = convertToDp(this, 12)

  private val precipPointerPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.tooltipBackground)
      style = Paint.Style.FILL
      strokeWidth = 2f
    }
  }
  private val precipTextPaint: TextPaint by lazy {
    TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
      color = Color.WHITE
      textAlign = Paint.Align.LEFT
      textSize = convertToDp(this@RainGraphView, 16)
      typeface = openSansTypeface
    }
  }
  private val precipTimeTextPaint: TextPaint by lazy {
    TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.grey)
      textAlign = Paint.Align.LEFT
      textSize = convertToDp(this@RainGraphView, 14)
      typeface = openSansTypeface
    }
  }

  // the amount of vertical space that will be used to draw the graph
  private var chartHeight: Float = convertToDp(this, 120)

  // the horizontal space between 2 bars of the graph
  private val barOffset: Int by lazy { resources.getDimensionPixelSize(R.dimen.rain_graph_bar_offset) }

  // the radius of the rounded rect corners for each bar
  private val arcHeight: Float by lazy { resources.getDimension(R.dimen.rain_graph_arc_height) }
  private val graphPadding: Float by lazy { resources.getDimension(R.dimen.grid_8_x_1) }

  // the rect that will bound the graph
  private val graphRect = RectF()

  // the paths that define the colored areas of the graph
  private val pastBarPath = Path()
  private val bar0Path = Path()
  private val bar1Path = Path()
  private val bar2Path = Path()
  private val bar3Path = Path()

  private val barRect = RectF()
  private val barBgRect = RectF()

  // the path used to clip the colored areas of the graph to the filled part of each bar
  private val barsClipPath = Path()
  private val barsBgPath = Path()
  private val pointerBarRect = RectF()

  // the highlighted area behind the selected bar when the precipitation tooltip is visible
  private val pressRect = RectF()
  private val pointerBarPath = Path()
  private val pressPath = Path()

  private val barsBgPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.bgFill)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }
  private val bgPressPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.bgPressed)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }
  private val barPastPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.fillPast)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }
  private val bar0Paint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.noDrops)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }
  private val bar1Paint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.oneDrop)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }
  private val bar2Paint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.twoDrops)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }
  private val bar3Paint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.threeDrops)
      style = Paint.Style.FILL
      strokeWidth = 4f
    }
  }

  private val openSansTypeface: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.opensans_regular) }

  /**
   * Lower bound reached while touching; 76 of 255 is about 30 percent.
   */
  private val maxAlpha = 76 // 30% opaque
  private val fullAlpha = 255 // 100% opaque
  private val alphaStep = 15

  private var currentAlpha = fullAlpha

  // true if the precipitation labels should also be drawn
  private var showPrecipLabels = false

  // true if the day labels should be drawn
  private var showDayLabels = false

  private val hourText: String by lazy { context.getString(R.string.hr) }

  // true if hourly data is shown
  private var byHour = false

  // true if the user has started pressing on the view
  private var touchMode = false

  private var timeLabelFormat = TimeFormat.DTF_SHORT

  // the time format for the precipitation tooltip
  private var precipTimeFormat = TimeFormat.DTF_SHORT

  private var calendar: Calendar = Calendar.getInstance()

  // the width of each bar (data point) on the graph
  private var barWidth = 0.0f

  // the number of data points on the graph
  private var pointCount = 0

  // the Y axis position for the 3 thresholds for light/moderate/heavy rain
  private var threshold1Y = 0.0f
  private var threshold2Y = 0.0f
  private var threshold3Y = 0.0f

  // the array with data point timestamps
  private var timestamps: LongArray = LongArray(0)

  // the array with data point precipitation amounts
  private var precipAmounts: FloatArray = FloatArray(0)

  // the array with values that define how much a certain area on the graph is colored
  private var barFractions: FloatArray = FloatArray(0)

  // the place's timezone
  private var timezone: String? = null

  // the data point index that the precipitation tooltip is showing amount and time data for
  private var selectedIndex = 0

  // how far the precipitation tooltip is currently located from the left margin of the view
  private var pointerX = 0.0f

  // a target for the movement of the precipitation tooltip
  private var destinationPointerPos = 0.0f

  /**
   * In System.nanoTime() units, set at the end of each onDraw.
   */
  private var lastInvalidateTime = 0L

  private var extraPadding = 0.0f

  private val nowTextSizeWithPadding
    get() = nowTextPaint.textSize + smallPadding * 2 + nowLabelGap

  private val timeLabelHeight: Float
    get() {
      val metrics = timeLabelTextPaint.fontMetrics
      return metrics.bottom - metrics.top
    }

  private val timeLabelContainerHeight: Float
    get() = timeLabelPadding + timeLabelInnerPadding * 2 + timeLabelHeight

  private val dayLabelContainerHeight: Float
    get() = if (showDayLabels) {
      dayLabelTextPaint.fontMetrics.run { bottom - top + leading + graphPadding }
    } else {
      0f
    }

  private val precipLabelHeightWithPadding: Float
    get() = if (showPrecipLabels) {
      precipLabelHeight + precipTooltipOffset
    } else {
      0f
    }

  private val hasData
    get() = pointCount > 0

  init {
    context
      .theme
      .obtainStyledAttributes(attrs, R.styleable.RainGraphView, 0, 0)
      .apply {
        try {
          // These are positional indices into R.styleable.RainGraphView and must follow that
          // array's attribute order. The defaults are the values set in the property initializers.
          showPrecipLabels = getBoolean(4, false)
          extraPadding = getDimension(1, extraPadding)
          chartHeight = getDimension(3, chartHeight)
          timeLabelTextSize = getDimension(5, timeLabelTextSize)
          dayLabelTextSize = getDimension(0, dayLabelTextSize)
          showDayLabels = getBoolean(6, false)
        } finally {
          // The TypedArray is recycled even when a lookup throws.
          recycle()
        }
      }

    // Hardware-accelerated canvases do not support clipPath on older API levels; the software
    // layer keeps the rounded-bar clipping working.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
  }

  private fun setByHour(value: Boolean) {
    byHour = value
    if (byHour) {
      timeLabelFormat = TimeFormat.HOUR
      precipTimeFormat = TimeFormat.DTF_SHORT
      hourSuffix = hourText
    } else {
      timeLabelFormat = TimeFormat.DTF_SHORT
      precipTimeFormat = TimeFormat.DTF_SHORT
      hourSuffix = ""
    }
  }

  private val graphBarCenterPos: Float
    get() = (barWidth + barOffset) / 2

  private fun setTimezone(value: String?) {
    timezone = value
    calendar = newCalendarInstance(System.currentTimeMillis(), value)
  }

  // index of the data point whose interval contains the current time, 0 if none does
  private val nowIndex: Int
    get() {
      // Uses the device clock. Because the comparisons are strict, a timestamp equal to now
      // matches no interval. The last point is never returned, since it has no following
      // timestamp.
      val now = Calendar.getInstance().timeInMillis
      for (i in 0 until timestamps.size - 1) {
        if (timestamps[i] < now && timestamps[i + 1] > now) {
          return i
        }
      }
      return 0
    }

  // index of the first data point with rain from now on, or the now index if there is none
  private val firstPointerPos: Int
    get() {
      val index = nowIndex
      return (index until pointCount).firstOrNull { barFractions[it] > 0 } ?: index
    }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // Unless the height is fixed, it is the sum of the chart, Now label, tooltip, time label and
    // day label heights.
    val height = when (heightMode) {
      MeasureSpec.EXACTLY -> heightSize
      else -> {
        val viewHeight = chartHeight +
          nowTextSizeWithPadding +
          precipLabelHeightWithPadding +
          timeLabelContainerHeight +
          dayLabelContainerHeight
        viewHeight.toInt()
      }
    }

    setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // The left edge leaves room for the drop bitmaps drawn at x = 0 plus extraPadding. The top
    // leaves room for the Now label and the tooltip, and the bottom for the time and day labels.
    graphRect.set(RectF(
      dropBitmapWidth + extraPadding,
      nowTextSizeWithPadding + precipLabelHeightWithPadding + paddingTop,
      w - paddingRight - graphPadding,
      h - timeLabelContainerHeight - dayLabelContainerHeight
    ))

    // Bars share the width left after one barOffset gap between each pair of neighbours. With 300
    // px, 10 points and a 4 px offset this gives (300 - 36) / 10 = 26.4. With pointCount 0 the
    // result is not finite, and the hasData checks keep it out of drawing.
    barWidth = (graphRect.width() - (pointCount - 1) * barOffset) / pointCount

    // Band boundaries at 17, 50 and 83 percent of the graph height, matching the fraction mapping
    // in setChartData.
    threshold1Y = graphRect.bottom - (graphRect.height() * 0.17f)
    threshold2Y = graphRect.bottom - (graphRect.height() * 0.50f)
    threshold3Y = graphRect.bottom - (graphRect.height() * 0.83f)

    // place the pointer indicator at the first data point with rain from now on, or at now
    selectedIndex = firstPointerPos
    // The pointer starts half a barWidth right of the selected slot's left edge.
    destinationPointerPos = indexToX(selectedIndex) + barWidth / 2
    pointerX = destinationPointerPos

    // Bar paths depend on graphRect and barWidth, so they are rebuilt after both are set.
    updateBarPaths()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // if missing input data to display the graph, bail
    if (!hasData) return

    pastBarPath.reset()
    bar0Path.reset()
    bar1Path.reset()
    bar2Path.reset()
    bar3Path.reset()
    val nowX = indexToX(nowIndex)
    // The past area is shaded only for two-hour data; in hourly mode every bar uses the band
    // colours.
    if (!byHour) {
      pastBarPath.addRect(graphRect.left, graphRect.top, nowX, graphRect.bottom, Path.Direction.CW)
    }
    bar0Path.addRect(nowX, graphRect.bottom, graphRect.right, threshold1Y, Path.Direction.CW)
    bar1Path.addRect(nowX, threshold1Y, graphRect.right, threshold2Y, Path.Direction.CW)
    bar2Path.addRect(nowX, threshold2Y, graphRect.right, threshold3Y, Path.Direction.CW)
    bar3Path.addRect(nowX, threshold3Y, graphRect.right, graphRect.top, Path.Direction.CW)
    pastBarPath.close()
    bar0Path.close()
    bar1Path.close()
    bar2Path.close()
    bar3Path.close()

    // draw "Now" label and line
    val nowLineX = indexToX(nowIndex) + graphBarCenterPos
    val nowLineBottom = graphRect.top - smallPadding
    val nowLineTop = nowLineBottom - nowLabelGap

    canvas.drawLine(nowLineX, nowLineTop, nowLineX, nowLineBottom, nowLinePaint)
    // The baseline is raised by the descent so the text ends just above the line.
    canvas.drawText(
      context.getString(R.string.now),
      nowLineX,
      nowLineTop - nowTextPaint.fontMetrics.descent,
      nowTextPaint
    )

    // Drop icons are drawn with their top edge on each threshold line, in the strip left of
    // graphRect.
    canvas.drawBitmap(oneDropBitmap, 0f, threshold1Y, dropBitmapPaint)
    canvas.drawBitmap(twoDropsBitmap, 0f, threshold2Y, dropBitmapPaint)
    canvas.drawBitmap(threeDropsBitmap, 0f, threshold3Y, dropBitmapPaint)

    // draw time labels

    if (byHour) {
      // always draw the first label
      drawTimeLabel(0, canvas)

      // Hourly labels go on points at 0, 6, 12 and 18 h in the calendar's timezone. A candidate is
      // skipped when it overlaps the previous candidate (index 0 for the first one), whether or
      // not that label was drawn.
      val timeIndices = timestamps.withIndex().filter { (_, ts) ->
        calendar.timeInMillis = ts
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        hour % 6 == 0
      }.map { (idx) -> idx }
      // check for overlap
      for (i in timeIndices.indices) {
        val prevLabel = if (i == 0) 0 else timeIndices[i - 1]
        val currentLabel = timeIndices[i]
        if (!timeLabelBounds(prevLabel).intersect(timeLabelBounds(currentLabel))) {
          drawTimeLabel(timeIndices[i], canvas)
        }
      }
    } else {
      // Two-hour labels go on every full and half hour, with no overlap check.
      timestamps
        .withIndex()
        .filter { (_, ts) ->
          calendar.timeInMillis = ts
          val minutes = calendar.get(Calendar.MINUTE)
          minutes % 30 == 0
        }
        .forEach { drawTimeLabel(it.index, canvas) }
    }

    // draw day labels
    if (showDayLabels) {
      drawDayLabels(canvas)
    }

    // draw background bar
    canvas.drawPath(barsBgPath, barsBgPaint)

    // draw bar highlight
    val selectedX = indexToX(selectedIndex)
    if (showPrecipLabels) {
      pressPath.reset()
      pressRect.set(barOffset + selectedX, graphRect.top, selectedX + barWidth, graphRect.bottom)
      pressPath.addRoundRect(pressRect, arcHeight, arcHeight, Path.Direction.CW)
      canvas.drawPath(pressPath, bgPressPaint)
    }

    // clip bars path
    canvas.save()
    canvas.clipPath(barsClipPath)

    // draw past rect
    barPastPaint.alpha = currentAlpha
    canvas.drawPath(pastBarPath, barPastPaint)

    // draw bar fill
    bar0Paint.alpha = currentAlpha
    bar1Paint.alpha = currentAlpha
    bar2Paint.alpha = currentAlpha
    bar3Paint.alpha = currentAlpha
    canvas.drawPath(bar0Path, bar0Paint)
    canvas.drawPath(bar1Path, bar1Paint)
    canvas.drawPath(bar2Path, bar2Paint)
    canvas.drawPath(bar3Path, bar3Paint)

    // The selected bar is drawn again at full alpha, clipped to its own rounded rect, so it stands
    // out while the others are faded. Bars before now use the past colour; the others use the band
    // colours.
    if (barFractions[selectedIndex] > 0) {
      pointerBarPath.reset()
      val top = valueToY(barFractions[selectedIndex])
      pointerBarRect.set(barOffset + selectedX, top, selectedX + barWidth, graphRect.bottom)
      pointerBarPath.addRoundRect(pointerBarRect, arcHeight, arcHeight, Path.Direction.CW)
      canvas.clipPath(pointerBarPath)

      if (selectedIndex < nowIndex) {
        barPastPaint.alpha = fullAlpha
        canvas.drawPath(pastBarPath, barPastPaint)
      } else {
        bar0Paint.alpha = fullAlpha
        canvas.drawPath(bar0Path, bar0Paint)

        bar1Paint.alpha = fullAlpha
        canvas.drawPath(bar1Path, bar1Paint)

        bar2Paint.alpha = fullAlpha
        canvas.drawPath(bar2Path, bar2Paint)

        bar3Paint.alpha = fullAlpha
        canvas.drawPath(bar3Path, bar3Paint)
      }
    }

    canvas.restore()

    // draw precipitation tooltip
    if (showPrecipLabels) {
      precipTooltipPath.reset()

      val between = convertToDp(this, 6)
      val margin = convertToDp(this, 8)
      val timeText = getFormattedTime(timestamps[selectedIndex], precipTimeFormat, timezone)
      val timeWidth = precipTimeTextPaint.measureText(timeText)
      val amount = precipAmounts[selectedIndex]
      // After setChartData, amounts are either 0 or at least 0.02. So the first branch only shows
      // zero, and amounts from 0.02 up to 0.1 show as less than 0.1. Two-hour data gets a per-hour
      // suffix.
      val amountWithType = "${
      when {
          amount < 0.02f -> context.getString(R.string.mm_fmt, amount)
          amount < 0.1f -> context.getString(R.string.less_than_mm_fmt, 0.1)
          else -> context.getString(R.string.mm_fmt, amount)
        }
      }${
      if (byHour) "" else "/$hourText"
      }"
      // The text is one size smaller when the formatted amount contains "<".
      precipTextPaint.textSize = convertToDp(this, if (amountWithType.contains("<")) 15 else 16)
      val amountWidth = precipTextPaint.measureText(amountWithType)
      val precipLabelWidth = amountWidth + timeWidth + precipTextSidePadding * 2 + between
      // The tooltip sits above the Now label, separated from it by precipTooltipOffset.
      val labelBottom = graphRect.top - nowTextSizeWithPadding - precipTooltipOffset
      val hp = precipLabelWidth / 2
      precipTooltipRect.set(pointerX - hp, labelBottom - precipLabelHeight, pointerX + hp, labelBottom)
      // The box is shifted inward on at most one side: to the margin on the left, or flush with
      // the canvas edge on the right.
      when {
        precipTooltipRect.left < 0 -> {
          // move right
          precipTooltipRect.left = margin
          precipTooltipRect.right = precipTooltipRect.left + precipLabelWidth
        }
        precipTooltipRect.right > canvas.width -> {
          // move left
          precipTooltipRect.right = canvas.width.toFloat()
          precipTooltipRect.left = precipTooltipRect.right - precipLabelWidth
        }
      }
      precipTooltipPath.addRoundRect(precipTooltipRect, 15f, 15f, Path.Direction.CW)

      // The pointer triangle stays under pointerX and reaches 15 px below the box, even when the
      // box was shifted.
      precipTooltipPath.moveTo(pointerX - 15f, labelBottom)
      precipTooltipPath.lineTo(pointerX, labelBottom + 15f)
      precipTooltipPath.lineTo(pointerX + 15f, labelBottom)

      canvas.drawPath(precipTooltipPath, precipPointerPaint)
      precipTooltipPath.close()

      canvas.drawText(
        timeText,
        precipTooltipRect.left + precipTextSidePadding,
        precipTooltipRect.centerY() - (precipTimeTextPaint.descent() + precipTimeTextPaint.ascent()) / 2,
        precipTimeTextPaint
      )

      canvas.drawText(
        amountWithType,
        precipTooltipRect.left + precipTextSidePadding + timeWidth + between,
        precipTooltipRect.centerY() - (precipTextPaint.descent() + precipTextPaint.ascent()) / 2,
        precipTextPaint
      )
    }

    // update invalidate timestamp
    lastInvalidateTime = System.nanoTime()
  }

  private fun drawTimeLabel(index: Int, canvas: Canvas) {
    val text = formatTime(index)
    val lineX = indexToX(index) + graphBarCenterPos
    val lineTopY = graphRect.bottom + timeLabelInnerPadding
    val lineBottomY = lineTopY + timeLabelPadding
    val bounds = timeLabelBounds(index)
    // only draw the label if it fits fully on the view
    if (bounds.right <= canvas.width) {
      canvas.drawLine(lineX, lineTopY, lineX, lineBottomY, timeLabelLinePaint)
      canvas.drawText(text, lineX, lineBottomY + timeLabelHeight, timeLabelTextPaint)
    }
  }

  /**
   * Compute the bounding box (for the bottom of the graph) for the time label at [index].
   */
  private fun timeLabelBounds(index: Int): Rect {
    val indexX = indexToX(index)
    val textWidth = timeLabelTextPaint.measureText(formatTime(index))
    val left = indexX + graphBarCenterPos - textWidth / 2
    val right = indexX + graphBarCenterPos + textWidth / 2
    val top = graphRect.bottom + timeLabelPadding + timeLabelInnerPadding
    val bottom = top + timeLabelTextPaint.textSize

    return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
  }

  private fun drawDayLabels(canvas: Canvas) {
    // distinctBy keeps the first index of each formatted day. A day label is skipped when it would
    // overlap the next day's label, so the later day wins. The last one is only subject to the
    // width check.
    val dayItems = timestamps
      .withIndex()
      .distinctBy { formatDay(it.index) }
    dayItems
      .forEachIndexed { i, item ->
        if (i + 1 < dayItems.size) {
          if (dayLabelBounds(item.index).intersect(dayLabelBounds(dayItems[i + 1].index))) {
            return@forEachIndexed
          }
        }

        val bounds = dayLabelBounds(item.index)
        val text = formatDay(item.index)
        // only draw the label if it fits fully on the view
        if (bounds.right <= canvas.width) {
          canvas.drawText(text, bounds.left.toFloat(), bounds.bottom - dayLabelTextPaint.descent(), dayLabelTextPaint)
        }
      }
  }

  private fun dayLabelBounds(index: Int): Rect {
    val textWidth = dayLabelTextPaint.measureText(formatDay(index))
    // Day labels start at the left edge of the time label bounds for the same index.
    val startStampLeft = timeLabelBounds(index).left
    val left = startStampLeft
    val right = startStampLeft + textWidth + dayLabelSidePadding
    val top = graphRect.bottom + timeLabelContainerHeight
    val bottom = top + dayLabelContainerHeight

    return Rect(left, top.toInt(), right.toInt(), bottom.toInt())
  }

  private fun formatDay(index: Int): String = getFormattedTime(timestamps[index], TimeFormat.DAY_LONG, timezone)

  private fun formatTime(index: Int) = getFormattedTime(timestamps[index], timeLabelFormat, timezone) + hourSuffix

  private fun updateBarPaths() {
    if (!hasData) return

    barsClipPath.reset()
    barsBgPath.reset()
    for (i in 0 until pointCount) {
      val barLeft = indexToX(i)
      barBgRect.set(barLeft + barOffset, graphRect.top, barLeft + barWidth, graphRect.bottom)
      barsBgPath.addRoundRect(barBgRect, arcHeight, arcHeight, Path.Direction.CW)

      if (barFractions[i] > 0) {
        val top = valueToY(barFractions[i])
        barRect.set(barLeft + barOffset, top, barLeft + barWidth, graphRect.bottom)
        barsClipPath.addRoundRect(barRect, arcHeight, arcHeight, Path.Direction.CW)
      }
    }

    barsBgPath.close()
    barsClipPath.close()
  }

  /**
   * Lowers the bar alpha step by step while the user's finger is on the view and raises it
   * again when the finger is up.
   */
  private fun animateBarAlpha() {
    post(object : Runnable {
      override fun run() {
        // Posted runnables run on the UI thread, so this changes the priority of that thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)

        // removeCallbacks(this) drops only pending posts of this same runnable; every call to
        // animateBarAlpha posts a new one.
        removeCallbacks(this)
        // Each tick moves alpha 15 toward the bound. Going from 255 down to the 76 floor takes 12
        // ticks of 15 ms, about 180 ms. The runnable stops reposting once the clamped value no
        // longer changes.
        val newAlpha = when {
          touchMode -> max(maxAlpha, currentAlpha - alphaStep)
          else -> min(fullAlpha, currentAlpha + alphaStep)
        }
        if (newAlpha != currentAlpha) {
          currentAlpha = newAlpha
          val elapsed = System.nanoTime() - lastInvalidateTime
          // 15000 is in nanoseconds, matching lastInvalidateTime from System.nanoTime().
          if (elapsed > 15000) {
            invalidate()
          }
          postDelayed(this, 15)
        }
      }
    })
  }

  /**
   * Convert a linear fragment (0 .. 1) from graph Y axis to graph Y coordinates.
   */
  private fun valueToY(fragment: Float): Float {
    return graphRect.bottom - graphRect.height() * fragment
  }

  /**
   * Convert data point index from graph X axis to graph X coordinates.
   */
  private fun indexToX(index: Int): Float {
    // Each slot is barWidth + barOffset wide. With the numbers above, index 3 starts 91.2 px right
    // of graphRect.left. Bars are drawn from slot left + barOffset to slot left + barWidth.
    return graphRect.left + index * (barWidth + barOffset)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (!showPrecipLabels) {
      return super.onTouchEvent(event)
    }
    when (event.action) {
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
        val x = event.x
        val offset = convertToDp(this, 20)
        if (x >= graphRect.left - offset && x <= graphRect.right + offset) {
          if (!touchMode) {
            touchMode = true
            animateBarAlpha()
          }

          // This is the inverse of indexToX: the slot under the finger, floored and clamped to
          // 0..pointCount-1, so touches in the 20 dp margins select the first or last bar.
          // barOffset / 2 is integer division.
          val newIndex = max(0, min(pointCount - 1, ((x - graphRect.left + barOffset / 2) / (barWidth + barOffset)).toInt()))
          if (newIndex != selectedIndex) {
            selectedIndex = newIndex
            destinationPointerPos = indexToX(selectedIndex) + barWidth / 2
            post(object : Runnable {
              override fun run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)

                removeCallbacks(this)
                if (pointerX == destinationPointerPos) {
                  return
                }

                // The pointer eases toward its target. A 100 px gap moves 20, then 16, then 12.8
                // px per 10 ms frame until it is within 20 dp. After that it halves every 3 ms and
                // snaps once it is within 1 dp.
                val gap = destinationPointerPos - pointerX
                val bigGap = convertToDp(this@RainGraphView, 20)
                val pixelThreshold = convertToDp(this@RainGraphView, 1)
                val factorSlowDenominator = 5
                val delay = 10
                val factorFastDenominator = 2
                val fastDelay = 3
                val denominator: Int
                val whenToRedraw: Int

                if (abs(gap) > bigGap) {
                  denominator = factorSlowDenominator // only a fifth of the gap actually covered in 1 frame
                  whenToRedraw = delay // number of milli seconds between frames
                } else {
                  denominator = factorFastDenominator // only half of the gap actually covered in 1 frame
                  whenToRedraw = fastDelay // number of milli seconds between frames
                }
                if (abs(gap) > pixelThreshold) {
                  // The floor value is not necessary, because this is a shift tracker.
                  // If anything is left over, it will be covered on the next pass.
                  pointerX += gap / denominator
                  // whenToRedraw * 500 is in nanoseconds (5000 or 1500) and is compared with
                  // System.nanoTime() from the last onDraw.
                  if (System.nanoTime() - lastInvalidateTime > whenToRedraw * 500) {
                    invalidate()
                  }
                  postDelayed(this, whenToRedraw.toLong())
                } else {
                  // we are so near that we can set it to its destination.
                  pointerX = destinationPointerPos
                  invalidate()
                }
              }
            })
            invalidate()
          }
        }
        // Returning true keeps ACTION_MOVE events coming, also for touches outside the graph's
        // horizontal range.
        super.onTouchEvent(event)
        return true
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        // Lifting or cancelling fades the bars back to full alpha.
        touchMode = false
        animateBarAlpha()
      }
    }

    return super.onTouchEvent(event)
  }

  /**
   * Sets the graph data from rain data points of the next two hours.
   */
  fun set2hChartData(rainGraphDataPoints: List<RainGraphDataPoint>, timezone: String? = null) {
    setByHour(false)
    val data = rainGraphDataPoints.map { rainGraphDataPoint ->
      val time = parseTimeInMillis(
        timestamp = rainGraphDataPoint.timestamp,
        inputFormat = TimeFormat.RADAR_API_2017_FORMAT
      )
      Pair(time, rainGraphDataPoint.precipitationIntensity.toFloat())
    }

    setChartData(data, timezone)
  }

  /**
   * Sets the graph data from the hourly forecast, replacing the amount of each hour that has
   * enough rain data points with their average.
   */
  fun set24hChartData(
    forecastList: List<Forecast>,
    rainGraphDataPoints: List<RainGraphDataPoint>? = null,
    timezone: String? = null
  ) {
    setByHour(true)
    val stamps = forecastList.map { forecast ->
      Pair(
        forecast.intervalStart.millis,
        forecast.precipitation.amount.toFloat()
      )
    }

    // Radar points are grouped by hour of day using calendar as last set by setTimezone, before
    // this call's timezone is applied. Points from the same hour on different days fall into one
    // group.
    val filteredRainGraphData = rainGraphDataPoints?.asSequence()
      ?.map { rainGraphDataPoint ->
        val time = parseTimeInMillis(
          timestamp = rainGraphDataPoint.timestamp,
          inputFormat = TimeFormat.RADAR_API_2017_FORMAT
        )
        Pair(time, rainGraphDataPoint.precipitationIntensity.toFloat())
      }
      ?.groupBy { (time, _) ->
        calendar.timeInMillis = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        hour
      }
      ?.mapNotNull { (hour, values) ->
        // reject hours if there are less than 8 data points
        if (values.size < 8) return@mapNotNull null

        // Unweighted mean of the intensities within the hour.
        val avg = values.sumByDouble { (_, value) -> value.toDouble() } / values.size
        hour to avg
      }?.toMap()

    val stampsHour = stamps.asSequence()
      .map { (time, value) ->
        calendar.timeInMillis = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours without enough radar data keep the forecast timestamp and amount.
        if (filteredRainGraphData == null || !filteredRainGraphData.containsKey(hour)) {
          return@map time to value
        }

        // A replaced hour is moved to minute 0 of its hour; seconds and milliseconds are left as
        // they were.
        calendar.run {
          set(Calendar.MINUTE, 0)
          val newTime = timeInMillis
          Pair(newTime, filteredRainGraphData.getValue(hour).toFloat())
        }
      }.toList()

    setChartData(stampsHour, timezone)
  }

  private fun setChartData(stamps: List<Pair<Long, Float>>, timezone: String?) {
    // The arrays are replaced, not resized, and hold one entry per point.
    pointCount = stamps.size
    precipAmounts = FloatArray(pointCount)
    barFractions = FloatArray(pointCount)
    timestamps = LongArray(pointCount)

    stamps.forEachIndexed { index, (time, amountOG) ->
      val amount = when {
        amountOG < 0.005f -> 0f
        else -> max(0.02f, amountOG)
      }

      // Maps the amount to a bar height in four bands that line up with threshold1Y..3Y at 17, 50
      // and 83 percent. For example, 0.05 gives 0.085, 0.5 gives about 0.317, 5 gives about 0.647
      // and 10 gives exactly 0.83. 20 gives (1.301 + 2) / 3.6 ≈ 0.917, and from about 39.8 upward
      // the log branch reaches 1 and is clamped there.
      val fraction = when {
        // actual precipitation values bigger than 10mm/h fill the rest of the graph above 83%
        amount > 10 -> min(1f, max(0.83f, ((log10(amount.toDouble()) + 2) / 3.6).toFloat()))
        // actual precipitation values bigger than 1mm/h, but less than 10mm/h filling 33% of the graph from 50%
        amount > 1 -> 0.50f + 0.33f * (amount - 1) / 9f
        // actual precipitation values bigger than 0.1 mm/h, but less than 1mm/h filling 33% of the graph from 17%
        amount > 0.1f -> 0.17f + 0.33f * (amount - 0.1f) / 0.9f
        // actual precipitation values smaller than 0.1mm/h filling just a portion of 17% of the graph
        else -> kotlin.math.min(0.17f, kotlin.math.max(0f, 0.17f * amount / 0.1f))
      }
      precipAmounts[index] = amount
      barFractions[index] = fraction
      timestamps[index] = time
    }

    // Rebuilds calendar in the given timezone; the time label filters in onDraw read hours and
    // minutes from it.
    setTimezone(timezone)
    requestLayout()
    if (width > 0) onSizeChanged(width, height, width, height)
    updateBarPaths()
    invalidate()
  }

  companion object
}
