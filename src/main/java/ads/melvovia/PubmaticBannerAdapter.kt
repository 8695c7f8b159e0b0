package ads.melvovia

import Eh.w0
import ads.banner.AdTracker
import ads.banner.AdViewFactory
import ads.banner.BannerAdHandle
import ads.banner.LayoutChangeListener
import ads.events.AdEventSink
import ads.request.AdRequest
import android.app.Activity
import app.ads.AdLogger
import app.ads.AdNetwork
import app.ads.AdSizeSpec
import app.ads.PublisherSdk
import app.ads.toAdSize
import app.ads.toAdSizes
import app.functions.SwitchedThunk
import app.melvovia.MelvoViaConfiguration
import app.screen.SwitchFunction0
import app.ui.layout.ViewLayoutCallback
import app.ui.BannerConfigCallback
import app.ui.DeferredAction
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.eventhandler.gamnextgen.GAMNextGenBannerEventHandler
import kotlin.jvm.internal.Ref

/**
 * Loads banners through a PubMatic MelvoVia auction with the Google Ad Manager next-gen
 * event handler. Resolves sizes, the request and the listeners; the returned
 * [BannerAdHandle] wraps the banner view.
 */
public class PubmaticBannerAdapter(
    /** The MelvoVia configuration. */
    private val configuration: MelvoViaConfiguration,
    /** Whether test mode is on. */
    private val testMode: Boolean,
    /** The events service. */
    private val events: AdEventSink,
) : AdViewFactory {
    /** The ad network that serves the banners. */
    private val network: AdNetwork = AdNetwork.Google

    /** Loads a banner described by [request] over an MelvoVia auction, served by Google Ad Manager. */
    override fun loadBanner(
        request: AdRequest,
        host: Activity,
    ): BannerAdHandle {
        // One tracker feeds the context and the event listener, so every event shares its request
        // and clock.
        val tracker = AdTracker(request, events)

        val ctx = BannerContext(host, request, configuration, testMode, tracker)
        val sizes = request.sizes
        val adSizes = toAdSizes(sizes, host)
        // A shared holder: the config listener and the config callback read the same current
        // request, not a copy.
        val reqRef = Ref.ObjectRef<AdRequest>()
        reqRef.element = request
        val adaptive = sizes
                .filterIsInstance<AdSizeSpec.Adaptive>()
                .w0()
        val fixed = sizes
                .filterIsInstance<AdSizeSpec.Fixed>()
                .map { POBAdSize(it.width, it.height) }
        // MelvoVia only bids on fixed sizes, so the adaptive size goes to Google Ad Manager alone.
        val eventHandler = when {
            // An adaptive size with fixed sizes: MelvoVia bids on the fixed sizes.
            adaptive != null && fixed.isNotEmpty() -> {
                GAMNextGenBannerEventHandler(
                    host,
                    request.adUnit,
                    adaptive.toAdSize(host),
                    fixed.toTypedArray(),
                )
            }
            else -> {
                // The adaptive size still reaches the handler through adSizes.
                if (adaptive != null) {
                    AdLogger.i {
                        "${request.adUnit} asks only for an adaptive size, which " +
                                "MelvoVia cannot auction; Google Ad Manager serves it unbid"
                    }
                }
                // Otherwise the handler gets the converted sizes.
                GAMNextGenBannerEventHandler(
                    host,
                    request.adUnit,
                    adSizes,
                )
            }
        }

        // Stamps targeting onto each ad server request.
        eventHandler.setConfigListener(BannerConfigListener(adSizes, reqRef))

        val adUnit = request.adUnit
        val ad = POBBannerView(
            ctx.host,
            "YOUR_PUB_ID",
            0,
            adUnit,
            eventHandler,
        )

        // Lifecycle events go to the tracker, which also holds the load start used for latency.
        ad.setListener(BannerEventListener(ctx.tracker))

        if (ctx.testMode) {
            AdLogger.i { "MelvoVia test mode is on for $adUnit" }
            // Test flags are set only when the view exposes a request. If adRequest is null, they
            // are skipped without a message.
            ad.adRequest?.run {
                enableTestMode(true)
                enableDebugState(true)
                enableReturnAllBidStatus(true)
            }
        }

        val configCallback = BannerConfigCallback(reqRef, ctx, ad, 1)
        val switchFunction = SwitchFunction0(17, ad)
        val layoutCallback = ViewLayoutCallback(13, ad)
        val switchedThunk = SwitchedThunk(ctx, ad)
        val deferredAction = DeferredAction(ctx, ad, eventHandler)
        val handle = BannerAdHandle(ad, configCallback, switchFunction, layoutCallback, switchedThunk, deferredAction)

        // Layout changes are routed to the handle, not to the adapter.
        ad.addOnLayoutChangeListener(LayoutChangeListener(handle))

        // This must be set before loadAd so the received or failed event can turn it into a
        // latency. The wait for SDK readiness is counted too.
        tracker.pendingStart = tracker.elapsedMillis() // starts the clock for the load latency
        // Starts the banner auction once the SDK is ready.
        PublisherSdk.whenReady { ad.loadAd() }

        // The handle may be returned before the auction has started.
        return handle
    }
}
