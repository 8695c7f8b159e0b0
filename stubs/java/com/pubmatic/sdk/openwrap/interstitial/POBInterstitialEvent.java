// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): the ad-server side of an interstitial auction.
package com.pubmatic.sdk.openwrap.interstitial;

public abstract class POBInterstitialEvent {
    public abstract void destroy();
}
