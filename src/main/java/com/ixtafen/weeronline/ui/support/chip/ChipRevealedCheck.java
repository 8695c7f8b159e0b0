/*
 * Answers, on each call, whether the reveal state's current getRevealedUpTo value has reached
 * threshold; with threshold 3, a revealed value of 3 gives true and 2 gives false.
 */
package com.ixtafen.weeronline.ui.support.chip;

import kotlin.jvm.functions.Function0;

public final class ChipRevealedCheck implements Function0 {
    public final ChipRevealState state;
    public final int threshold;

    public ChipRevealedCheck(ChipRevealState chipRevealState, int threshold) {
        this.state = chipRevealState;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not when the object is built, so the answer follows
        // later changes to the state.
        return Boolean.valueOf(this.state.getRevealedUpTo() >= this.threshold);
    }
}
