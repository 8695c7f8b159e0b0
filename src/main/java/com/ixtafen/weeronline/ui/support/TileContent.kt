/*
 * Holds the text, enabled flag, colour, click handler and inner content of a Tile and draws that
 * Tile when invoked.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class TileContent(
		val text: String,
		val enabled: Boolean,
		val modifier: Modifier,
		val color: Color,
		val onClick: () -> Unit,
		val content: @Composable () -> Unit,
) : @Composable () -> Unit {
	/**
	 * Arguments are forwarded by name, without any defaults.
	 */
	@Composable
	override fun invoke() = Tile(
			text = text,
			enabled = enabled,
			modifier = modifier,
			color = color,
			onClick = onClick,
			content = content
	)
}
