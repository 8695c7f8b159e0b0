/*
 * Describes one IPN ad placement and derives its full ad unit path and the tallest of its fixed
 * slot heights.
 */
package com.ixtafen.weeronline.ui.ads.ipn

import app.ads.AdSlot.AdSlotFixedSize

/** One IPN ad placement. */
data class IpnAdPlacement(
    val placementId: String,
    val adUnitPath: String,
    val page: String,
    val fixedSizes: List<AdSlotFixedSize>,
    val keyNames: List<String>,
) {
    val adUnit: String get() = "/7571/Weeronline_NL/Android-phone_app/$adUnitPath"
    /**
     * Sizes without a height are skipped; the result is null when none has one.
     */
    val maxHeight: Int? get() = fixedSizes.mapNotNull { it.height }.maxOrNull()
}
