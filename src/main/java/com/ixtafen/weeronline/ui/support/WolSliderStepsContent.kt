/*
 * Holds the modifier, colours, enabled flag, value, step list and start and end bounds for
 * WolSliderSteps, and draws it when invoked.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WolSliderStepsContent(
		val modifier: Modifier,
		val colors: WolSliderColors,
		val enabled: Boolean,
		val value: Float,
		val steps: List<Float>,
		val start: Float,
		val end: Float,
) : @Composable () -> Unit {
	/**
	 * The start and end bounds are forwarded as given, with no checking here.
	 */
	@Composable
	override fun invoke() = WolSliderSteps(
			modifier = modifier,
			colors = colors,
			enabled = enabled,
			value = value,
			steps = steps,
			start = start,
			end = end,
	)
}
