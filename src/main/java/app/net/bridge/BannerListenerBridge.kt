/*
 * Each override casts one of the three untyped fields to the type its role expects. On an instance
 * built by the socket constructor, a listener callback throws ClassCastException, and the reverse
 * holds for socket methods. In the listener role, load results go to the callback: failures as an
 * AdError, and success only after the banner view is stored on the e52 holder. Clicks, opens,
 * closes, leaving the app and app events all go through the kh0 target.
 */
package app.net.bridge

import ads.engine.AppEventReceiver
import dramerex.aq1
import dramerex.e52
import dramerex.ff3
import dramerex.kh0
import dramerex.of3
import dramerex.qe3
import adload.BannerLoadCallback
import buffer.Buffering
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationBannerListener
import concurrency.CoroutineLaunchers
import kotlin.coroutines.EmptyCoroutineContext
import stream.DataSink
import stream.DataSource
import stream.RealSink
import stream.RealSource
import stream.ResponseHandshake

// Serves two roles: a socket wrapper with buffered sink and source, or a banner mediation listener
// that forwards callbacks to the load callback and the event listener.
class BannerListenerBridge : ResponseHandshake, MediationBannerListener {
    /**
     * Socket role: the wrapped socket, which cancel() forwards to; listener role: the load
     * callback that receives every success and failure.
     */
    @JvmField val delegate: Any
    @JvmField val adRequest: Any
    @JvmField val target: Any

    constructor(socket: ResponseHandshake) {
        delegate = socket
        // Each buffer is built once here, so every sink() or source() call returns the same
        // buffered instance rather than a fresh wrapper.
        adRequest = Buffering.bufferSink(socket.sink())
        target = Buffering.bufferSource(socket.source())
    }

    /**
     * Listener role: the argument order differs from the field order, so the event listener ends
     * up in target and the holder in adRequest.
     */
    constructor(eventListener: kh0, loadCallback: BannerLoadCallback, bannerHolder: e52) {
        delegate = loadCallback
        adRequest = bannerHolder
        target = eventListener
    }

    override fun onAdFailedToLoad(
        adapter: MediationBannerAdapter,
        errorCode: Int,
    ) {
        val callback = delegate as BannerLoadCallback
        // The numeric code is turned into a name through the callback's qe3 error messages, and
        // the domain is fixed to "undefined".
        val errorName = (callback.errorMessages as qe3).a(errorCode)
        val adError = AdError(errorCode, errorName, "undefined")
        callback.onFailure(adError)
    }

    override fun onAdFailedToLoad(
        adapter: MediationBannerAdapter,
        adError: AdError,
    ) {
        (delegate as BannerLoadCallback).onFailure(adError)
    }

    override fun source(): DataSource = target as RealSource

    override fun cancel() {
        (delegate as ResponseHandshake).cancel()
    }

    override fun sink(): DataSink = adRequest as RealSink

    override fun onAdClicked(adapter: MediationBannerAdapter) {
        (target as kh0).d()
    }

    override fun onAdClosed(adapter: MediationBannerAdapter) {
        (target as kh0).b()
    }

    override fun onAdLeftApplication(adapter: MediationBannerAdapter) {
        (target as kh0).a()
    }

    override fun onAdLoaded(adapter: MediationBannerAdapter) {
        val bannerView = adapter.bannerView
        // A missing view is reported as a failure, and the early return keeps onSuccess from
        // running without a stored view.
        if (bannerView == null) {
            val adError =
                AdError(
                    0,
                    "Adapter returned a non-null View for getBannerView() after invoking the onAdLoaded() callback.",
                    "com.google.android.libraries.ads.mobile.sdk",
                )
            (delegate as BannerLoadCallback).onFailure(adError)
            return
        }
        (adRequest as e52).b = bannerView
        (delegate as BannerLoadCallback).onSuccess()
    }

    override fun onAdOpened(adapter: MediationBannerAdapter) {
        (target as kh0).c()
    }

    override fun onAppEvent(
        adapter: MediationBannerAdapter,
        name: String,
        data: String,
    ) {
        // Events are dropped when kh0 yields no receiver; otherwise the receiver must be an of3,
        // whose a value is passed with the ff3 task to CoroutineLaunchers.launch.
        val eventReceiver: AppEventReceiver? = (target as kh0).a()
        if (eventReceiver != null) {
            val receiver = eventReceiver as of3
            val task = ff3(receiver, name, data, null)
            // Mask 2 leaves the start mode at its default.
            CoroutineLaunchers.launch(receiver.a, EmptyCoroutineContext, null, aq1(task, null), 2)
        }
    }
}
