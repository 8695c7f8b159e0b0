/*
 * Loads and shows an interstitial through the PubMatic OpenWrap SDK, which builds its Google
 * request through a GAM next-gen event handler. load() connects the handler's config listener to
 * the shared targeting code, creates the POBInterstitial and starts loading. SDK listener events
 * reach the main thread through notifyOnMain and go to private handlers. Closing, a failed load
 * and a failed show all end in destroyAd(), which releases the SDK objects and clears the
 * listener, so a later load() starts from nothing.
 */
package com.ixtafen.weeronline.ui.ads.interstitial

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.eventhandler.gamnextgen.GAMNextGenFullScreenConfigListener
import com.pubmatic.sdk.openwrap.eventhandler.gamnextgen.GAMNextGenInterstitialEventHandler
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial
import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdHelper
import timber.log.Timber

class MelvoViaInterstitialAdManager(
    private val adUnitId: String,
    adHelper: AdHelper,
    paramsProvider: () -> AdBundleGeneratorParams,
) : InterstitialAdManager(adHelper, paramsProvider) {

    private var interstitial: POBInterstitial? = null
    private var eventHandler: GAMNextGenInterstitialEventHandler? = null
    private var isLoadRequested = false

    override fun destroy() {
        cancelPendingCallbacks()
        destroyAd()
    }

    override fun load(activity: Activity) {
        // interstitial is assigned before loadAd(), so it stays non-null until destroyAd(). This
        // check therefore blocks new requests both while the ad loads and while it is ready.
        if (isLoadRequested || interstitial != null) return
        isLoadRequested = true

        val applicationContext = activity.applicationContext
        val handler = GAMNextGenInterstitialEventHandler(adUnitId)
        handler.setConfigListener(object : GAMNextGenFullScreenConfigListener {
            // The SDK calls this while it builds its Google request, passing the bid or null. The
            // request gets the same targeting and Torrobex labels as in the Google-only manager.
            override fun configure(
                requestBuilder: AdRequest.Builder,
                bid: POBBid?,
            ) {
                updateAdRequest(
                    context = applicationContext,
                    builder = requestBuilder,
                    adUnitId = adUnitId,
                    bid = bid,
                )
                Timber.i("melvovia interstitial - updating request")
            }
        })
        eventHandler = handler

        val obInterstitial = POBInterstitial(
            activity,
            "YOUR_PUBMATIC_PUBLISHER_ID",
            3724,
            adUnitId,
            handler,
        )
        obInterstitial.setListener(object : POBInterstitial.POBInterstitialListener() {
            override fun onAdReceived(ad: POBInterstitial) {
                super.onAdReceived(ad)
                notifyOnMain { onInterstitialAdReceived() }
            }

            override fun onAdFailedToLoad(ad: POBInterstitial, error: POBError) {
                super.onAdFailedToLoad(ad, error)
                notifyOnMain { onInterstitialAdFailedToLoad() }
            }

            override fun onAdFailedToShow(ad: POBInterstitial, error: POBError) {
                super.onAdFailedToShow(ad, error)
                notifyOnMain { onInterstitialAdFailedToShow() }
            }

            override fun onAdImpression(ad: POBInterstitial) {
                super.onAdImpression(ad)
                notifyOnMain { onInterstitialAdImpression() }
            }

            override fun onAdClosed(ad: POBInterstitial) {
                super.onAdClosed(ad)
                notifyOnMain { onInterstitialAdClosed() }
            }
        })
        interstitial = obInterstitial
        obInterstitial.loadAd()
    }

    override fun show(activity: Activity): Boolean {
        val loadedInterstitial = interstitial ?: return false
        // If show() throws, the error is logged, the ad is released and the result is false.
        // Success only means show() returned; the listener is notified later, from the impression
        // callback.
        return runCatching { loadedInterstitial.show() }
            .onFailure { throwable ->
                Timber.i("melvovia interstitial failed to show (${throwable.message})")
                destroyAd()
            }
            .isSuccess
    }

    private fun onInterstitialAdReceived() {
        // Only the flag is reset here. The held interstitial still blocks load() until the ad
        // closes or fails.
        isLoadRequested = false
    }

    private fun onInterstitialAdFailedToLoad() {
        destroyAd()
    }

    private fun onInterstitialAdFailedToShow() {
        destroyAd()
    }

    private fun onInterstitialAdImpression() {
        listener?.onAdShown()
    }

    private fun onInterstitialAdClosed() {
        destroyAd()
    }

    /**
     * Each SDK call is wrapped in runCatching, so a throw from one of them does not skip the rest
     * of the cleanup.
     */
    private fun destroyAd() {
        interstitial?.runCatching {
            this.setListener(null)
        }
        interstitial?.runCatching {
            this.destroy()
        }
        interstitial = null
        isLoadRequested = false

        eventHandler?.runCatching {
            this.setConfigListener(null)
            this.destroy()
        }
        eventHandler = null
        listener = null
    }
}
