/*
 * Stores the arguments of the painter-based CircularIconButton overload and draws that button when
 * invoked as a composable lambda. This lets callers pass around a configured image button as a
 * plain @Composable () -> Unit.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class CircularIconButtonContent(
		val painter: Painter,
		val onClick: () -> Unit,
		val modifier: Modifier,
		val color1: Color,
		val color2: Color,
		val alpha: Float,
		val contentDescription: String?,
		val alignment: Alignment,
		val contentScale: ContentScale,
) : @Composable () -> Unit {
	/**
	 * Every field is forwarded by name, including a null contentDescription, with no checks or
	 * defaults applied here.
	 */
	@Composable
	override fun invoke() = CircularIconButton(
			painter = painter,
			onClick = onClick,
			modifier = modifier,
			color1 = color1,
			color2 = color2,
			alpha = alpha,
			contentDescription = contentDescription,
			alignment = alignment,
			contentScale = contentScale,
	)
}
