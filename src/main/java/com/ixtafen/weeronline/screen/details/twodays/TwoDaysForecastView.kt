/*
 * Draws a scrollable 48-hour strip. setForecastData stores the hours and time zone, the inner view
 * sizes itself to one bar width per hour, and onDraw paints every column. On each scroll step the
 * outer view works out which hour sits under the middle of the visible area and passes it to the
 * listener from setOnBarInMiddleChangedListener. The inner view's sizes, fonts, paints and
 * calendar come from provider objects the first time each is used, and are then kept.
 */
package com.ixtafen.weeronline.screen.details.twodays

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.util.getDrawable
import java.util.Calendar

/**
 * The 48-hour forecast as a horizontal strip: one column an hour with the hour, the weather
 * symbol, the temperature and the precipitation. While scrolling, the hour in the middle of the
 * screen is reported (the screen names its day part).
 */
class TwoDaysForecastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /** The place's time zone; hours are shown in it. */
    @JvmField
    var timeZone: String? = null

    private val internalView: TwoDaysForecastViewInternal by lazy { TwoDaysInternalViewFactory(this, context).invoke() as TwoDaysForecastViewInternal }

    private var onBarInMiddleChanged: ((Forecast) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        // Adding the inner view here forces its lazy creation; a HorizontalScrollView holds one
        // direct child, and this strip is it.
        addView(internalView)
    }

    /**
     * Reads the inner view's list, so it changes only through setForecastData.
     */
    val forecasts: List<Forecast> get() = internalView.forecasts

    /** The hour whose column is at the middle of the visible strip. */
    val itemAtMiddle: Forecast
        get() = forecasts[((scrollX + width / 2) / internalView.barItemWidth).coerceIn(0, forecasts.lastIndex)]

    fun setForecastData(forecasts: List<Forecast>, timeZone: String?) {
        this.timeZone = timeZone
        internalView.forecasts = forecasts
        // The measured width is bar width times the hour count, so a new list needs a new layout
        // pass as well as a redraw.
        internalView.requestLayout()
        internalView.invalidate()
    }

    fun setOnBarInMiddleChangedListener(listener: (Forecast) -> Unit) {
        onBarInMiddleChanged = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs on every scroll step, even when the middle hour stays the same. It is skipped while
        // there are no hours, because itemAtMiddle clamps into 0..lastIndex, a range that is empty
        // for an empty list. Example: with a 100 px bar, a 400 px view and scrollX 250, (250 +
        // 200) / 100 gives column 4.
        if (forecasts.isNotEmpty()) onBarInMiddleChanged?.invoke(itemAtMiddle)
    }

    /** The drawn strip inside the scroll view. */
    inner class TwoDaysForecastViewInternal(context: Context) : View(context) {

        var forecasts: List<Forecast> = emptyList()

        val barItemWidth: Int by lazy { BarItemWidthProvider(this).invoke() as Int }
        private val symbolWidth: Int by lazy { WeatherSymbolWidthProvider(this).invoke() as Int }
        private val symbolHeight: Int by lazy { WeatherSymbolHeightProvider(this).invoke() as Int }
        private val gridUnit: Float by lazy { GridUnitProvider(context).invoke() as Float }
        private val hourAbbrev: String by lazy { HourAbbrevProvider(context).invoke() as String }
        private val calendar: Calendar by lazy { CalendarProvider(this@TwoDaysForecastView).invoke() as Calendar }

        val latoBold: Typeface? by lazy { BoldFontProvider(context).invoke() as Typeface? }

        @JvmField
        val labelTypeface: Lazy<Typeface?> = lazy { RegularFontProvider(context).invoke() as Typeface? }

        val textPaint: TextPaint by lazy {
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = context.getColor(R.color.primary_text_color)
                textAlign = Paint.Align.CENTER
                // The 16 is scaled by display density, so at density 2 the text is 32 px.
                textSize = 16 * resources.displayMetrics.density
                typeface = latoBold
            }
        }
        private val subTextPaint: Paint by lazy { TwoDaysSubTextPaintProvider(context, this).invoke() as Paint }
        private val dividerPaint: Paint by lazy { DividerPaintFactory(context, this).invoke() as Paint }
        private val backgroundPaint: Paint by lazy { BackgroundPaintFactory(context).invoke() as Paint }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The height adds up the vertical steps onDraw takes (four grid gaps, the symbol and
            // the text lines); the width grows with the number of hours.
            val height = (gridUnit * 4 + symbolHeight + textPaint.textSize * 2 + subTextPaint.textSize * 2).toInt()
            setMeasuredDimension(barItemWidth * forecasts.size, height)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            forecasts.forEachIndexed { index, forecast ->
                val left = index * barItemWidth
                val centerX = left + barItemWidth / 2f
                // y is a text baseline, because drawText draws at the baseline. It starts one grid
                // unit plus a small-text line down, for the hour label.
                var y = gridUnit + subTextPaint.textSize
                // One calendar is reused for every column, so it is reset to each hour's start
                // before HOUR_OF_DAY is read.
                calendar.timeInMillis = forecast.intervalStart.millis
                val hour = context.getString(R.string.city_hour_fmt, calendar.get(Calendar.HOUR_OF_DAY), hourAbbrev)
                canvas.drawText(hour, centerX, y, subTextPaint)
                y += gridUnit
                forecast.weatherSymbol?.getDrawable(context)?.let { symbol ->
                    val symbolLeft = (centerX - symbolWidth / 2f).toInt()
                    symbol.setBounds(symbolLeft, y.toInt(), symbolLeft + symbolWidth, y.toInt() + symbolHeight)
                    symbol.draw(canvas)
                }
                // y moves on whether or not a symbol, temperature or amount was drawn, so each row
                // sits at the same height in every column.
                y += symbolHeight + gridUnit + textPaint.textSize
                forecast.temperature?.air?.let {
                    // The air temperature is rounded to the nearest whole number before
                    // formatting.
                    canvas.drawText(context.getString(R.string.city_temperature_fmt, Math.round(it).toString()), centerX, y, textPaint)
                }
                y += gridUnit + subTextPaint.textSize
                forecast.precipitation?.amount?.let {
                    canvas.drawText(context.getString(R.string.city_precipitation_mm_fmt, it), centerX, y, subTextPaint)
                }
                // Dividers sit on the left edge of every column except the first, so none is drawn
                // at the start of the strip.
                if (index > 0) canvas.drawLine(left.toFloat(), 0f, left.toFloat(), height.toFloat(), dividerPaint)
            }
        }
    }

    companion object
}
