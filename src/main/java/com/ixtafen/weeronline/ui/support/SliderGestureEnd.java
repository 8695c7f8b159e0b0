/*
 * Runs when a slider gesture ends, receiving a velocity. It finds the step whose position on the
 * track lies closest to the current offset. It then either reports the end at once or hands a move
 * toward that step to $scope. Steps are fractions scaled by $trackSize, and with no steps the
 * target is the offset itself, so no move is started.
 */
package com.ixtafen.weeronline.ui.support;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SliderGestureEnd implements Function1 {
    public final MutableState $rawOffset;
    public final List $steps;
    public final float $trackSize;
    public final CoroutineScope $scope;
    /**
     * Its isDragging result decides whether the end callback may run straight away.
     */
    public final SliderDraggableState $stepDraggable;
    public final Function0 $onValueChangeEnd;

    public SliderGestureEnd(MutableState mutableState, List list, float f, CoroutineScope coroutineScope, SliderDraggableState sliderDraggableState, Function0 function0) {
        this.$rawOffset = mutableState;
        this.$steps = list;
        this.$trackSize = f;
        this.$scope = coroutineScope;
        this.$stepDraggable = sliderDraggableState;
        this.$onValueChangeEnd = function0;
    }

    @Override
    public final Object invoke(Object o) {
        float velocity = (Float) o;
        float thumbSize = WolSliderKt.thumbSize;
        float offset = ((Number) this.$rawOffset.getValue()).floatValue();
        Iterator iterator = this.$steps.iterator();
        boolean hasNext = iterator.hasNext();
        float trackSize = this.$trackSize;
        // Find the step closest to the current offset
        Object closest;
        if (!hasNext) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float stepFraction = ((Number) closest).floatValue();
                float span = trackSize - 0.0F;
                float minDistance = Math.abs(stepFraction * span + 0.0F - offset);
                do {
                    Object candidate = iterator.next();
                    float distance = Math.abs(((Number) candidate).floatValue() * span + 0.0F - offset);
                    // The comparison is strict, so on a tie the earlier step stays. For steps 0,
                    // 0.5 and 1 on a 200 track at offset 120, the distances are 120, 20 and 80,
                    // and 0.5 wins.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Number step = (Float) closest;
        float target;
        if (step != null) {
            target = A.a_2.a(trackSize, 0.0F, step.floatValue(), 0.0F);
        } else {
            target = offset;
        }
        SliderDraggableState sliderDraggableState = this.$stepDraggable;
        Function0 onValueChangeEnd = this.$onValueChangeEnd;
        // This is exact float equality. Here the callback runs only when not dragging and when it
        // is not null; any difference, however small, goes to the launched action instead.
        if (offset == target) {
            if (!sliderDraggableState.isDragging() && onValueChangeEnd != null) {
                onValueChangeEnd.invoke();
            }
        } else {
            WolSliderKt$WolSlider$3$gestureEndAction$1$1$1 action = new WolSliderKt$WolSlider$3$gestureEndAction$1$1$1(sliderDraggableState,
                    offset, target, velocity, onValueChangeEnd, null);
            // The action carries the state, start offset, target, velocity and end callback, so on
            // this path any call to the end callback is left to it.
            Lb.b_2.k(this.$scope, null, null, action, 3);
        }
        return Unit.a;
    }
}
