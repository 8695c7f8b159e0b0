/*
 * Captures the text, styling, click handler and interaction settings for a TertiaryButton and
 * draws it when invoked as a composable lambda. The caller supplies both the interaction source
 * and the indication, so press feedback is decided outside this class.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class TertiaryButtonContent(
		val text: String,
		val onClick: () -> Unit,
		val modifier: Modifier,
		val textStyle: TextStyle,
		val color: Color,
		val fontWeight: FontWeight,
		val interactionSource: MutableInteractionSource,
		val indication: Indication,
) : @Composable () -> Unit {
	/**
	 * All eight fields reach TertiaryButton unchanged, so fontWeight is passed separately from
	 * textStyle rather than merged here.
	 */
	@Composable
	override fun invoke() = TertiaryButton(
			text = text,
			onClick = onClick,
			modifier = modifier,
			textStyle = textStyle,
			color = color,
			fontWeight = fontWeight,
			interactionSource = interactionSource,
			indication = indication
	)
}
