/*
 * Forwards each record call to InterstitialAdVisibility.recordAdShown and keeps no state of its
 * own.
 */
package com.ixtafen.weeronline.ads.interstitial

import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility

/**
 * Records shown interstitials in [InterstitialAdVisibility].
 */
class InterstitialAdShownRecorderImpl(
    private val interstitialAdVisibility: InterstitialAdVisibility,
) : InterstitialAdShownRecorder {
    override fun record() {
        interstitialAdVisibility.recordAdShown()
    }
}
