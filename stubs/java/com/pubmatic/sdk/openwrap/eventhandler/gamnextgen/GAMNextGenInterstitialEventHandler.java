// Stand-in for PubMatic's GAM next-gen event handler (not served by any registry): holds the listener that would shape the Google request; the stand-in auction never builds one.
package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen;

public class GAMNextGenInterstitialEventHandler {
    private final String adUnitId;
    private GAMNextGenFullScreenConfigListener configListener;

    public GAMNextGenInterstitialEventHandler(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setConfigListener(GAMNextGenFullScreenConfigListener configListener) {
        this.configListener = configListener;
    }

    public void destroy() {
        configListener = null;
    }
}
