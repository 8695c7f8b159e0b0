/*
 * Base for the interstitial managers, holding what both providers share: request targeting built
 * from AdHelper, and a main-thread callback scope whose pending blocks can be cancelled together.
 * Subclasses implement load, show and destroy, and the companion picks the subclass from the
 * config. Provider callbacks go through notifyOnMain, so state is only touched on the main thread.
 * destroy() in each subclass cancels pending callbacks first, so results that arrive late are
 * dropped.
 */
package com.ixtafen.weeronline.ui.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequestBuilder
import com.pubmatic.sdk.openwrap.core.POBBid
import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdHelper
import com.ixtafen.weeronline.ui.ads.torrobex.TorrobexAds
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class InterstitialAdManager(
    private val adHelper: AdHelper,
    private val paramsProvider: () -> AdBundleGeneratorParams,
) {
    /**
     * A SupervisorJob keeps one failing block from cancelling the others. cancelChildren leaves
     * the job active, so the manager still accepts callbacks after destroy().
     */
    private val pendingCallbacks: CompletableJob by lazy { SupervisorJob() }
    private val mainScope: CoroutineScope by lazy { CoroutineScope(pendingCallbacks + Dispatchers.Main) }
    var listener: InterstitialAdListener? = null
    private val torrobexAds: TorrobexAds = TorrobexAds()

    abstract fun load(activity: Activity)

    abstract fun show(activity: Activity): Boolean

    abstract fun destroy()

    fun cancelPendingCallbacks() {
        pendingCallbacks.cancelChildren()
    }

    fun updateAdRequest(
        context: Context,
        builder: BaseRequestBuilder<*>,
        adUnitId: String,
        bid: POBBid?,
    ) {
        // paramsProvider is called on every request, so the params are rebuilt from the config
        // each time.
        val adBundle = adHelper.generateAdBundle(paramsProvider())
        builder.setPublisherProvidedId(adHelper.ppId)
        builder.setGoogleExtrasBundle(adBundle)
        // Every targeting value is also added as a string to the bundle used for Torrobex labelling.
        val torrobexBundle = Bundle()
        // Null values are skipped. Other values are stored through toString, so an Int 5 becomes
        // the string "5".
        adBundle.keySet().forEach { key ->
            adBundle.get(key)?.let { value ->
                builder.putCustomTargeting(key, value.toString())
                torrobexBundle.putString(key, value.toString())
            }
        }
        torrobexAds.labelInterstitialRequest(context, builder, torrobexBundle, adUnitId, bid)
    }

    // Runs the block on the main thread; pending blocks are dropped by cancelPendingCallbacks().
    fun notifyOnMain(block: () -> Unit) {
        mainScope.launch {
            block()
        }
    }

    companion object InterstitialAdManagerFactory {
        /**
         * Returns a manager that has not loaded yet. show() returns false until load() has
         * produced an ad.
         */
        fun create(
            config: InterstitialUiConfig,
            adHelper: AdHelper,
        ): InterstitialAdManager {
            // isMelvoVia picks the manager; both take the same adUnitId and build params from the
            // config on demand.
            return if (config.isMelvoVia) {
                MelvoViaInterstitialAdManager(
                    adUnitId = config.adUnitId,
                    adHelper = adHelper,
                ) { config.toAdBundleGeneratorParams() }
            } else {
                GoogleInterstitialAdManager(
                    adUnitId = config.adUnitId,
                    adHelper = adHelper,
                ) { config.toAdBundleGeneratorParams() }
            }
        }
    }

    fun interface InterstitialAdListener {
        fun onAdShown()
    }
}
