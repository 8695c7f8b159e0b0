/*
 * Wraps a deferred action as a Kotlin Function0. invoke() runs the stored fragment's
 * setupActionBar with the stored WolActionBar.
 */
package com.ixtafen.weeronline.support.app;

import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionBarSetupFunction implements Function0 {
    public final BaseFragment fragment;
    public final WolActionBar actionBar;

    public ActionBarSetupFunction(BaseFragment baseFragment, WolActionBar wolActionBar) {
        this.fragment = baseFragment;
        this.actionBar = wolActionBar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.setupActionBar(this.actionBar);
        // A Kotlin lambda with no result must return Unit.INSTANCE, not null.
        return Unit.INSTANCE;
    }
}
