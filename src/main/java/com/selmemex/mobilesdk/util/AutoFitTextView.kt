/*
 * After each layout pass, lowers the pixel text size one pixel at a time, measuring with a fresh
 * Paint, until the text fits the padded width or reaches a floor of minTextSize scaled pixels.
 * Each pass starts from the current size, so nothing here ever enlarges the text again. The
 * listener, if set, runs just before the new size is applied.
 */
package com.selmemex.mobilesdk.util

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

class AutoFitTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    private var notifyListener: (() -> Unit)? = null
    private var minTextSize = 6

    // Shrinks the text size step by step until the text fits the available width
    private fun fitTextToWidth() {
        val availableWidth: Int
        val paddingLeft = paddingLeft
        // One extra pixel is reserved: width 200 with padding 10 and 10 leaves 179.
        availableWidth = width - (paddingLeft + paddingRight) - 1

        val maxTextSize = textSize
        val minTextSizeFloat = context.resources.displayMetrics.scaledDensity * minTextSize
        val textPaint = Paint()
        var currentFontSize = maxTextSize
        val currentText = getText().toString()
        textPaint.textSize = currentFontSize
        var currentWidth = textPaint.measureText(currentText)
        while (availableWidth < currentWidth) {
            // At the floor the loop stops, even if the text still overflows.
            if (currentFontSize <= minTextSizeFloat) {
                currentFontSize = minTextSizeFloat
                break
            }
            currentFontSize -= 1f
            textPaint.textSize = currentFontSize
            currentWidth = textPaint.measureText(currentText)
        }
        notifyListener?.invoke()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentFontSize)
    }

    // an option to set text size in pixels
    fun setTextSizeInPixels(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fitTextToWidth()
    }

    fun setNotifyListener(unit: (() -> Unit)) {
        notifyListener = unit
    }

    companion object
}
