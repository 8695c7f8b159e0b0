/*
 * Requests to preload an interstitial with a given config, or to show it.
 */
package com.ixtafen.weeronline.ui.ads.interstitial

sealed class InterstitialAdEvent {
    data class PreloadInterstitial(val config: InterstitialUiConfig) : InterstitialAdEvent()
    object ShowInterstitial : InterstitialAdEvent()
}
