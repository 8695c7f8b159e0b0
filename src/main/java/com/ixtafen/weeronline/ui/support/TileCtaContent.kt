/*
 * Stores a label, a modifier and the text and background colours, and draws a TileCta from them
 * when invoked as a composable lambda.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class TileCtaContent(
		val label: String,
		val modifier: Modifier,
		val textColor: Color,
		val backgroundColor: Color,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() = TileCta(
			label = label,
			modifier = modifier,
			textColor = textColor,
			backgroundColor = backgroundColor
	)
}
