/*
 * Applies slider accessibility semantics to a node: a disabled flag when needed, plus a
 * setProgress action built from the range, step count, step list, current value and change
 * callback.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import kotlin.ranges.ClosedFloatingPointRange

class WolSliderSemanticsLambda(
		val enabled: Boolean,
		val valueRange: ClosedFloatingPointRange<Float>,
		val steps: Int,
		val range: List<Float>,
		val value: Float,
		val onValueChange: (Float) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		// Marking the node disabled does not skip the next step, so the setProgress action is
		// registered even on a disabled slider.
		if (!enabled) receiver.disabled()
		receiver.setProgress(
				action = SliderSetProgressAction(valueRange, steps, range, value, onValueChange),
		)
	}
}
