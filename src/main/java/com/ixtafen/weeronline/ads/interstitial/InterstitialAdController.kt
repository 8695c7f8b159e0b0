package com.ixtafen.weeronline.ads.interstitial

import android.app.Activity
import com.ixtafen.weeronline.ui.ads.AdHelper
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdManager
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialUiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Orchestrator of an [InterstitialAdManager].
 * Can preload and show interstitials.
 */
class InterstitialAdController(
    private val interstitialAdManagerFactory: (InterstitialUiConfig) -> InterstitialAdManager,
    private val adHelper: AdHelper,
    private val onAdShown: () -> Unit,
) {
    private var adManager: InterstitialAdManager? = null
    private var preloadRequested = false
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun destroy() {
        Timber.i("interstitial destroyed")
        // Afterwards preloadRequested is false and adManager is null, so the next preload starts
        // from a new manager.
        scope.coroutineContext.cancelChildren()
        adManager?.destroy()
        adManager = null
        preloadRequested = false
    }

    /**
     * Inits an [InterstitialAdManager] instance with the received [config]
     * and requests it to preload the ad.
     */
    fun preload(activity: Activity, config: InterstitialUiConfig) {
        // While a manager exists, the config of later preloads is ignored. Only destroy lets a new
        // config take effect.
        if (adManager == null) {
            adManager = interstitialAdManagerFactory(config)
        }
        // Set on every preload, so the listener always points at this controller's onAdShown.
        adManager?.listener = InterstitialAdManager.InterstitialAdListener { onAdShown() }

        // Only the first request can wait for the ad id. Later ones load at once, even while that
        // wait is pending.
        if (preloadRequested) {
            adManager?.load(activity)
        } else {
            preloadRequested = true
            if (adHelper.adId != null) {
                adManager?.load(activity)
            } else {
                // The first load waits until the advertising id is known.
                scope.launch {
                    adHelper.requestAdId(activity.applicationContext, {
                        adManager?.load(activity)
                    })
                }
            }
        }
    }

    /**
     * Requests an [InterstitialAdManager] instance to show the interstitial ad.
     */
    fun showIfReady(activity: Activity) {
        // Does nothing before the first preload. Readiness is left to the manager.
        adManager?.show(activity)
    }
}
