/*
 * Draws a Tile from only a modifier, a colour and a content slot when invoked.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class TileWithContent(
		val modifier: Modifier,
		val color: Color,
		val content: @Composable () -> Unit,
) : @Composable () -> Unit {
	/**
	 * Tile receives no text, enabled flag or click handler from this call.
	 */
	@Composable
	override fun invoke() = Tile(
			modifier = modifier,
			color = color,
			content = content,
	)
}
