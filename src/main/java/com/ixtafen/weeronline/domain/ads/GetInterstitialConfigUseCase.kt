/*
 * Builds an InterstitialConfig by reading the ad unit ID and provider from the repository on each
 * call.
 */
package com.ixtafen.weeronline.domain.ads

class GetInterstitialConfigUseCase(
    private val repository: InterstitialAdsRepository
) {

    operator fun invoke(): InterstitialConfig {
        return InterstitialConfig(
            adUnitId = repository.adUnitId,
            provider = repository.adProvider
        )
    }
}
