/*
 * Turns a raw slider position into a value. The position goes through Zh.j_2.t with the range's
 * bounds and is snapped to the nearest step value when $steps is positive. It is passed to
 * $realValueChange only if it differs from $currentValue, and the Boolean result tells whether
 * that callback ran.
 */
package com.ixtafen.weeronline.ui.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderSnapping implements Function1 {
    public final ClosedFloatingPointRange $range;
    public final int $steps;
    /**
     * Holds fractions of the range; each step value is start + (end - start) × fraction. Snapping
     * is gated on $steps rather than on this list's size, so a positive count with an empty list
     * keeps the unsnapped value.
     */
    public final List $stepFractions;
    public final float $currentValue;
    public final Function1 $realValueChange;

    public SliderSnapping(ClosedFloatingPointRange closedFloatingPointRange, int i, List list, float f, Function1 function1) {
        this.$range = closedFloatingPointRange;
        this.$steps = i;
        this.$stepFractions = list;
        this.$currentValue = f;
        this.$realValueChange = function1;
    }

    @Override
    public final Object invoke(Object o) {
        float position = (Float) o;
        float thumbSize = WolSliderKt.thumbSize;
        Zh.e_2 range = this.$range;
        float value = Zh.j_2.t(position, ((Number) range.b()).floatValue(), ((Number) range.c()).floatValue());
        if (this.$steps > 0) {
            List stepFractions = this.$stepFractions;
            ArrayList stepValues = new ArrayList<>(Eh.p_2.U(stepFractions, 10));
            for (Number number : (Iterable<Number>) stepFractions) {
                float fraction = number.floatValue();
                float start = ((Number) range.b()).floatValue();
                stepValues.add(Float.valueOf((((Number) range.c()).floatValue() - start) * fraction + start));
            }
            // Snap to the nearest step value
            Iterator iterator = stepValues.iterator();
            Object closest;
            if (!iterator.hasNext()) {
                closest = null;
            } else {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    float minDistance = Math.abs(((Number) closest).floatValue() - value);
                    do {
                        Object candidate = iterator.next();
                        float distance = Math.abs(((Number) candidate).floatValue() - value);
                        // Ties keep the earlier step. For range 0 to 10 with fractions 0, 0.25,
                        // 0.5, 0.75 and 1, the values are 0, 2.5, 5, 7.5 and 10. Position 6 gives
                        // distances 6, 3.5, 1, 1.5 and 4, so 5 is chosen.
                        if (Float.compare(minDistance, distance) > 0) {
                            closest = candidate;
                            minDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
            }
            Float snapped = (Float) closest;
            if (snapped != null) {
                value = snapped;
            }
        }
        boolean changed;
        // This is an exact float comparison against the value captured at construction.
        if (value == this.$currentValue) {
            changed = false;
        } else {
            Float newValue = value;
            this.$realValueChange.invoke(newValue);
            changed = true;
        }
        return changed;
    }
}
