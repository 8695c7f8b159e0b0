package com.ixtafen.weeronline.ads.interstitial

/**
 * The builder's implementation gets the events bus that the dispatcher collects.
 */
interface InterstitialAdTrigger {
    /**
     * Requests the app to preload an interstitial ad.
     * Real ad showing should be done later when requested using [showInterstitial] method.
     */
    fun prepareInterstitial()

    /**
     * Requests the app to show an interstitial ad.
     */
    fun showInterstitial()
}
