/*
 * Custom view that paints a rounded tooltip bubble with a downward arrow and up to three text
 * strings. Sizes, paints and typefaces are built lazily from resources on first use. The bubble
 * height is derived from the text paints' font metrics, so measuring the view forces those paints
 * and their fonts to load. Callers set text through setData and an offset through dX, then
 * onMeasure sizes the view and onDraw rebuilds the path and lays out text from the same metrics.
 */
package com.ixtafen.weeronline.support.widget.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.util.convertToDp

import kotlin.math.roundToInt

class WolTooltipView (context: Context) : View(context) {

    private val openSansTypeface by lazy { createOpenSansTypeface(context) }
    private val openSansBoldTypeface by lazy { createOpenSansBoldTypeface(context) }

    /**
     * Depends on the top and bottom text paints, so evaluating it also creates those paints and
     * the typefaces behind them.
     */
    private val tooltipRectangleHeight by lazy { createRectangleHeight() }
    private val tooltipRectangleWidth by lazy { createRectangleWidth(context) }
    private val tooltipCorner by lazy { createTooltipCorner(context) }
    private val tooltipArrowSize by lazy { createTooltipArrowSize(context) }

    private val tooltipPaint by lazy { createTooltipPaint(context) }

    private val tooltipRect = RectF()
    private val tooltipPath = Path()

    private val tooltipTopTextPaint by lazy { createTopTextPaint(context) }
    private val tooltipBottomTextPaint by lazy { createBottomTextPaint(context) }
    private val tooltipTimeTextPaint by lazy { createTimeTextPaint(context) }

    /**
     * Full line height for the paint: the span from top to bottom of the font metrics plus the
     * extra leading. The same formula is used for the bottom and time paints.
     */
    private val tooltipTopTextHeight: Float
        get() {
            val bottom = tooltipTopTextPaint.fontMetrics.bottom
            val top = tooltipTopTextPaint.fontMetrics.top
            val leading = tooltipTopTextPaint.fontMetrics.leading

            return bottom - top + leading
        }
    private val tooltipBottomTextHeight: Float
        get() {
            val bottom = tooltipBottomTextPaint.fontMetrics.bottom
            val top = tooltipBottomTextPaint.fontMetrics.top
            val leading = tooltipBottomTextPaint.fontMetrics.leading

            return bottom - top + leading
        }
    private val tooltipTimeTextHeight: Float
        get() {
            val bottom = tooltipTimeTextPaint.fontMetrics.bottom
            val top = tooltipTimeTextPaint.fontMetrics.top
            val leading = tooltipTimeTextPaint.fontMetrics.leading

            return bottom - top + leading
        }

    private var topText: String? = null
    private var bottomText: String? = null
    private var timeText: String? = null

    var dX: Float = 0f

    /**
     * Only stores the strings; it neither invalidates nor requests layout, so the new text shows
     * on the next draw. A null string is simply not drawn.
     */
    fun setData(topString: String? = null, bottomString: String? = null, timeString: String? = null) {
        topText = topString
        bottomText = bottomString
        timeText = timeString
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(tooltipPath) {
            // The path object is reused across draws, so it must be cleared or earlier shapes
            // would accumulate.
            reset()

            // The rectangle spans the measured width shifted right by dX and stops
            // tooltipArrowSize above the bottom edge, leaving room for the arrow. The arrow below
            // stays centred on the unshifted width.
            tooltipRect[dX, .0f, measuredWidth.toFloat() + dX] = measuredHeight.toFloat() - tooltipArrowSize
            addRoundRect(tooltipRect, tooltipCorner, tooltipCorner, Path.Direction.CW)

            // The arrow triangle sits under the rectangle with its tip at the view's bottom
            // centre. For example, with width 200, height 60 and arrow size 8, the points are
            // (92,52), (100,60) and (108,52).
            moveTo(measuredWidth / 2f - tooltipArrowSize, measuredHeight.toFloat() - tooltipArrowSize)
            lineTo(measuredWidth / 2f, measuredHeight.toFloat())
            lineTo(measuredWidth / 2f + tooltipArrowSize, measuredHeight.toFloat() - tooltipArrowSize)
            close()
        }

        canvas.drawPath(tooltipPath, tooltipPaint)

        val textPadding = convertToDp(12)
        // This is the baseline of the top line. One line height minus the descent puts the
        // baseline where the glyph bottoms clear the line, offset by the convertToDp(8) top
        // padding.
        var textHeight = tooltipRect.top + tooltipTopTextHeight - tooltipTopTextPaint.fontMetrics.descent + convertToDp(8)
        topText?.let { top ->
            val textStarX = tooltipRect.left + textPadding
            canvas.drawText(top, textStarX, textHeight, tooltipTopTextPaint)
        }
        timeText?.let { time ->
            val textStartX = tooltipRect.right - textPadding
            val timeTextHeight = tooltipRect.top + tooltipTimeTextHeight - tooltipTimeTextPaint.fontMetrics.descent + convertToDp(12)
            canvas.drawText(time, textStartX, timeTextHeight, tooltipTimeTextPaint)
        }
        bottomText?.let { bottom ->
            val textStarX = tooltipRect.left + textPadding
            // The bottom line's baseline is one bottom-line height below the top line's baseline,
            // even when topText is null.
            textHeight += tooltipBottomTextHeight
            canvas.drawText(bottom, textStarX, textHeight, tooltipBottomTextPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Any mode other than EXACTLY, including AT_MOST, gets the intrinsic size: the bubble
        // height plus the arrow, rounded, and the fixed width dimension.
        val height = if (modeHeight != MeasureSpec.EXACTLY) (tooltipRectangleHeight + tooltipArrowSize).roundToInt() else heightSize
        val width = if (modeWidth != MeasureSpec.EXACTLY) tooltipRectangleWidth.roundToInt() else widthSize

        setMeasuredDimension(width, height)
    }

    private fun createTopTextPaint(context: Context) = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tooltip_primary_text_color)
        textAlign = Paint.Align.LEFT
        textSize = convertToDp(16)
        typeface = openSansBoldTypeface
    }

    private fun createOpenSansBoldTypeface(context: Context): Typeface? =
        ResourcesCompat.getFont(context, R.font.opensans_bold)

    private fun createTooltipArrowSize(context: Context): Float =
        context.resources.getDimension(R.dimen.tooltip_arrow_size)

    private fun createBottomTextPaint(context: Context) = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tooltip_secondary_text_color)
        textAlign = Paint.Align.LEFT
        textSize = convertToDp(12)
        typeface = openSansTypeface
    }

    private fun createTooltipCorner(context: Context): Float =
        context.resources.getDimension(R.dimen.tooltip_rectangle_corner)

    private fun createTooltipPaint(context: Context) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.ui_tooltip_bg)
        style = Paint.Style.FILL
        strokeWidth = 2f
    }

    private fun createRectangleHeight(): Float {
        // (top and bottom padding) + (top text height) + (bottom text height)
        return 2 * convertToDp(8) + tooltipTopTextHeight + tooltipBottomTextHeight
    }

    private fun createRectangleWidth(context: Context): Float =
        context.resources.getDimension(R.dimen.tooltip_rectangle_width)

    private fun createTimeTextPaint(context: Context) = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tooltip_primary_text_color)
        textAlign = Paint.Align.RIGHT
        textSize = convertToDp(12)
        typeface = openSansTypeface
    }

    private fun createOpenSansTypeface(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.opensans_regular)
}
