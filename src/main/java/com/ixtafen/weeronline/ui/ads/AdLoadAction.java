/*
 * A deferred action that, when invoked, asks the state's ad view manager to load an ad for the
 * captured activity and then returns Unit. The manager is looked up at call time.
 */
package com.ixtafen.weeronline.ui.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadAction implements Function0 {
    public final AdStateImpl state;
    public final Activity activity;

    public AdLoadAction(AdStateImpl state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        state.getAdViewManager().loadAd(activity);
        return Unit.INSTANCE;
    }
}
