/*
 * Holds the arguments of the CircularIconButton overload that takes a size and a content slot, and
 * draws that button when invoked.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CircularIconButtonWithColorsContent(
		val onClick: () -> Unit,
		val modifier: Modifier,
		val color1: Color,
		val color2: Color,
		val size: Float,
		val content: @Composable () -> Unit,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Instead of a painter, this call passes size and an arbitrary composable content.
		CircularIconButton(
				onClick = onClick,
				modifier = modifier,
				color1 = color1,
				color2 = color2,
				size = size,
				content = content
		)
	}
}
