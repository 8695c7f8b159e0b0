package com.ixtafen.weeronline.ui.ads

import android.app.Activity
import android.content.Context
import android.view.View
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Loads one ad of [adViewType] through one ad SDK into the view [T] and reports each step to its
 * listener. The manager holds the application context; the activity is passed in for each load.
 */
abstract class AdViewManager<T : View>(
    protected val context: Context,
    val adViewType: AdViewType,
    protected val adHelper: AdHelper,
) {
    interface AdViewManagerListener {
        fun onAdRequested()

        fun onAdFailed()

        fun onAdInitialized()

        fun onAdInitializing()

        fun onAdLoaded(adView: View)
    }

    /** Parent of the SDK callbacks' main-thread work; destroyAd cancels what is pending. */
    val adJob: Lazy<CompletableJob> = lazy { SupervisorJob() }
    protected val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main.immediate + adJob.value) }

    private var listener: AdViewManagerListener? = null
    val adViewManagerListener: AdViewManagerListener?
        get() = listener

    /** Created on the first load and kept until destroyAd. */
    var adView: T? = null
        private set

    var isAdLoaded: Boolean = false
        private set

    protected var contentUrl: String? = null
        private set

    /** The sticky banner shows only while remote config enables it. */
    val stickyBannerEnable: Boolean?
        get() = adHelper.stickyBannerEnabled

    fun setAdViewManagerListener(listener: AdViewManagerListener?) {
        this.listener = listener
    }

    fun setContentUrl(contentUrl: String?) {
        this.contentUrl = contentUrl
    }

    /** Creates the ad view on the first call; every call then requests a new ad into it. */
    fun loadAd(activity: Activity) {
        val view = adView ?: run {
            listener?.onAdInitializing()
            createAdView().also {
                adView = it
                listener?.onAdInitialized()
            }
        }
        listener?.onAdRequested()
        requestAd(activity, view)
    }

    fun markAdLoaded() {
        isAdLoaded = true
    }

    fun markAdFailed() {
        isAdLoaded = false
    }

    fun destroyAd() {
        // Only pending callbacks are dropped, so the manager can load again afterwards.
        if (adJob.isInitialized()) adJob.value.cancelChildren()
        adView?.let { destroyAdView(it) }
        adView = null
        isAdLoaded = false
    }

    /** The key-values of this slot's requests, from the ad helper. */
    protected fun adBundle() =
        adHelper.generateAdBundle(AdBundleGeneratorParams(adViewType.keyValues.toList(), adViewType.adType))

    protected abstract fun createAdView(): T

    protected abstract fun requestAd(activity: Activity, adView: T)

    protected abstract fun destroyAdView(adView: T)
}
