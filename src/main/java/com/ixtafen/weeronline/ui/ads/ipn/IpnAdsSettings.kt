/*
 * Read-only Boolean switches for IPN ad behaviour, supplied by the implementer.
 */
package com.ixtafen.weeronline.ui.ads.ipn

interface IpnAdsSettings {
    val useMelvoVia: Boolean

    val stickyBannerEnabled: Boolean

    val useAdaptiveAdSize: Boolean

    val sunGraph24hEnabled: Boolean
}
