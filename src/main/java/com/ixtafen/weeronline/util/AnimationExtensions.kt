/*
 * Builds height-based expand and collapse animations for a view inside a LinearLayout. Each slides
 * the view by moving its bottom margin between minus its height and zero, requesting a layout on
 * every frame. Building either animation sets the starting margin and makes the view visible. The
 * duration in milliseconds equals the height in dp.
 */
package com.ixtafen.weeronline.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import kotlin.math.roundToLong

/**
 * Creates an animation for collapsing a view.
 * The duration of the animation depends on the current height of the view, measured in density-independent pixels.
 */
fun View.collapseAnimation(): Animation {
    // The height comes from the last measure pass, so the view must already be measured; a zero
    // height gives a zero duration.
    val height = this.measuredHeight
    // This cast throws unless the view's layout params are LinearLayout ones.
    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
    return object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The margin runs from 0 to -height, so a height of 200 at 0.5 gives -100; only the
            // exact end hides the view.
            layoutParams.bottomMargin = if (interpolatedTime == 1f) {
                visibility = View.GONE
                -height
            } else {
                -(height * interpolatedTime).toInt()
            }
            this@collapseAnimation.requestLayout()
        }
    }.apply {
        layoutParams.bottomMargin = 0
        visibility = View.VISIBLE
        // A height of 300 px at density 2 gives 150 dp, so the animation lasts 150 ms.
        val heightDp = height / context.resources.displayMetrics.density
        duration = heightDp.roundToLong()
    }
}

/**
 * Creates an animation for expanding a view.
 */
fun View.expandAnimation(): Animation {
    val parentView = this.parent as View
    val widthSpec = View.MeasureSpec.makeMeasureSpec(
        parentView.width - parentView.paddingLeft - parentView.paddingRight, View.MeasureSpec.EXACTLY
    )
    // Measuring at the parent's inner width with unbounded height yields the full content height,
    // even while the view is gone.
    this.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val height = this.measuredHeight
    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
    return object : Animation() {
        override fun applyTransformation(interpolatedProportion: Float, t: Transformation) {
            layoutParams.bottomMargin = if (interpolatedProportion == 1f) {
                0
            } else {
                (height * interpolatedProportion).toInt() - height
            }
            this@expandAnimation.requestLayout()
        }
    }.apply {
        // The view starts fully hidden behind its own negative margin.
        layoutParams.bottomMargin = -height
        visibility = View.VISIBLE
        duration = (height / context.resources.displayMetrics.density).roundToLong()
    }
}
