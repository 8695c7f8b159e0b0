/*
 * Lets a RecyclerView card be hidden by swiping it left or right; dragging is not supported. While
 * a card moves, a background drawable grows out from the edge the card is leaving, and an inflated
 * content view is pinned to that edge. Both are inset by the card's shadow and grid margins. All
 * resources are read lazily on the first swipe draw. Subclasses must implement onSwiped.
 */
package com.ixtafen.weeronline.screen.main.city

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import kotlin.math.max
import kotlin.math.min

/**
 * Zero drag directions and both horizontal swipe directions. onMove returning false matches this.
 */
abstract class CardSwipeToHideHelper(context: Context) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {
    companion object {
        private fun createContentView(context: Context): View {
            return View.inflate(context, R.layout.card_swipe_hide_content, null)
        }

        private fun readBgOffset(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.card_swipe_bg_offset)
        }

        private fun loadBackground(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, R.drawable.card_swipe_bg)
        }

        private fun readMaxEscapeVelocity(context: Context): Float {
            return context.resources.getDimension(R.dimen.card_swipe_escape_max_velocity)
        }

        private fun readEscapeVelocity(context: Context): Float {
            return context.resources.getDimension(R.dimen.card_swipe_escape_velocity)
        }

        private fun readGridMargin(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.grid_8_x_1)
        }

        private fun readShadowBottomMargin(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.card_shadow_bottom_margin)
        }

        private fun readShadowHorizontalMargin(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.card_shadow_horizontal_margin)
        }

        private fun readShadowTopMargin(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.card_shadow_top_margin)
        }
    }

    /**
     * Each resource is resolved from the captured context on first use, not during construction.
     */
    private val background by lazy {
        loadBackground(context)
    }
    private val contentView by lazy {
        createContentView(context)
    }
    private val gridMargin by lazy {
        readGridMargin(context)
    }
    private val shadowTopMargin by lazy {
        readShadowTopMargin(context)
    }
    private val shadowBottomMargin by lazy {
        readShadowBottomMargin(context)
    }
    private val shadowHorizontalMargin by lazy {
        readShadowHorizontalMargin(context)
    }
    private val bgOffset by lazy {
        readBgOffset(context)
    }
    private val escapeVelocity by lazy {
        readEscapeVelocity(context)
    }
    private val maxEscapeVelocity by lazy {
        readMaxEscapeVelocity(context)
    }

    /**
     * Measuring with UNSPECIFIED gives the content its natural width, and layout forces its height
     * to the card's height. save and restore keep the translation from shifting later drawing,
     * including the card that super draws.
     */
    private fun drawHideContent(c: Canvas, itemHeight: Int, translationX: Float, translationY: Float) {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        contentView.layout(0, 0, contentView.measuredWidth, itemHeight)

        c.save()
        c.translate(translationX, translationY)
        contentView.draw(c)
        c.restore()
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // View types below 2 cannot be swiped away
        return if (viewHolder.itemViewType < 2) {
            0
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)
        }
    }

    /**
     * Replaces the default minimum fling speed for a swipe with a dimension resource, ignoring
     * defaultValue.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return escapeVelocity
    }

    /**
     * Sets the highest fling speed taken into account to the max-velocity dimension.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return maxEscapeVelocity
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        timber.log.Timber.i("state $dX $actionState $isCurrentlyActive")

        val itemView = viewHolder.itemView

        // Only the top adds the grid margin, while the bottom removes just the shadow. For
        // example, a card spanning 0 to 1000 with a horizontal shadow of 4 and a grid of 8 gives
        // left 12 and right 988.
        val top = itemView.top + shadowTopMargin + gridMargin
        val bottom = itemView.bottom - shadowBottomMargin
        val left = itemView.left + shadowHorizontalMargin + gridMargin
        val right = itemView.right - shadowHorizontalMargin - gridMargin
        val height = bottom - top

        if (dX > 0) {
            // Example with left 12, right 988, dX 100 and bgOffset 20: the right bound is min(132,
            // 988), which is 132, so the background leads the card edge by bgOffset.
            background?.setBounds(left, top, min(left + dX.toInt() + bgOffset, right), bottom)
            background?.draw(c)
            drawHideContent(c, height, left.toFloat(), top.toFloat())
        } else if (dX < 0) {
            // Example with dX -100: the left bound is max(988 - 100 - 20, 12), which is 868. The
            // value is clamped so the background never passes the inset left edge.
            background?.setBounds(max(right + dX.toInt() - bgOffset, left), top, right, bottom)
            background?.draw(c)
            // The content is measured here so measuredWidth is known before right-aligning it.
            // drawHideContent measures it again.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            drawHideContent(c, height, right.toFloat() - contentView.measuredWidth, top.toFloat())
        }

        // super moves the card by dX. ItemTouchHelper calls this from its decoration onDraw, so
        // the card is drawn over the background drawn above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dragging is never enabled, so no move is accepted.
        return false
    }
}
