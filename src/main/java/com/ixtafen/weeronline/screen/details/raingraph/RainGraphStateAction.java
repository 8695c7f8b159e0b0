/*
 * A Function0 that acts on its MutableState according to caseIndex. Case 0 flips a Boolean value
 * and returns Unit; any other index passes the state to MapViewKt._access$MapView$lambda$5 and
 * returns that result.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import androidx.compose.runtime.MutableState;

import com.ixtafen.weeronline.support.map.MapViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RainGraphStateAction implements Function0 {

    public RainGraphStateAction(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    public final MutableState state;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (caseIndex) {
            case 0:
                RainGraphMainFragment.Companion companion = RainGraphMainFragment.Companion;
                // Needs a non-null Boolean in the state: any other value type fails the cast, and
                // a null value fails on unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                return MapViewKt._access$MapView$lambda$5(state);
        }
    }
}
