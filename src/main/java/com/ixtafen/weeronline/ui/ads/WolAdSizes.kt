/*
 * Pairs each named entry with a fixed Google Mobile Ads AdSize, given as width and height in dp.
 */
package com.ixtafen.weeronline.ui.ads

import com.google.android.gms.ads.AdSize

enum class WolAdSizes(
    val adSize: AdSize,
) {
    BANNER_2(AdSize(300, 50)),
    LARGE_BANNER_2(AdSize(300, 100)),
    MEDIUM_RECTANGLE_2(AdSize(320, 240)),
    IMPROVE_RECTANGLE(AdSize(320, 250)),
    WIDE_SKYSCRAPER_2(AdSize(300, 600)),
}
