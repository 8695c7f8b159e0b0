/*
 * Turns an IPN ad placement into targeting data by delegating to AdParameters. contentUrl maps the
 * placement to an AdViewType and asks for that view's content URL. keyValues builds an ad bundle
 * from the placement's key names and page, then flattens it into a string map.
 */
package com.ixtafen.weeronline.ads.ipn

import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdPlacement
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdPlacements
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting

class AdParametersIpnAdTargeting(private val adParameters: AdParameters) : IpnAdTargeting {
    private val viewTypesByPlacement = mapOf(
        IpnAdPlacements.sunGraph24h to AdViewType.DETAIL_SUN_GRAPH,
    )

    override fun contentUrl(placement: IpnAdPlacement): String {
        // getValue throws NoSuchElementException for any placement missing from the map, which
        // holds only sunGraph24h.
        val vt = viewTypesByPlacement.getValue(placement)
        return adParameters.getContentUrl(vt)
    }

    override fun keyValues(placement: IpnAdPlacement): Map<String, String> {
        val bundle =
            adParameters.generateAdBundle(
                AdBundleGeneratorParams(placement.keyNames, placement.page),
            )
        // Keys whose value is null or not a String are dropped, because Bundle.getString returns
        // null for them.
        return bundle.keySet().mapNotNull { key ->
            bundle.getString(key)?.let { value -> key to value }
        }.toMap()
    }
}
