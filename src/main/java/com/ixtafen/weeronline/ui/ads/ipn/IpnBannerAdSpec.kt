/*
 * Turns an IpnAdPlacement into a BannerAdSpec: placementId and adUnit pass through, the sizes are
 * the fixed sizes plus at most one extra slot, and the content URL comes from the targeting.
 */
package com.ixtafen.weeronline.ui.ads.ipn

import app.ads.AdSlot
import dalvatia.network.ads.BannerAdSpec

fun IpnAdPlacement.toBannerAdSpec(
    settings: IpnAdsSettings,
    targeting: IpnAdTargeting,
    deviceWidthDp: Int,
): BannerAdSpec = BannerAdSpec(
    placementId,
    adUnit,
    buildList {
        addAll(fixedSizes)
        // With a sticky banner only fixed sizes are offered; otherwise one adaptive slot (device
        // width by maxHeight) or AdSlot.Standard is appended.
        if (!settings.stickyBannerEnabled) {
            add(
                if (settings.useAdaptiveAdSize) {
                    AdSlot.AdSlotAdaptive.Sized(
                        deviceWidthDp,
                        maxHeight,
                    )
                } else {
                    AdSlot.Standard
                },
            )
        }
    },
    targeting.contentUrl(this),
)
