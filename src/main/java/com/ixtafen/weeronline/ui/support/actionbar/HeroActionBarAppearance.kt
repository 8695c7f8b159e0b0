package com.ixtafen.weeronline.ui.support.actionbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Drives the look of a [HeroActionBar] as the user scrolls.
 *
 * The user here starts off at the [expanded] state, where no background is drawn. As the user
 * scrolls down, [forScroll] reports a growing [backgroundAlpha], until the [collapsed] state is
 * reached.
 */
data class HeroActionBarAppearance(
    /**
     * Opacity of the background drawn behind the bar. Interpolated between `0f` (fully
     * transparent) and `1f` (fully opaque) as the user scrolls.
     */
    val backgroundAlpha: Float,

    /**
     * How much of the "regular" theme-aware foreground color is used (over the "on image"
     * color) for the title, sub-title, icons, etc. `1f` means fully regular colors, `0f` means
     * fully "on image" colors.
     */
    val regularColorsFraction: Float,

    /**
     * Elevation used to cast a small shadow under the bar.
     */
    val elevation: Dp,
) {
    companion object {
        /**
         * The state used when the list is at its initial scroll position: a fully transparent
         * background without elevation.
         */
        val expanded = HeroActionBarAppearance(
            backgroundAlpha = 0f,
            regularColorsFraction = 0f,
            elevation = 0.dp,
        )

        /**
         * The state used once the user has scrolled past the collapse distance: an opaque
         * background with regular colors and elevation.
         */
        val collapsed = HeroActionBarAppearance(
            backgroundAlpha = 1f,
            regularColorsFraction = 1f,
            elevation = 4.dp,
        )

        /**
         * Interpolates the look of a collapsed hero app bar over the first [collapseDistance] pixels
         * the user scrolls.
         */
        fun forScroll(
            firstVisibleItemIndex: Int,
            firstVisibleItemScrollOffset: Int,
            collapseDistance: Int,
        ): HeroActionBarAppearance = when {
            // Once item 0 has scrolled out, the offset belongs to a later item, so the bar stays
            // collapsed whatever its value.
            firstVisibleItemIndex > 0 -> collapsed
            // A zero or negative distance would divide by zero or flip the sign, so the bar stays
            // expanded instead.
            collapseDistance <= 0 -> expanded
            // Clamping here keeps the fraction below 1 in the branch below.
            firstVisibleItemScrollOffset >= collapseDistance -> collapsed
            else -> {
                // Overscroll offsets below 0 clamp to 0. For example, offset 60 with distance 240
                // gives 0.25.
                val fraction = (firstVisibleItemScrollOffset.coerceAtLeast(0)
                        / collapseDistance.toFloat())
                // Only the alpha is interpolated: colors and elevation keep expanded values until
                // the bar is fully collapsed, where elevation steps to 4.dp.
                expanded.copy(backgroundAlpha = fraction)
            }
        }
    }
}
