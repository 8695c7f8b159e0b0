/*
 * Asks $safeValueChange for the value at $xPos and stores the result in $valueAtomic when the
 * change is large enough, so tiny moves leave the state as it is.
 */
package com.ixtafen.weeronline.ui.support;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderValueUpdate implements Function0 {
    public final ClosedFloatingPointRange $safeRange;
    public final Function1 $safeValueChange;
    public final float $xPos;
    public final MutableState $valueAtomic;

    public SliderValueUpdate(ClosedFloatingPointRange closedFloatingPointRange, Function1 function1, float f, MutableState mutableState) {
        this.$safeRange = closedFloatingPointRange;
        this.$safeValueChange = function1;
        this.$xPos = f;
        this.$valueAtomic = mutableState;
    }

    @Override
    public final Object invoke() {
        float thumbSize = WolSliderKt.thumbSize;
        Zh.e_2 range = this.$safeRange;
        // For a range of 0 to 100 the tolerance is 0.1, so 50.05 against a stored 50 is dropped. A
        // difference exactly equal to the tolerance is also dropped, and a zero-width range gives
        // tolerance 0, letting any nonzero change through.
        float tolerance = (((Number) range.c()).floatValue() - ((Number) range.b()).floatValue()) / 1000;
        Float position = this.$xPos;
        // The callback runs on every call, even when its result is then discarded.
        float newValue = ((Number) this.$safeValueChange.invoke(position)).floatValue();
        MutableState valueState = this.$valueAtomic;
        // Only update when the change exceeds a thousandth of the range
        if (Math.abs(newValue - ((Number) valueState.getValue()).floatValue()) > tolerance) {
            valueState.setValue(newValue);
        }
        return Unit.a;
    }
}
