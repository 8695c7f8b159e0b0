/*
 * Holds two callbacks behind one Function0 and chooses between them by kind. Kind 0 resets an
 * interstitial manager after a load fails. Any other kind wraps a place model in
 * SelectCurrentLocation and passes it to the target callback.
 */
package com.ixtafen.weeronline.ui.ads.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel;
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialFailureLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public InterstitialFailureLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    GoogleInterstitialAdManager manager = (GoogleInterstitialAdManager) this.target;
                    // The pending flag and the stored ad are both cleared, so no stale ad is left
                    // and a new load can be requested. The log message includes the text that the
                    // load error's b() returns.
                    manager.isLoadRequested = false;
                    manager.interstitialAd = null;
                    Yj.a_2.a.i(A.a_2.i("interstitial failed to load (", ((LoadAdError) argument).b(), ")"));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SearchGpsItemAction.SelectCurrentLocation location = new SearchGpsItemAction.SelectCurrentLocation((PlaceUiModel) argument);
                    ((Function1) this.target).invoke(location);
                    return Unit.INSTANCE;
                }
        }
    }
}
