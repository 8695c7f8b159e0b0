/*
 * Renders an IPN placement as a BannerAd by turning it into a banner spec built from the settings,
 * the targeting and the current screen width.
 */
package com.ixtafen.weeronline.ui.ads.ipn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import banner.BannerAd
import kotlin.math.roundToInt

@Composable
internal fun IpnBannerAd(
    placement: IpnAdPlacement,
    settings: IpnAdsSettings,
    targeting: IpnAdTargeting,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Screen width in dp.
    val screenWidthDp = remember(context) {
        // Pixels divided by density gives dp, so 1080 px at density 2.625 rounds to 411; the value
        // is kept until the context changes.
        context.resources.displayMetrics.let { it.widthPixels / it.density }.roundToInt()
    }
    val spec = placement.toBannerAdSpec(settings, targeting, screenWidthDp)
    BannerAd(
        spec,
        modifier,
    )
}
