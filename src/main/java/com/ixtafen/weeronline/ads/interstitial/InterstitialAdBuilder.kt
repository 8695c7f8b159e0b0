/*
 * Wires the interstitial pipeline by hand: the trigger emits commands into an events bus, and the
 * dispatcher collects them and hands them to the controller. The visibility object goes both to
 * the trigger and to the shown recorder, which the controller calls through onAdShown. Callers
 * must build dependencies before the providers that take them, such as the repository before the
 * config use case and the recorder before the controller.
 */
package com.ixtafen.weeronline.ads.interstitial

import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.ads.events.InterstitialAdEvents
import com.ixtafen.weeronline.data.ads.InterstitialAdsRepositoryImpl
import com.ixtafen.weeronline.domain.ads.GetInterstitialConfigUseCase
import com.ixtafen.weeronline.domain.ads.InterstitialAdsRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility
import com.ixtafen.weeronline.mainkmp.di.getInterstitialVisibility
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdManager

/**
 * Builder of [InterstitialAdController] and [InterstitialAdTrigger].
 */
class InterstitialAdBuilder {
    /**
     * Only this and the visibility provider carry AppScope. The dispatcher and the trigger must
     * receive the same bus instance, or the commands the trigger emits reach no collector.
     */
    @AppScope
    fun provideAdEvents(): InterstitialAdEvents =
        InterstitialAdEvents()

    @AppScope
    fun provideInterstitialVisibility(): InterstitialAdVisibility =
        getInterstitialVisibility()

    fun provideInterstitialAdsRepository(): InterstitialAdsRepository =
        InterstitialAdsRepositoryImpl()

    fun provideInterstitialConfigUseCase(
        repository: InterstitialAdsRepository,
    ): GetInterstitialConfigUseCase =
        GetInterstitialConfigUseCase(repository)

    fun provideInterstitialAdShownRecorder(
        interstitialAdVisibility: InterstitialAdVisibility,
    ): InterstitialAdShownRecorder =
        InterstitialAdShownRecorderImpl(interstitialAdVisibility)

    /**
     * The factory lambda captures adParameters, so every manager the controller creates shares
     * them. The same object also serves as the controller's AdHelper.
     */
    fun provideInterstitialAdController(
        adParameters: AdParameters,
        interstitialAdShownRecorder: InterstitialAdShownRecorder,
    ): InterstitialAdController = InterstitialAdController(
        interstitialAdManagerFactory = { config -> InterstitialAdManager.create(config, adParameters) },
        adHelper = adParameters,
        onAdShown = interstitialAdShownRecorder::record,
    )

    fun provideInterstitialAdDispatcher(
        adEvents: InterstitialAdEvents,
        interstitialAdController: InterstitialAdController,
    ): InterstitialAdDispatcher = InterstitialAdDispatcher(
        adEvents = adEvents,
        interstitialController = interstitialAdController,
    )

    /**
     * Returns the trigger, which is the producer side of the bus the dispatcher consumes.
     */
    fun provideInterstitialGateway(
        adEvents: InterstitialAdEvents,
        getInterstitialConfig: GetInterstitialConfigUseCase,
        iapStatus: IAPStatus,
        interstitialAdVisibility: InterstitialAdVisibility,
    ): InterstitialAdTrigger = InterstitialAdTriggerImpl(
        adEvents = adEvents,
        getInterstitialConfig = getInterstitialConfig,
        iapStatus = iapStatus,
        interstitialAdVisibility = interstitialAdVisibility,
    )
}
