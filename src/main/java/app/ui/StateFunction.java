/*
 * Function0 over a shared MutableState with two behaviours by kind: kind 0 returns the stored
 * LayoutPosition and fails when none is stored, and any other kind sets the state to false and
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import checks.Failures;

import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragmentKt;

import errors.UnreachableError;

import layout.LayoutPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFunction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateFunction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // Kind 0 is the position reader that chipRevealContent hands to
                // rememberChipRevealState, so callers must wait until the state holds a value.
                LayoutPosition position = (LayoutPosition) state.getValue();
                if (position != null) {
                    return position;
                }
                // Failures.throwIllegalState is expected to throw; the UnreachableError is only
                // reached if it returns.
                Failures.throwIllegalState("Required value was null.");
                throw new UnreachableError();
            default:
                float spacing = WinterSportFragmentKt.defaultSpacing;
                state.setValue(Boolean.FALSE);
                return Unit.a;
        }
    }
}
