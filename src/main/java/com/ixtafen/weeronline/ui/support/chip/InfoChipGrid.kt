package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/**
 * Fixed-grid layout with [columns] equal-width columns.
 *
 * Children are sized by column width and share a common height driven by the tallest
 * child. They are laid out left-to-right, wrapping after [columns] children per row.
 *
 * @param columns Number of columns in the grid.
 */
@Composable
fun InfoChipGrid(
    columns: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
    ) { measurables, constraints ->
        val spacing = InfoChipDefaults.spacing.roundToPx()
        // columns must be positive. E.g. maxWidth 328px, spacing 8px, 2 columns: (328 - 8) / 2 =
        // 160px; integer division may leave a few pixels unused at the end.
        val columnWidth = ((constraints.maxWidth - spacing * (columns - 1)) / columns)
            .coerceAtLeast(0)

        // Find MAX intrinsic height across all children at columnWidth
        val maxIntrinsicHeight = measurables.maxOfOrNull { child ->
            child.maxIntrinsicHeight(columnWidth)
        } ?: 0

        // Measure all children with equal constraints
        val placeables = measurables.map { child ->
            child.measure(Constraints.fixed(columnWidth, maxIntrinsicHeight))
        }

        // Lay out in rows
        val rows = (placeables.size + columns - 1) / columns
        // With no children rows is 0 and this yields -spacing, hence the clamp below.
        val gridHeight = rows * maxIntrinsicHeight + (rows - 1) * spacing
        layout(
            width = constraints.maxWidth,
            height = gridHeight.coerceAtLeast(0),
        ) {
            placeables.forEachIndexed { index, placeable ->
                val row = index / columns
                val col = index % columns
                val xOffset = col * (columnWidth + spacing)
                val yOffset = row * (maxIntrinsicHeight + spacing)
                // placeRelative mirrors x in right-to-left layouts, so column 0 starts on the
                // right.
                placeable.placeRelative(IntOffset(xOffset, yOffset))
            }
        }
    }
}
