/*
 * Declares the single hook that the builder passes to the controller as onAdShown.
 */
package com.ixtafen.weeronline.ads.interstitial

interface InterstitialAdShownRecorder {
    fun record()
}
