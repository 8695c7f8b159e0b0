package com.ixtafen.weeronline.domain.ads

/**
 * Repository providing interstitial ad configuration.
 */
interface InterstitialAdsRepository {

    /**
     * The ad unit ID to use for interstitial ads.
     */
    val adUnitId: String

    /**
     * The ad provider to use for loading and showing interstitial ads.
     */
    val adProvider: AdProvider
}
