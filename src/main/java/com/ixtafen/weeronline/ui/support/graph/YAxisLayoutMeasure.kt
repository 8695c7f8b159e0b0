/*
 * Measure function for a single-child layout that sizes the layout to the child and hands
 * progress, baseline, the parent constraints and padding to YAxisPlacement for positioning.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

private class YAxisLayoutMeasure(
    val progress: Float,
    val baseline: Float,
    val verticalPadding: Dp,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Zeroed minimums keep the child at its natural size instead of stretching it to a parent
        // minimum.
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        return measureScope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = YAxisPlacement(progress, baseline, constraints, verticalPadding, placeable),
        )
    }
}
