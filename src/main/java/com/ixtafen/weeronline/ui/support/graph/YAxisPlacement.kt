/*
 * Places the child at x=0, centred on a target height that runs from the bottom edge at progress 0
 * to baseline×maxHeight at progress 1.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

internal class YAxisPlacement(
    val progress: Float,
    val baseline: Float,
    val constraints: Constraints,
    val verticalPadding: Dp,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val minY = (1f - baseline) * progress
            // For example, baseline 0.25, progress 1 and maxHeight 400 give minY 0.75 and targetY
            // 100.
            val targetY = ((1f - minY) * constraints.maxHeight).toInt()
            val topPadding = verticalPadding.roundToPx()
            // This falls below topPadding when the child is too tall, and the max on the next line
            // keeps the coerceIn range valid.
            val bottomPadding = constraints.maxHeight - placeable.height - verticalPadding.roundToPx()
            // Centre the placeable on the target, kept inside the padded height
            placeable.place(0, (targetY - placeable.height / 2).coerceIn(topPadding, max(topPadding, bottomPadding)))
        }
    }
}
