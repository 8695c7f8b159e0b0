/*
 * Routes ad-mediation callbacks, image transforms and a service request to three untyped fields,
 * with each method casting them to the type it needs. For interstitial ads, load results go to
 * `callback` as `o_2`, lifecycle events go to `listener` as `kh0`, and the loaded adapter is
 * stored on `owner` as `e52`. For native ads, `owner` is a function that receives the mapper. In
 * `accept`, `owner` is a `ClientState`, and a pending result is registered under a fresh
 * transaction id before a parcel is sent. Each method relies on the fields holding the matching
 * types.
 */
package paiduser

import I6.h_2
import K6.u_2
import dramerex.e52
import dramerex.kh0
import dramerex.qe3
import dramerex.zo1
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.RemoteException
import b1.o_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import h9.k_2
import coroutines.internal.SerializerUtils
import java.util.HashMap
import app.ads.rewarded.ClientState
import u8.ServiceClient
import u8.ServiceInterface
import z8.ConnectionCallback

// Holds three values and implements several callbacks; each member reads the
// fields as the types it needs.
class AdLoadCallbackWrapper(
    val owner: Any,
    val callback: Any,
    val listener: Any,
) : W6.b_2,
    MediationAdLoadCallback<Any, Any>,
    MediationInterstitialListener,
    ConnectionCallback {

    /**
     * The secondary constructors take listener, callback, owner but pass them to the primary
     * constructor in owner, callback, listener order.
     */
    constructor(listener: kh0, callback: o_2, owner: e52) : this(owner as Any, callback as Any, listener as Any)

    constructor(listener: kh0, callback: o_2, owner: (UnifiedNativeAdMapper) -> Unit) : this(owner as Any, callback as Any, listener as Any)

    override fun onAdFailedToLoad(mediationInterstitialAdapter: MediationInterstitialAdapter, errorCode: Int) {
        val loadCallback = callback as o_2
        // The message text comes from the `qe3` held in the callback's `c` field, looked up by the
        // numeric code.
        val errorMessage = (loadCallback.c as qe3).a(errorCode)
        loadCallback.a(AdError(errorCode, errorMessage, "undefined"))
    }

    override fun onAdFailedToLoad(mediationInterstitialAdapter: MediationInterstitialAdapter, adError: AdError) {
        (callback as o_2).a(adError)
    }

    /**
     * The adapter is stored on the owner before `callback.a()` runs, so it is already set when
     * success is signalled.
     */
    override fun onAdLoaded(mediationInterstitialAdapter: MediationInterstitialAdapter) {
        (owner as e52).d = mediationInterstitialAdapter
        (callback as o_2).a()
    }

    override fun onAdClicked(mediationInterstitialAdapter: MediationInterstitialAdapter) {
        (listener as kh0).d()
    }

    override fun onAdClosed(mediationInterstitialAdapter: MediationInterstitialAdapter) {
        (listener as kh0).b()
    }

    override fun onAdLeftApplication(mediationInterstitialAdapter: MediationInterstitialAdapter) {
        (listener as kh0).a()
    }

    override fun onAdOpened(mediationInterstitialAdapter: MediationInterstitialAdapter) {
        (listener as kh0).c()
    }

    override fun onSuccess(mediationNativeAdapter: Any): Any {
        (owner as Function1<UnifiedNativeAdMapper, Unit>)(mediationNativeAdapter as UnifiedNativeAdMapper)
        (callback as o_2).a()
        // After the mapper is handed to the owner function and success is signalled, a `zo1` built
        // from the listener is returned as the load result.
        return zo1(listener as kh0)
    }

    override fun onFailure(adError: AdError) {
        (callback as o_2).a(adError)
    }

    /**
     * A string-only failure becomes an `AdError` with code 0.
     */
    override fun onFailure(loadAdError: String) {
        (callback as o_2).a(AdError(0, loadAdError, "undefined"))
    }

    /**
     * A `BitmapDrawable` is wrapped in `R6.f_2` together with `owner`, or gives null when its
     * bitmap is null, and is passed to `W6.a_2`. A `V6.c_2` is delegated to the listener, and any
     * other drawable yields null.
     */
    override fun transformImage(resource: u_2, dataSource: h_2): u_2? {
        var f: R6.f_2? = null
        val drawable = resource.get() as Drawable
        return when {
            drawable is BitmapDrawable -> {
                val bitmapDrawable = drawable
                val bitmap = bitmapDrawable.bitmap
                if (bitmap != null) {
                    f = R6.f_2(owner as L6.b_2, bitmap)
                }
                (callback as W6.a_2).a(f, dataSource)
            }
            drawable is V6.c_2 -> (listener as SerializerUtils).a(resource, dataSource)
            else -> null
        }
    }

    override fun accept(t: Any, u: Any) {
        val requestKey = callback as String
        val bundleContents = listener as String
        val serviceConnection = t as ServiceClient
        val result = u as k_2
        val clientState = owner as ClientState

        val pendingResults = clientState.C as HashMap<Long, k_2>
        // The id is the counter's new value, so a counter at 4 gives id 5.
        val transactionId = clientState.r.incrementAndGet()
        clientState.h()
        // The result is registered before the call so the entry exists for the whole transaction.
        pendingResults[transactionId] = result
        try {
            val serviceInterface = serviceConnection.service as ServiceInterface
            val parcel = serviceInterface.z0()
            parcel.writeString(requestKey)
            parcel.writeString(bundleContents)
            parcel.writeLong(transactionId)
            // The parcel carries the two strings and the id, in that order, and is sent with code
            // 9.
            serviceInterface.l2(parcel, 9)
        } catch (e: RemoteException) {
            // On `RemoteException` the entry is removed, so no stale pending result remains, and
            // the result receives the exception.
            pendingResults.remove(transactionId)
            result.a(e)
        }
    }
}
