/*
 * Builds a clip outline that is a rounded horizontal band, with left, width and radius in the same
 * pixel units as the layout size.
 */
package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rounded rectangle from [left] to [left] + [width], spanning the full height,
// with all corners rounded by [radius].
internal class RevealShape(
    private val left: Float,
    private val width: Float,
    private val radius: Float,
) : Shape {
    /**
     * Only the height is taken from size. For example, left 10, width 50 and height 40 give the
     * band 10..60 by 0..40, whatever the layout width.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Rounded(
        RoundRect(
            left = left,
            top = 0f,
            right = left + width,
            bottom = size.height,
            cornerRadius = CornerRadius(radius),
        ),
    )
}
