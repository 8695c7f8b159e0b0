/*
 * Hosts one banner ad inside a LinearLayout and ties its life to the window: attaching starts a
 * load, and detaching destroys it unless autoDestroyed is false. loadAd creates the ad manager
 * once, choosing the MelvoVia or Google implementation from remote config. When no ad id is known
 * yet, loadAd fetches one in a main-thread coroutine before loading. The inner listener then
 * adjusts the container's visibility and minimum size as the ad moves from initializing to loaded
 * or failed. adParameters is lateinit, so it must be assigned before loadAd or any listener
 * callback reads it.
 */
package com.ixtafen.weeronline.ads

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.AdViewContainerBinding
import com.ixtafen.weeronline.injection.view.ViewContext
import com.ixtafen.weeronline.injection.view.ViewInjection
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.support.RemoteConfig.Config
import com.ixtafen.weeronline.ui.ads.AdViewManager
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.ads.GoogleAdViewManager
import com.ixtafen.weeronline.ui.ads.MelvoViaAdViewManager
import com.ixtafen.weeronline.ui.util.findActivity
import com.ixtafen.weeronline.util.convertToDp
import com.ixtafen.weeronline.util.removeViews
import com.ixtafen.weeronline.util.setVisible
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

class AdViewContainer(context: Context, val adViewType: AdViewType) : LinearLayout(context), ViewContext {
    /**
     * Set once a load begins so that later attaches don't restart it, and cleared by destroyAds so
     * the next attach loads anew.
     */
    private var adLoadStarted: Boolean = false
    /**
     * Because of SupervisorJob, a failing child leaves the scope alive, and destroyAds cancels
     * only the children, so the scope stays usable for later loads.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val binding = AdViewContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When false, detaching keeps the ad, and the owner must call destroyAds itself.
     */
    var autoDestroyed = true
    private var adViewManager: AdViewManager<out View>? = null

    lateinit var adParameters: AdParameters

    override val activity: Activity
        get() {
            return super.activity
        }

    /**
     * The cast assumes the inner container sits in a LinearLayout, and the margin properties below
     * read and write these params directly.
     */
    private val adViewContainerParams: LinearLayout.LayoutParams
        get() {
            return binding.adViewContainer.layoutParams as LinearLayout.LayoutParams
        }

    var topMargin: Int
        get() = adViewContainerParams.topMargin
        set(value) {
            adViewContainerParams.topMargin = value
        }
    var bottomMargin: Int
        get() = adViewContainerParams.bottomMargin
        set(value) {
            adViewContainerParams.bottomMargin = value
        }

    inner class AdViewManagerListener : AdViewManager.AdViewManagerListener {
        override fun onAdRequested() = Unit

        override fun onAdFailed() {
            // On failure without ad consent, the container stays visible but its ad view is
            // hidden; with consent, the whole container is hidden.
            binding.adViewContainer.setVisible(adParameters.hasNoUserAdConsent)

            if (adParameters.hasNoUserAdConsent) {
                binding.adView.setVisible(false)
            }

            // Reset the minimum size of the container
            binding.adViewContainer.minimumHeight = 0
            binding.adViewContainer.minimumWidth = 0
        }

        override fun onAdInitialized() {
            adViewManager?.adView?.let {
                binding.adView.addView(it)
            }
        }

        override fun onAdInitializing() {
            // Reserves the ad type's maximum width, converted with convertToDp and rounded, before
            // the ad has a size of its own.
            binding.adViewContainer.minimumWidth = convertToDp(adViewType.maxWidth).roundToInt()
        }

        override fun onAdLoaded(adView: View) {
            Timber.i("ad loaded - $adViewType")

            binding.adView.setVisible(true)
            binding.adViewContainer.setVisible(true)

            // Drops the reserved size so that the loaded ad's own dimensions drive layout.
            binding.adViewContainer.minimumHeight = 0
            binding.adViewContainer.minimumWidth = 0

            binding.adViewContainer.requestLayout()
            binding.adViewContainer.invalidate()
        }
    }

    init {
        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        ViewInjection.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If loadAd returned early for lack of a host activity, the flag is still false, so a
        // later attach retries.
        if (!adLoadStarted) {
            loadAd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (autoDestroyed) {
            destroyAds()
        }
    }

    fun setAdBackground(background: Drawable?) {
        binding.adViewContainer.background = background
    }

    fun setContentUrl(contentUrl: String?) {
        adViewManager?.setContentUrl(contentUrl)
    }

    fun destroyAds() {
        Timber.i("ad destroyed - $adViewType")
        // Cancels a pending ad id request so that its callback can't load into a manager that is
        // being destroyed.
        scope.coroutineContext.cancelChildren()
        adViewManager?.destroyAd()
        adViewManager = null
        adLoadStarted = false

        // Removes every child of the container except the ad_view slot, which stays for the next
        // load.
        binding.adViewContainer.removeViews { it.id != R.id.ad_view }
    }

    /**
     * Ad-free (bought or granted): the ads are destroyed and the container is hidden; false shows
     * the container again for the next load.
     */
    fun updateAdFree(isAdFree: Boolean) {
        if (isAdFree) destroyAds()
        visibility = if (isAdFree) GONE else VISIBLE
    }

    /** Hides the container and destroys its ads (the screen turned ad-free). */
    fun hideAd() = updateAdFree(true)

    fun loadAd() {
        // Check if there is an activity context
        val hostActivity = context.findActivity()
        // Returns before setting adLoadStarted, leaving the container able to load later.
        if (hostActivity == null) {
            Timber.i("ad not loaded - $adViewType has no host activity")
            return
        }

        // A repeated call reuses the existing manager to load again instead of creating a new one.
        if (adLoadStarted) {
            adViewManager?.loadAd(hostActivity)
            return
        }

        adLoadStarted = true

        // Create the ad
        if (adViewManager == null) {
            // The manager receives the application context, and the host activity is passed only
            // to each loadAd call.
            val context = context.applicationContext

            // Reading remote config can throw class-initialization errors; either one is logged
            // and the config's default value is used instead.
            val useMelvoViaSdk = try {
                RemoteConfig.remoteConfigInstance.getBoolean(Config.UseMelvoViaSdk.parameterName)
            } catch (e: ExceptionInInitializerError) {
                Timber.e(e)
                Config.UseMelvoViaSdk.defaultValue as Boolean
            } catch (e: NoClassDefFoundError) {
                Timber.e(e)
                Config.UseMelvoViaSdk.defaultValue as Boolean
            }
            adViewManager =
                if (useMelvoViaSdk) MelvoViaAdViewManager(context, adViewType, adParameters) else GoogleAdViewManager(context, adViewType, adParameters)
            adViewManager?.setAdViewManagerListener(AdViewManagerListener())
        }

        // With no ad id yet, the id is requested first and the ad loads in its callback;
        // destroyAds cancels this coroutine.
        if (adParameters.adId == null) {
            scope.launch {
                adParameters.requestAdId(context.applicationContext, {
                    adViewManager?.loadAd(hostActivity)
                })
            }
        } else {
            adViewManager?.loadAd(hostActivity)
        }
    }
}
