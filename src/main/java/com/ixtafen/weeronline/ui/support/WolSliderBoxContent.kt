/*
 * Builds a horizontal slider inside a BoxWithConstraints, using the box's maximum pixel width as
 * the drag extent. A remembered pixel offset is shared by the drag handler, the value sync, the
 * gesture-end handler and the press modifier, and the drag handler is also given valueState. The
 * bar itself is drawn from the incoming value mapped to a 0..1 fraction, and the press and drag
 * modifiers are attached to it.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Invoked with the BoxWithConstraints scope, this will call the WolSliderBar composable with the
 * necessary modifier to handle gestures and state.
 */
class WolSliderBoxContent(
		val range: ClosedFloatingPointRange<Float>,
		val value: Float,
		val steps: List<Float>,
		val onValueChangeFinished: () -> Unit,
		val interactionSource: MutableInteractionSource,
		val enabled: Boolean,
		val colors: WolSliderColors,
		val valueState: MutableState<Float>,
) : @Composable BoxWithConstraintsScope.() -> Unit {
	/**
	 * Runs with the receiver of BoxWithConstraints, so scope.constraints reflects the space the
	 * parent allows for the slider.
	 */
	@Composable
	override fun invoke(scope: BoxWithConstraintsScope) {
		// The same flag reverses the draggable direction and is given to the press modifier, so
		// both gestures agree in right-to-left layouts.
		val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
		// The value is in pixels, and offsets are measured from 0 up to this width.
		val maxPx = scope.constraints.maxWidth.toFloat()
		// This scope is handed to the gesture-end handler, and its coroutines are cancelled when
		// this composable leaves the composition.
		val coroutineScope = rememberCoroutineScope()

		// state: initial offset is the value's fraction of the range, scaled to the width
		val offset = remember {
			// The remember block has no keys, so this starting offset is computed only on first
			// composition and later value or width changes do not recompute it here.
			val start = range.start
			val span = range.endInclusive - start
			// Worked example: with range 0..10, value 2.5 and maxPx 400, the fraction is 0.25 and
			// the offset is 100. With value 15 the fraction 1.5 is clamped to 1, giving 400. A
			// zero span gives 0 instead of dividing by zero.
			mutableStateOf(maxPx * (if (span == 0f) 0f else (value - start) / span).coerceIn(0f, 1f))
		}

		// drag handler
		val draggableState = remember(maxPx, range) {
			// This is rebuilt when the width or range changes, and the new handler still receives
			// the same offset and valueState objects.
			SliderDraggableState(
					SliderDragHandler(offset, maxPx, valueState, range)
			)
		}

		// sync external value with internal state
		val valueToOffset = remember(range, maxPx) { SliderValueToOffset(range, maxPx) }
		// Runs on every composition, with the converter remembered for the current range and
		// width.
		SliderValueSync(valueToOffset, range, offset, value)

		// gesture end handler
		val gestureEnd = remember(steps, maxPx, coroutineScope, draggableState, onValueChangeFinished) {
			// The handler is recreated whenever the step list, width, scope, drag state or finish
			// callback changes.
			SliderGestureEnd(offset, steps, maxPx, coroutineScope, draggableState, onValueChangeFinished)
		}
		// The press block and onDragStopped read the handler through this state, so they get the
		// newest one without restarting the pointerInput block, which is not keyed on it.
		val gestureEndState = rememberUpdatedState(gestureEnd)

		// press modifier
		val pressModifier = if (enabled) {
			// The pointerInput block restarts only when one of these keys changes. When the slider
			// is disabled, no press handling is attached at all.
			Modifier.pointerInput(
					draggableState, interactionSource, maxPx, isRtl,
					block = SliderPressModifier(draggableState, interactionSource, gestureEndState, isRtl, maxPx, offset),
			)
		} else Modifier

		// drag modifier
		val dragModifier = Modifier.draggable(
				state = draggableState,
				orientation = Orientation.Horizontal,
				enabled = enabled,
				interactionSource = interactionSource,
				startDragImmediately = draggableState.isDragging(),
				onDragStopped = { velocity -> gestureEndState.value(velocity) },
				reverseDirection = isRtl,
		)

		// current fraction for value
		val clamped = value.coerceIn(range.start, range.endInclusive)
		// This fraction comes from the external value on each composition, not from offset.
		// Example: range -5..5 and value 0 give span 10 and fraction 0.5.
		val span = range.endInclusive - range.start
		// A zero-width range maps to 0 so the bar never receives NaN.
		val fraction = (if (span == 0f) 0f else (clamped - range.start) / span).coerceIn(0f, 1f)

		// The press modifier comes before the drag modifier in the chain applied to the bar.
		WolSliderBar(
				enabled = enabled,
				value = fraction,
				steps = steps,
				colors = colors,
				maxPx = maxPx,
				interactionSource = interactionSource,
				modifier = Modifier
					.then(pressModifier)
					.then(dragModifier),
		)
	}
}
