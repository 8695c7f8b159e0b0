/*
 * Groups several unrelated no-argument callbacks into one Function0 class and picks which one runs
 * from the kind given at construction. The target and argument are cast to whatever that kind
 * expects. Kind 0 completes an interstitial load on its manager. Kind 1 passes a tip model to a
 * callback. Kind 2 passes three fields of an i0_2 holder to n0 on a Compose runtime object. Any
 * other kind calls x_2.e with the target as the coroutine context and returns a field of the
 * result.
 */
package com.ixtafen.weeronline.ui.ads.interstitial;

import Lg.d_2;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.ixtafen.weeronline.ui.screens.tips.model.TipUiModel;
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsTileKt;

import coroutines.internal.a0_2;

import io.ktor.utils.io.x_2;

import j0.g0_2;
import j0.i0_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import rg.g_2$a;

public final class InterstitialActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public InterstitialActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The kind selects which of the merged actions runs.
    @Override
    public final Object invoke() {
        Object target = this.target;
        Object argument = this.argument;
        // The casts are unchecked. If a kind is paired with the wrong target or argument, it fails
        // with ClassCastException only when invoked, not at construction.
        switch (kind) {
            case 0:
                {
                    GoogleInterstitialAdManager manager = (GoogleInterstitialAdManager) target;
                    // Clearing isLoadRequested marks the pending load as finished. The failure
                    // path in InterstitialFailureLambda clears the same flag, so either outcome
                    // allows a new request.
                    manager.isLoadRequested = false;
                    InterstitialAd ad = (InterstitialAd) argument;
                    manager.interstitialAd = ad;
                    Yj.a_2.a.i("interstitial loaded");
                    // Ad events from then on are routed to a callback that holds this manager.
                    ad.setAdEventCallback(new GoogleInterstitialAdManager$load$1$onAdLoaded$1$1(manager));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    float screenPadding = TipsTileKt.screenPadding;
                    ((Function1) target).invoke((TipUiModel) argument);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    i0_2 holder = (i0_2) argument;
                    g0_2<Object> key = holder.a;
                    ((androidx.compose.runtime.b_2) target).n0(key, holder.g, holder.b);
                    return Unit.INSTANCE;
                }
            default:
                {
                    a0_2 dispatchQueue = a0_2.a;
                    g_2$a action = new g_2$a((d_2) argument, null);
                    return (io.ktor.utils.io.a_2) x_2.e(dispatchQueue, (CoroutineContext) target, action, 2).a;
                }
        }
    }
}
