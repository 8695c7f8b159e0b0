/*
 * Runs one of three callbacks, chosen by kind: following an image link, dismissing a toast, or
 * completing a banner ad load. The banner path attaches the ad's event callback, notifies
 * onLoaded, and reports an AdReceivedEvent. That event carries the placement, the ad unit, the
 * current time and, when a start time was recorded, the load duration.
 */
package com.ixtafen.weeronline.ui.cms;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.ixtafen.weeronline.ui.support.toast.ToastController;
import com.ixtafen.weeronline.ui.support.toast.state.VisibleToast;
import com.ixtafen.weeronline.ui.support.toast.ui.ToastHostKt;

import app.ads.BannerAdListener;

import app.ads.AdEvent;

import adcallbacks.StateHolder;

import adtracking.AdTracker;

import Gf.AdRequest2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CmsActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CmsActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                {
                    String link = ((CmsContentUiModel.ImageWithLink) target).getLinkUrl();
                    // A missing link or a missing handler are both allowed; in either case nothing
                    // happens.
                    if (link != null) {
                        Function1 function = (Function1) argument;
                        if (function != null) {
                            function.invoke(link);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    float toastGap = ToastHostKt.toastGap;
                    long id = ((VisibleToast) argument).getId();
                    ((ToastController) target).remove$git_ui_weeronlineRelease(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BannerAdListener adListener = (BannerAdListener) argument;
                    StateHolder stateHolder = adListener.listener;
                    BannerAd ad = (BannerAd) target;
                    // The event callback is set before onLoaded runs, so the ad already has its
                    // callback when listeners receive it.
                    ad.setAdEventCallback(stateHolder);
                    adListener.onLoaded.invoke(ad);
                    AdTracker tracker = adListener.loader;
                    AdRequest2 request = tracker.request;
                    String placementId = request.placementId;
                    // The timestamp is read before the end point used for the duration, so the two
                    // can differ slightly. For example, with startedAt 1000, now 1448 and a second
                    // read of 1450, the duration is 450.
                    long now = tracker.currentTime();
                    Long startedAt = tracker.loadStartedAt;
                    // The duration stays null when no start time was recorded, or when an earlier
                    // report already used it up, such as a second load callback with no new start.
                    Long duration = null;
                    // The load duration is reported once, then the start time is cleared.
                    if (startedAt != null) {
                        long longValue = startedAt;
                        tracker.loadStartedAt = null;
                        duration = tracker.currentTime() - longValue;
                    }
                    String adUnit = request.adUnit;
                    AdEvent.AdReceivedEvent event = new AdEvent.AdReceivedEvent(placementId, adUnit, now, duration);
                    tracker.reporter.report(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
