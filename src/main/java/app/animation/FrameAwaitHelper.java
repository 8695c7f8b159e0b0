package app.animation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import platform.FrameClockElement;

import runtime.FrameClocks;

/**
 * Runs {@code onFrame} through the frame clock found in the continuation's context, or through
 * the default one when the context has none.
 */
public final class FrameAwaitHelper {

    public static final Object awaitFrame(Function1 onFrame, ContinuationImpl continuation) {
        // Only an element registered under FrameClockElement.Key is found.
        FrameClockElement owner = continuation.getContext().get(FrameClockElement.Key.INSTANCE);
        if (owner == null) {
            return FrameClocks.of(continuation.getContext()).withFrame(continuation, onFrame);
        }
        // When the element is present, it runs onFrame's callback and the caller gets its result.
        return owner.nextFrame(new FrameCallback(null, onFrame), continuation);
    }
}
