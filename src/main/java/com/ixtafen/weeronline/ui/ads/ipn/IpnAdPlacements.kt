/*
 * Holds the IPN placements as fixed values; only the 24-hour sun graph footer banner is defined.
 */
package com.ixtafen.weeronline.ui.ads.ipn

import app.ads.AdSlot
import app.ads.AdSlot.AdSlotFixedSize
import com.ixtafen.weeronline.ui.ads.AdKeys

/** Registry of IPN ad placements. */
internal object IpnAdPlacements {
    /**
     * Offers a 320x120 custom size ahead of the standard banner sizes, and targets on five AdKeys
     * groups combined into one list.
     */
    val sunGraph24h = IpnAdPlacement(
        placementId = "detail_sun_graph",
        adUnitPath = "SunGraph/24Hour/BannerFooter",
        page = "SGraphD",
        fixedSizes = listOf(AdSlotFixedSize(320, 120), AdSlot.largeBanner, AdSlot.banner, AdSlot.fullBanner, AdSlot.mediumRectangle),
        keyNames = (AdKeys.generalKeys + AdKeys.destinationKeys + AdKeys.destinationWeatherForecastKeys + AdKeys.commercialForecastKeys + AdKeys.marketWeatherForecastKeys).toList(),
    )
}
