package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

/**
 * Where "now" sits on the graph's x-axis — produced by [NowIndex] and used by
 * [AxisLabelPicker] to position the now label.
 *
 * @property xFraction 0..1 x-position along the graph (0 = first point,
 *   1 = last point).
 * @property yFractionOnCurve Where the now-value sits on the curve,
 *   interpolated between the neighbouring points.
 * @property indexBefore index of the point that starts the interval containing now.
 */
internal data class NowPosition(
    val xFraction: Float,
    val yFractionOnCurve: Float,
    val indexBefore: Int,
)
