package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

/**
 * Raw time-axis datapoint consumed by [AxisLabelPicker]. The x-position is
 * derived from the array position. [isDividerPoint] marks a point that gets a
 * label in [AxisLabelMode.DividerPoints] mode.
 */
internal data class AxisPointSource(
    val timestampMillis: Long,
    val isDividerPoint: Boolean = false,
)
