/*
 * Loads the slot's banner through a PubMatic OpenWrap POBBannerView, which the ad unit and largest
 * size configure once when it is created. The listener is attached in createAdView, so each later
 * requestAd only calls loadAd on that same view. Results move onto the manager's main scope,
 * update the loaded flag and reach the AdViewManager listener.
 */
package com.ixtafen.weeronline.ui.ads

import android.app.Activity
import android.content.Context
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the slot's banner through a MelvoVia (PubMatic OpenWrap) auction.
 */
class MelvoViaAdViewManager(
    context: Context,
    adViewType: AdViewType,
    adHelper: AdHelper,
) : AdViewManager<POBBannerView>(context, adViewType, adHelper) {

    override fun createAdView(): POBBannerView =
        POBBannerView(context, PUBLISHER_ID, PROFILE_ID, adViewType.adUnit, POBAdSize(adViewType.maxWidth, adViewType.maxHeight)).apply {
            setListener(object : POBBannerView.POBBannerViewListener() {
                override fun onAdReceived(view: POBBannerView) {
                    scope.launch {
                        markAdLoaded()
                        Timber.i("ad open wrap - ad received")
                        // Passes the banner view itself, the same instance the manager holds as
                        // adView.
                        adViewManagerListener?.onAdLoaded(view)
                    }
                }

                override fun onAdFailed(view: POBBannerView, error: POBError) {
                    scope.launch {
                        markAdFailed()
                        Timber.i("ad open wrap - ad failed (${error.errorMessage})")
                        adViewManagerListener?.onAdFailed()
                    }
                }
            })
        }

    override fun requestAd(activity: Activity, adView: POBBannerView) {
        // Every load reuses the publisher, profile, unit and size given when the view was created.
        adView.loadAd()
    }

    override fun destroyAdView(adView: POBBannerView) {
        adView.destroy()
    }

    private companion object {
        const val PUBLISHER_ID = "PUBMATIC_PUBLISHER_ID"
        const val PROFILE_ID = 3724
    }
}
