package com.ixtafen.weeronline.ui.ads.ipn

/** Builds an ad slot's key-values and content URL. */
interface IpnAdTargeting {
    /**
     * Key-values to attach to the given placement's request.
     */
    fun keyValues(placement: IpnAdPlacement): Map<String, String>
    fun contentUrl(placement: IpnAdPlacement): String
}
