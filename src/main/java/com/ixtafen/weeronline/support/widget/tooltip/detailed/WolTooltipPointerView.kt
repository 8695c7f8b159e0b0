/*
 * Draws a filled triangle in the tooltip background colour. Its base runs along the top edge and
 * its tip touches the bottom edge at pointerCenterX. Setting pointerCenterX invalidates the view,
 * so the triangle is redrawn at the new x.
 */
package com.ixtafen.weeronline.support.widget.tooltip.detailed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.ixtafen.weeronline.R

class WolTooltipPointerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    init {
        // Clears the will-not-draw flag so that onDraw runs for this view.
        setWillNotDraw(false)
    }

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.ui_tooltip_bg)
        style = Paint.Style.FILL
    }
    private val arrowSize = context.resources.getDimension(R.dimen.tooltip_arrow_size)
    var pointerCenterX: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path object is reused on every draw, so it is reset first to stop old triangles from
        // stacking up.
        path.reset()
        // The base spans arrowSize on each side of the tip. With arrowSize 8 and pointerCenterX
        // 70, the corners are (62,0), (70,height) and (78,0).
        path.moveTo(pointerCenterX - arrowSize, 0f)
        path.lineTo(pointerCenterX, height.toFloat())
        path.lineTo(pointerCenterX + arrowSize, 0f)
        path.close()
        canvas.drawPath(path, paint)
    }
}
