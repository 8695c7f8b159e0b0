/*
 * Builds a label outline into the given Path within the given size: a rounded rectangle with a
 * small downward-pointing triangle centred under it.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class RadarLegendShape(
  val density: Density,
) : (Path, Size, LayoutDirection) -> Unit {
  public override operator fun invoke(
    shape: Path,
    size: Size,
    layoutDirection: LayoutDirection
  ) {
	val triangleSize: Float = with(density) {
		8.dp.toPx()
	}
	val cornerRadius: Float = with(density) {
		4.dp.toPx()
	}
	// The triangle takes the bottom 8dp. At density 2 and size 130x88, the box is 130x72 and the
	// tip runs from (49, 72) to (65, 88) to (81, 72).
	val roundedHeight: Float = size.height - triangleSize
	shape.addRoundRect(RoundRect(0.0f, 0.0f, size.width, roundedHeight, CornerRadius(cornerRadius)))
	val half: Float = size.width / 2
	shape.moveTo(half - triangleSize, roundedHeight)
	shape.lineTo(half, roundedHeight + triangleSize)
	shape.lineTo(half + triangleSize, roundedHeight)
  }
}
