/*
 * Holds the ad unit and targeting for an interstitial. The type and key values default to those of
 * the interstitial view type.
 */
package com.ixtafen.weeronline.ui.ads.interstitial

import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdViewType

data class InterstitialUiConfig(
    val adUnitId: String,
    val isMelvoVia: Boolean,
    val adType: String = AdViewType.INTERSTITIAL.adType,
    val adKeyValues: List<String> = AdViewType.INTERSTITIAL.keyValues.toList(),
)

fun InterstitialUiConfig.toAdBundleGeneratorParams(): AdBundleGeneratorParams =
    AdBundleGeneratorParams(adKeyValues, adType)
