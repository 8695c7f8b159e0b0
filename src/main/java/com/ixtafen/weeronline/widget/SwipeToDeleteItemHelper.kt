/*
 * Paints a red strip and a delete icon behind a RecyclerView row while the row is swiped left.
 * Moving rows is turned off, so the only gesture left is the swipe, and subclasses handle it in
 * onSwiped. Both drawables are loaded from the context the first time they are drawn, then reused
 * on every frame of every swipe.
 */
package com.ixtafen.weeronline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.ixtafen.weeronline.R

/**
 * Passing 0 drag directions and only LEFT as a swipe direction turns off dragging and allows only
 * leftward swipes.
 */
abstract class SwipeToDeleteItemHelper(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val background: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.red))
    }

    private val deleteIcon: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_delete
        )
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // dX is negative during a left swipe, so the strip runs from the row's shifted edge to its
        // original right edge. For example, right=1080 and dX=-200 give a strip from 880 to 1080,
        // and dX=0 gives a strip with no width.
        val translateLeft = itemView.right + dX.toInt()
        val translateRight = itemView.right

        background.setBounds(translateLeft, itemView.top, translateRight, itemView.bottom)
        background.draw(canvas)

        deleteIcon?.let {
            val totalHeight = itemView.bottom - itemView.top
            val iconWidth = it.intrinsicWidth
            val iconHeight = it.intrinsicHeight

            // Same margin on the top, bottom and right side of the icon
            val margin = (totalHeight - iconHeight) / 2
            val iconTop = itemView.top + margin
            val iconBottom = iconTop + iconHeight
            // The icon is placed against the row's fixed right edge, not against the moving swipe
            // edge.
            val iconLeft = itemView.right - margin - iconWidth
            val iconRight = itemView.right - margin

            it.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            it.draw(canvas)
        }
        // The superclass moves the row by dX after the background and icon are painted.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    /**
     * Always returning false means no row is ever moved, which matches the 0 drag directions.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false
}
