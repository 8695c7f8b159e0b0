/*
 * Styles the cinema movie cards in a RecyclerView so the row reads as one joined strip. During
 * offset calculation it rounds the outer corners of the first and last items, squares the corners
 * of the middle ones, and sets their padding and outer margins. It changes each child's background
 * drawable and padding as a side effect of getItemOffsets, so the cards only look right while this
 * decorator is attached.
 */
package com.ixtafen.weeronline.branded.cinema

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.util.convertToDp

class CinemaItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // This compares against state.itemCount, so with a single item position 0 is also the last
        // one. Both branches then run, and the first-item radii, padding and left margin are
        // applied after the last-item ones.
        val isLast = position == state.itemCount - 1

        val metrics = view.context.resources

        val gridSpacingVertical = metrics.getDimensionPixelSize(R.dimen.grid_8_x_2)
        val gridSpacingHorizontal = metrics.getDimensionPixelSize(R.dimen.grid_8_x_2)
        val paddingHorizontal = metrics.run {
            getDimensionPixelSize(R.dimen.activity_branded_cinema_movie_horizontal_padding)
        }

        val cornerRadius = view.convertToDp(4)
        // mutate() gives this view its own drawable state, so changing the radii does not alter
        // other views that share the same background. The safe cast yields null for a background
        // that is not a GradientDrawable, and the radius changes are then skipped.
        val backgroundDrawable = view.background.mutate() as? GradientDrawable

        if (position == 0 || isLast) {
            if (isLast) {
                // Radii come in x/y pairs clockwise from top-left, so this rounds only the
                // top-right and bottom-right corners.
                backgroundDrawable?.cornerRadii = floatArrayOf(
                    0F,
                    0F,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0F,
                    0F
                )
                outRect.right = gridSpacingVertical
                view.setPadding(
                    paddingHorizontal,
                    gridSpacingVertical,
                    gridSpacingHorizontal,
                    gridSpacingVertical
                )
            }
            if (position == 0) {
                // This rounds only the top-left and bottom-left corners.
                backgroundDrawable?.cornerRadii = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    0F,
                    0F,
                    0F,
                    0F,
                    cornerRadius,
                    cornerRadius
                )
                outRect.left = metrics.getDimensionPixelSize(R.dimen.activity_branded_cinema_paddingStart)
                view.setPadding(
                    gridSpacingHorizontal,
                    gridSpacingVertical,
                    paddingHorizontal,
                    gridSpacingVertical
                )
            }
        } else {
            // Middle items explicitly get square corners, symmetric padding and zero outer
            // margins. This resets any state left on a recycled view that was previously shown
            // first or last.
            backgroundDrawable?.cornerRadii = floatArrayOf(
                0F,
                0F,
                0F,
                0F,
                0F,
                0F,
                0F,
                0F
            )
            view.setPadding(
                paddingHorizontal,
                gridSpacingVertical,
                paddingHorizontal,
                gridSpacingVertical
            )
            outRect.right = 0
            outRect.left = 0
        }
        view.background = backgroundDrawable
    }
}
