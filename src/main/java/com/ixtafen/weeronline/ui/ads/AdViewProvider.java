/*
 * Returns the ad view that the state's view manager holds at the moment of each call, not one
 * captured at construction.
 */
package com.ixtafen.weeronline.ui.ads;

import kotlin.jvm.functions.Function0;

public final class AdViewProvider implements Function0 {
    public final AdStateImpl state;

    public AdViewProvider(AdStateImpl state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return state.getAdViewManager().getAdView();
    }
}
