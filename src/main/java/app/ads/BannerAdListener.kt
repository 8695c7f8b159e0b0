/*
 * Passes the outcome of one banner load on to the main thread: a failure sends its message to the
 * tracker's loadFailed, and a loaded ad goes to the onLoaded callback.
 */
package app.ads

import adload.AdLoadCallback
import app.adview.AdTracker
import app.state.StateHolder
import app.util.AppUtils
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/**
 * Load callback for a banner ad; both results are handed on through [AppUtils.runOnMainThread].
 */
class BannerAdListener(
    val loader: AdTracker,
    val onLoaded: (BannerAd) -> Unit,
) : AdLoadCallback<BannerAd> {

    val stateHolder = StateHolder(this)

    override fun onAdFailedToLoad(error: LoadAdError) {
        AppUtils.runOnMainThread {
            loader.loadFailed(error.message)
        }
    }

    override fun onAdLoaded(ad: BannerAd) {
        // The ad is not kept here; the caller's onLoaded decides where it is stored.
        AppUtils.runOnMainThread {
            onLoaded.invoke(ad)
        }
    }
}
