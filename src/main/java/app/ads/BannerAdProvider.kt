/*
 * Creates a banner view for a request and wraps it in a BannerAdHandle whose load, current-ad and
 * destroy actions all share the same view, size list and listener. The listener stores a loaded ad
 * in a local variable that the handle's ad getter returns, so the getter yields null until a load
 * succeeds. The load action reads the request back from ppidStore.context. The first load is
 * handed to PublisherSdk.ones as a PendingBannerLoad.
 */
package app.ads

import android.app.Activity
import app.adevents.AdEventSink
import app.adrequest.AdRequest
import app.adview.AdTracker
import app.adview.AdViewFactory
import app.adview.BannerAdHandle
import app.adview.LayoutChangeListener
import app.paid.storage.GpidSharedPrefsStore
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd

/**
 * [AdViewFactory] that creates a Google / AdManager banner.
 */
class BannerAdProvider(val events: AdEventSink) : AdViewFactory {

    override fun createAdView(request: AdRequest, host: Activity): BannerAdHandle {
        val tracker = AdTracker(request, events)
        val ppidStore = GpidSharedPrefsStore().apply {
            context = request
            appName = tracker
        }
        val sizes: ArrayList<AdSize> = request.sizes.toAdSizes(host)
        val adView = AdView(host)
        var loadedAd: BannerAd? = null

        val listener = BannerAdListener(loader = tracker, onLoaded = { ad -> loadedAd = ad })

        // The two empty lambdas give those handle actions no effect.
        val adView2 = BannerAdHandle(
            adView,
            { adView.loadAd(buildAdRequest(ppidStore.context, sizes), listener) },
            {},
            {},
            { loadedAd },
            { adView.destroy() },
        )
        adView.addOnLayoutChangeListener(LayoutChangeListener(adView2))
        tracker.state = tracker.initialState()
        PublisherSdk.ones(PendingBannerLoad(adView, ppidStore, sizes, listener))
        return adView2
    }
}
