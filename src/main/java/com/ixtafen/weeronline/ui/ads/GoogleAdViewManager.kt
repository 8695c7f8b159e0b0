/*
 * Builds a Google Ad Manager banner request for the slot and loads it into an SDK AdView, relaying
 * the result to the shared AdViewManager state and listener. The bundle from adBundle feeds both
 * custom targeting and the Google extras. Callbacks move onto the manager's main-thread scope, so
 * destroyAd can cancel them.
 */
package com.ixtafen.weeronline.ui.ads

import android.app.Activity
import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the slot's banner from Google Ad Manager, with the ppid, content URL and key-values of the
 * ad helper.
 */
class GoogleAdViewManager(
    context: Context,
    adViewType: AdViewType,
    adHelper: AdHelper,
) : AdViewManager<AdView>(context, adViewType, adHelper) {

    override fun createAdView(): AdView = AdView(context)

    override fun requestAd(activity: Activity, adView: AdView) {
        val adBundle = adBundle()
        // Only one size is offered, the slot's largest, such as 320 by 250 for OVERVIEW_1.
        val request = BannerAdRequest.Builder(adViewType.adUnit, listOf(AdSize(adViewType.maxWidth, adViewType.maxHeight)))
            .setPublisherProvidedId(adHelper.ppId)
            .apply {
                (contentUrl ?: adHelper.getContentUrl(adViewType)).takeIf { it.isNotEmpty() }?.let { setContentUrl(it) }
                // Each bundle value is sent as its toString text, and keys whose value is null are
                // skipped.
                adBundle.keySet().forEach { key -> adBundle.get(key)?.let { putCustomTargeting(key, it.toString()) } }
            }
            .setGoogleExtrasBundle(adBundle)
            .build()

        adView.loadAd(
            request,
            object : AdLoadCallback<BannerAd> {
                override fun onAdLoaded(ad: BannerAd) {
                    scope.launch {
                        markAdLoaded()
                        // Reports the manager's own AdView rather than the BannerAd, and calls
                        // nothing if adView has been cleared.
                        this@GoogleAdViewManager.adView?.let { adViewManagerListener?.onAdLoaded(it) }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    scope.launch {
                        Timber.i("ad failed - $adViewType (${adError.message})")
                        // Clears the loaded flag before the listener hears of the failure.
                        markAdFailed()
                        adViewManagerListener?.onAdFailed()
                    }
                }
            },
        )
    }

    override fun destroyAdView(adView: AdView) {
        adView.destroy()
    }
}
