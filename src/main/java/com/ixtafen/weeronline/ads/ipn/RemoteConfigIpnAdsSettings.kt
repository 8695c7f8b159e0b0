/*
 * Exposes the IPN ad switches as remote config booleans. Each property has a getter and no stored
 * field, so every read asks the reader again. It returns whatever the reader gives at that moment,
 * not a value captured at construction.
 */
package com.ixtafen.weeronline.ads.ipn

import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.support.RemoteConfigReader
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings

class RemoteConfigIpnAdsSettings(
    private val remoteConfig: RemoteConfigReader
) : IpnAdsSettings {

    override val stickyBannerEnabled: Boolean
        get() = remoteConfig.boolean(RemoteConfig.Config.StickyBannerEnabled)

    override val sunGraph24hEnabled: Boolean
        get() = remoteConfig.boolean(RemoteConfig.Config.IpnAdsSdkDetailSunGraph)

    override val useAdaptiveAdSize: Boolean
        get() = remoteConfig.boolean(RemoteConfig.Config.UseAdaptiveAdSize)

    override val useMelvoVia: Boolean
        get() = remoteConfig.boolean(RemoteConfig.Config.UseMelvoViaSdk)
}
