package com.ixtafen.weeronline.support.adapter

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the rows on screen pinned at the top of the list: the header that
 * [listener] gives for the first visible row is drawn over the list, pushed up by the next
 * header as that one reaches the top.
 */
class HeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    /** What the adapter tells of its headers. */
    interface StickyHeaderInterface {
        /** The position of the header that the row at [itemPosition] falls under. */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    /** The header drawn last, with its position. */
    private var pinned: Pair<Int, View>? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        // Inflated and bound once a header, not on every frame.
        val header = pinned?.takeIf { it.first == headerPosition }?.second
            ?: LayoutInflater.from(parent.context).inflate(listener.getHeaderLayout(headerPosition), parent, false).also {
                listener.bindHeaderData(it, headerPosition)
                pinned = headerPosition to it
            }
        fixLayoutSize(parent, header)

        // The next header pushes this one up once it reaches its bottom edge.
        val contactChild = (0 until parent.childCount).map(parent::getChildAt)
            .firstOrNull { it.bottom > header.height && it.top <= header.height }
        val contactPosition = contactChild?.let(parent::getChildAdapterPosition) ?: RecyclerView.NO_POSITION
        val offset = if (contactPosition != RecyclerView.NO_POSITION && contactPosition != topPosition &&
            listener.isHeader(contactPosition)
        ) contactChild!!.top - header.height else 0

        canvas.save()
        canvas.translate(0f, offset.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
