/*
 * A Function0 over a MutableState whose behaviour depends on caseIndex. Case 0 sets the state to
 * false and returns Unit. Case 1 returns whatever
 * SearchScreenKt._access$SearchScreenState$lambda$2 gives for the state. Every other index, such
 * as 2 or -1, reads the regular-colors fraction of a hero action bar appearance.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import androidx.compose.runtime.MutableState;

import com.ixtafen.weeronline.ui.screens.search.SearchScreenKt;
import com.ixtafen.weeronline.ui.support.actionbar.HeroActionBarAppearance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RainGraphStateProvider implements Function0 {

    public RainGraphStateProvider(MutableState mutableState, int caseIndex) {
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
                state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                return SearchScreenKt._access$SearchScreenState$lambda$2(state);
            default:
                // Requires the state to hold a Function0 whose result is a
                // HeroActionBarAppearance. Both casts fail otherwise, and the supplier is invoked
                // again on every call.
                return ((HeroActionBarAppearance) ((Function0) state.getValue()).invoke()).getRegularColorsFraction();
        }
    }
}
