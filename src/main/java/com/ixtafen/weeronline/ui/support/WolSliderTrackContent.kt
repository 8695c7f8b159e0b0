/*
 * Stores the arguments for a WolSliderTrack, including the interaction source and a single step
 * value, and draws the track when invoked as a composable lambda.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WolSliderTrackContent(
		val modifier: Modifier,
		val value: Float,
		val interactionSource: MutableInteractionSource,
		val colors: WolSliderColors,
		val enabled: Boolean,
		val step: Float,
) : @Composable () -> Unit {
	/**
	 * The interaction source is passed through, so the track shares interaction events with
	 * whoever created it.
	 */
	@Composable
	override fun invoke() = WolSliderTrack(
			modifier = modifier,
			value = value,
			interactionSource = interactionSource,
			colors = colors,
			enabled = enabled,
			step = step,
	)
}
