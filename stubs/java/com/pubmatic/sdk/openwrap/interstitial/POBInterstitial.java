// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): an interstitial that loads no ad; every load reports "no ads available" on the main thread.
package com.pubmatic.sdk.openwrap.interstitial;

import android.content.Context;

import com.pubmatic.sdk.common.NoAds;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.eventhandler.gamnextgen.GAMNextGenInterstitialEventHandler;

public class POBInterstitial {
    private POBInterstitialListener listener;

    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId, GAMNextGenInterstitialEventHandler eventHandler) {
    }

    public void setListener(POBInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAds.report(() -> {
            if (listener != null) listener.onAdFailedToLoad(this, NoAds.error());
        });
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
        throw new IllegalStateException("No ad loaded");
    }

    public void destroy() {
        listener = null;
    }

    public abstract static class POBInterstitialListener {
        public void onAdReceived(POBInterstitial ad) {
        }

        public void onAdFailedToLoad(POBInterstitial ad, POBError error) {
        }

        public void onAdFailedToShow(POBInterstitial ad, POBError error) {
        }

        public void onAdImpression(POBInterstitial ad) {
        }

        public void onAdClosed(POBInterstitial ad) {
        }
    }
}
