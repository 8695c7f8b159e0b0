package com.ixtafen.weeronline.ui.ads.interstitial

import com.ixtafen.weeronline.domain.ads.AdProvider
import com.ixtafen.weeronline.domain.ads.InterstitialConfig
import com.ixtafen.weeronline.ui.ads.AdViewType

fun InterstitialConfig.toUiConfig(): InterstitialUiConfig {
    // An empty adUnitId falls back to the interstitial view type's unit; any provider but MelvoVia
    // gets the Google manager.
    val resolvedAdUnitId = adUnitId.ifEmpty { AdViewType.INTERSTITIAL.adUnit }
    return InterstitialUiConfig(
        adUnitId = resolvedAdUnitId,
        isMelvoVia = provider == AdProvider.MelvoVia,
    )
}
