package com.ixtafen.weeronline.ui.ads.torrobex

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequestBuilder
import com.torrobex.cstv2.I2wUtils
import com.pubmatic.sdk.openwrap.core.POBBid
import com.ixtafen.weeronline.support.FirebaseRemoteConfigReader
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.support.RemoteConfigReader

/** Labels ad requests through [TrafficLabeler] when torrobex is enabled in remote config. */
class TorrobexAds(
    private val remoteConfigReader: RemoteConfigReader = FirebaseRemoteConfigReader,
    private val trafficLabeler: TrafficLabeler = I2wTrafficLabeler,
) {
    /**
     * Does nothing unless TorrobexEnabled is on in remote config; the banner format is derived from
     * the requested sizes.
     */
    fun labelBannerRequest(context: Context, builder: BaseRequestBuilder<*>, customTargeting: Bundle, adUnit: String, adSizes: List<AdSize>, bid: POBBid?) {
        if (!remoteConfigReader.boolean(RemoteConfig.Config.TorrobexEnabled)) return

        trafficLabeler.label(context, builder, customTargeting, I2wUtils.AdFormat.BannerOrNative(adSizes), adUnit, bid)
    }

    /**
     * Same remote-config gate; interstitials use one fixed format.
     */
    fun labelInterstitialRequest(context: Context, builder: BaseRequestBuilder<*>, customTargeting: Bundle, adUnit: String, bid: POBBid?) {
        if (!remoteConfigReader.boolean(RemoteConfig.Config.TorrobexEnabled)) return

        trafficLabeler.label(context, builder, customTargeting, I2wUtils.AdFormat.Interstitial, adUnit, bid)
    }
}
