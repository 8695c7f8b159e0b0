/*
 * Forwards a Google interstitial's full-screen events to its manager on the main thread. Dismissal
 * or a failed show destroys the manager's ad state, showing notifies the listener, and clicks and
 * impressions are ignored.
 */
package com.ixtafen.weeronline.ui.ads.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

class GoogleInterstitialFullScreenCallback(
    private val manager: GoogleInterstitialAdManager,
) : InterstitialAdEventCallback {

    override fun onAdClicked() {}

    override fun onAdDismissedFullScreenContent() {
        manager.notifyOnMain { manager.destroy() }
    }

    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
        manager.notifyOnMain { manager.destroy() }
    }

    override fun onAdImpression() {}

    override fun onAdShowedFullScreenContent() {
        manager.notifyOnMain { manager.listener?.onAdShown() }
    }
}
