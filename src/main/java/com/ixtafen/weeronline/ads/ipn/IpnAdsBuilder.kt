/*
 * Supplies the two app-scoped inputs that IpnAds.create expects: targeting backed by AdParameters,
 * and settings backed by the Firebase remote config reader.
 */
package com.ixtafen.weeronline.ads.ipn

import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.support.FirebaseRemoteConfigReader
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings

class IpnAdsBuilder {

    @AppScope
    fun providesIpnAdTargeting(
        adParameters: AdParameters
    ): IpnAdTargeting {
        return AdParametersIpnAdTargeting(adParameters)
    }

    @AppScope
    fun providesIpnAdsSettings(): IpnAdsSettings {
        return RemoteConfigIpnAdsSettings(FirebaseRemoteConfigReader)
    }
}
