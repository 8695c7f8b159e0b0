/*
 * Change handler for a slider. Each new Float value marks isDragging as TRUE and stores the value
 * in valueState. It then reads the value back, rounds it with Rounding.round and passes the
 * resulting Integer to onIndexChange, so the index sent always matches the stored value.
 */
package com.ixtafen.weeronline.screen.radar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import numbers.Rounding;

public final class RadarSliderChange implements Function1 {
    public final Function1 onIndexChange;
    public final MutableState isDragging;
    public final MutableState valueState;

    public RadarSliderChange(Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.onIndexChange = function1;
        this.isDragging = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        // Set on every change and never cleared in this class.
        this.isDragging.setValue(Boolean.TRUE);
        MutableState valueState = this.valueState;
        valueState.setValue(value);
        // The index comes from the value just written to valueState, not from the raw argument.
        Integer index = Rounding.round(((Number) valueState.getValue()).floatValue());
        this.onIndexChange.invoke(index);
        return Unit.INSTANCE;
    }
}
