/*
 * Carries every argument of a WolSlider call and draws the slider when invoked as a composable
 * lambda. Here steps is an Int count rather than a list of positions, and onValueChangeFinished
 * may be null.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

class WolSliderContent(
		val value: Float,
		val onValueChange: (Float) -> Unit,
		val modifier: Modifier,
		val enabled: Boolean,
		val valueRange: ClosedFloatingPointRange<Float>,
		val steps: Int,
		val onValueChangeFinished: (() -> Unit)?,
		val interactionSource: MutableInteractionSource,
		val colors: WolSliderColors,
) : @Composable () -> Unit {
	/**
	 * Fields are forwarded by name, and a null onValueChangeFinished is passed on unchanged.
	 */
	@Composable
	override fun invoke() = WolSlider(
			value = value,
			onValueChange = onValueChange,
			modifier = modifier,
			enabled = enabled,
			valueRange = valueRange,
			steps = steps,
			onValueChangeFinished = onValueChangeFinished,
			interactionSource = interactionSource,
			colors = colors,
	)
}
