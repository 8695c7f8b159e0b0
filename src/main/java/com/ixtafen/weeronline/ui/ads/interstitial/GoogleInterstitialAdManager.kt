/*
 * Loads and shows one Google interstitial per manager through the Google mobile ads SDK. load()
 * builds the request with the shared targeting from the base class. SDK results reach the main
 * thread through notifyOnMain before any state changes. The event callback attached to a loaded ad
 * calls destroy() when the ad is dismissed or fails to show, which clears the ad and the listener
 * so a later load() can run.
 */
package com.ixtafen.weeronline.ui.ads.interstitial

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdHelper

class GoogleInterstitialAdManager(
    private val adUnitId: String,
    adHelper: AdHelper,
    paramsProvider: () -> AdBundleGeneratorParams,
) : InterstitialAdManager(adHelper, paramsProvider) {

    private var interstitialAd: InterstitialAd? = null
    /**
     * This flag stays set after a successful load. Only a failed load or destroy() clears it.
     */
    private var isLoadRequested = false

    override fun destroy() {
        cancelPendingCallbacks()
        interstitialAd?.setAdEventCallback(null)
        interstitialAd = null
        isLoadRequested = false
        listener = null
    }

    override fun load(activity: Activity) {
        // Returns early while a request is pending or an ad is held, so repeated calls make only
        // one request.
        if (isLoadRequested || interstitialAd != null) return
        isLoadRequested = true

        val request = AdRequest.Builder(adUnitId).apply {
            updateAdRequest(activity.applicationContext, this, adUnitId, null)
        }.build()

        InterstitialAd.load(
            request,
            object : AdLoadCallback<InterstitialAd> {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // State changes only inside notifyOnMain; destroy() clears the request flag,
                    // so a late ad is dropped.
                    notifyOnMain {
                        if (!isLoadRequested) return@notifyOnMain
                        ad.setAdEventCallback(GoogleInterstitialFullScreenCallback(this@GoogleInterstitialAdManager))
                        interstitialAd = ad
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing the flag lets the next load() try again.
                    notifyOnMain { isLoadRequested = false }
                }
            },
        )
    }

    /**
     * Returns true as soon as show() is called on a held ad. The ad is cleared only later, by
     * destroy() from the event callback.
     */
    override fun show(activity: Activity): Boolean {
        return interstitialAd?.let { ad ->
            ad.show(activity)
            true
        } ?: false
    }
}
