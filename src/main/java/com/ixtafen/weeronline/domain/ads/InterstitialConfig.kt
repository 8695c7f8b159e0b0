/*
 * Pairs an ad unit ID with the provider that should serve it.
 */
package com.ixtafen.weeronline.domain.ads

data class InterstitialConfig(
    val adUnitId: String,
    val provider: AdProvider
)
