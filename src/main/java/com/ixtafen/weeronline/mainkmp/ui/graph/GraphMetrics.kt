package com.ixtafen.weeronline.mainkmp.ui.graph

/**
 * Shared geometry tuning for the rain and sun graphs.
 */
internal object GraphMetrics {
    /**
     * Vertical band reserved above the data range, as a fraction of the box height.
     */
    const val topReservedFraction: Float = 0.08f

    /**
     * Y positions of the three horizontal grid lines. Rain places them at 4 % / 61 % /
     * 88 % of the box height; sun uses 4 % / 50 % / 88 %.
     */
    val gridYFractionsRain: List<Float> = listOf(0.04f, 0.61f, 0.88f)
    /**
     * Lines are listed top, middle, bottom. Only the middle line differs between rain and sun.
     */
    val gridYFractionsSun: List<Float> = listOf(0.04f, 0.50f, 0.88f)

    /**
     * Top inset of the night region, as a fraction of the box height.
     */
    const val nightRegionTopInsetFraction: Float = 0.25f

    /**
     * How far the night region's sides bow inward, as a fraction of the box width.
     */
    const val nightRegionSideBowFraction: Float = 0.05f

    /**
     * Vertical offset applied to the curve.
     */
    const val curveVerticalOffset: Float = 2f
}
