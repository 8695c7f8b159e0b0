/*
 * Builds the Ads instance from an AdsConfig. The config holds two ad providers, a key-values
 * provider for the 24-hour sun graph placement only, and a provider supplier fed by the settings
 * function. Targeting and settings arrive as functions rather than instances and are handed on
 * unchanged.
 */
package com.ixtafen.weeronline.ads.ipn

import com.ixtafen.weeronline.ui.ads.ipn.IpnAdKeyValuesProvider
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdPlacements
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings

import adkit.AdsConfig
import app.ads.AdsProviderSupplier
import app.melvovia.MelvoViaConfiguration
import app.ads.GoogleAdManagerConfig

import dalvatia.network.ads.Ads

object IpnAds {

    /**
     * isDebug drives both readSystemProperty and isDebug, so enabling debug also turns on reading
     * of system properties.
     */
    fun create(
        targeting: () -> IpnAdTargeting,
        settings: () -> IpnAdsSettings,
        isDebug: Boolean
    ): Ads {
        // Ad providers, key-value providers per placement and the settings source
        return Ads(
            AdsConfig(
                providers = listOf(
                    GoogleAdManagerConfig(0),
                    MelvoViaConfiguration(0)
                ),
                keyValuesProviders = listOf(
                    IpnAdKeyValuesProvider(
                        IpnAdPlacements.sunGraph24h,
                        targeting
                    )
                ),
                adsProviderSupplier = AdsProviderSupplier(settings, 0),
                readSystemProperty = isDebug,
                isDebug = isDebug
            )
        )
    }
}
