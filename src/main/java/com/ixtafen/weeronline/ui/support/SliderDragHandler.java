/*
 * Handles one drag step on the slider. It adds the delta to $rawOffset and stores the result after
 * passing it through Zh.j_2.t with bounds 0 and $trackSize. It then reports the matching range
 * value to the callback currently held in $onValueChangeState.
 */
package com.ixtafen.weeronline.ui.support;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderDragHandler implements Function1 {
    public final MutableState $rawOffset;
    public final float $trackSize;
    public final MutableState $onValueChangeState;
    public final ClosedFloatingPointRange $values;

    public SliderDragHandler(MutableState mutableState, float f, MutableState mutableState2, ClosedFloatingPointRange closedFloatingPointRange) {
        this.$rawOffset = mutableState;
        this.$trackSize = f;
        this.$onValueChangeState = mutableState2;
        this.$values = closedFloatingPointRange;
    }

    @Override
    public final Object invoke(Object o) {
        float delta = (Float) o;
        float thumbSize = WolSliderKt.thumbSize;
        MutableState rawOffset = this.$rawOffset;
        float newOffset = ((Number) rawOffset.getValue()).floatValue() + delta;
        float trackSize = this.$trackSize;
        rawOffset.setValue(Zh.j_2.t(newOffset, 0.0F, trackSize));
        // The callback is read from state on each call, so a replacement stored later is used by
        // the next drag step.
        Function1 onValueChange = (Function1) this.$onValueChangeState.getValue();
        float offset = ((Number) rawOffset.getValue()).floatValue();
        Zh.e_2 values = this.$values;
        float start = ((Number) values.b()).floatValue();
        float end = ((Number) values.c()).floatValue();
        // A zero span skips the division and uses fraction 0. For start 10, end 30, a 200 track
        // and an offset of 100, the fraction is 0.5 and the value is (30 - 10) × 0.5 + 10 = 20.
        float span = trackSize - 0.0F;
        // Map the offset on the track to a value in the range
        onValueChange.invoke((end - start) * Zh.j_2.t(span == 0.0F ? 0.0F : (offset - 0.0F) / span, 0.0F, 1.0F)
                + start);
        return Unit.a;
    }
}
