/*
 * Gates interstitial ads in two steps. prepareInterstitial checks visibility for the current Plus
 * status, marks an ad as pending and emits a preload event with the UI config. showInterstitial
 * consumes that pending mark and emits a show event only if visibility still holds, so a show
 * without a prior successful prepare does nothing.
 */
package com.ixtafen.weeronline.ads.interstitial

import com.ixtafen.weeronline.ads.events.InterstitialAdEvents
import com.ixtafen.weeronline.domain.ads.GetInterstitialConfigUseCase
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdEvent
import com.ixtafen.weeronline.ui.ads.interstitial.toUiConfig

class InterstitialAdTriggerImpl(
    private val adEvents: InterstitialAdEvents,
    private val getInterstitialConfig: GetInterstitialConfigUseCase,
    private val iapStatus: IAPStatus,
    private val interstitialAdVisibility: InterstitialAdVisibility,
) : InterstitialAdTrigger {

    /**
     * Set only by a prepare that passed the visibility check, and cleared by the next show even
     * when that show emits nothing.
     */
    private var adPending = false

    override fun prepareInterstitial() {
        val isPlus = iapStatus.plusEnabled.value
        if (!interstitialAdVisibility.shouldShowAd(isPlus)) return
        adPending = true
        val config = getInterstitialConfig().toUiConfig()
        adEvents.tryEmit(InterstitialAdEvent.PreloadInterstitial(config))
    }

    override fun showInterstitial() {
        if (!adPending) return
        adPending = false
        // Plus status is read again here rather than reused from prepare.
        val isPlus = iapStatus.plusEnabled.value
        if (interstitialAdVisibility.shouldShowAd(isPlus)) {
            adEvents.tryEmit(InterstitialAdEvent.ShowInterstitial)
        }
    }
}
