// Stand-in for PubMatic's GAM next-gen event handler (its OpenWrap core and Google's next-gen ads SDK are not served): keeps the config listener; the stand-in auction never asks it to configure a request.
package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen;

import com.pubmatic.sdk.openwrap.interstitial.POBInterstitialEvent;

public class GAMNextGenInterstitialEventHandler extends POBInterstitialEvent {
    private GAMNextGenFullScreenConfigListener configListener;

    public GAMNextGenInterstitialEventHandler(String adUnitId) {
    }

    public void setConfigListener(GAMNextGenFullScreenConfigListener configListener) {
        this.configListener = configListener;
    }

    @Override
    public void destroy() {
        configListener = null;
    }
}
