/*
 * Outermost composable body for the rain graph detail screen. When the flags check passes, it
 * wraps a RainGraphScreenContent, built from the same snapshot, fragment, input and empty-state
 * config this object holds, in the app's Theme; otherwise only composer.N runs.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot;
import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaHolder;

public final class RainGraphThemedContent implements Function2 {
    public final RainGraphSnapshot snapshot;
    public final RainGraphFragment fragment;
    public final RainGraphInput input;
    public final GraphEmptyStateConfig emptyStateConfig;

    public RainGraphThemedContent(RainGraphSnapshot rainGraphSnapshot, RainGraphFragment rainGraphFragment, RainGraphInput rainGraphInput, GraphEmptyStateConfig graphEmptyStateConfig) {
        this.snapshot = rainGraphSnapshot;
        this.fragment = rainGraphFragment;
        this.input = rainGraphInput;
        this.emptyStateConfig = graphEmptyStateConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        RainGraphFragment.Companion companion = RainGraphFragment.Companion;
        // For intValue 6, 6 & 3 is 2, so the second argument is false; for intValue 1, it is true.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            // A new RainGraphScreenContent is constructed on every call and handed to
            // ComposableLambdaHolder.rememberLambda together with the composer, then passed as
            // Theme's content with false and null as the leading arguments.
            ThemeKt.Theme(false, null, ComposableLambdaHolder.rememberLambda(-37804442, new RainGraphScreenContent(this.snapshot, this.fragment, this.input, this.emptyStateConfig), composer), composer, 384, 3);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
