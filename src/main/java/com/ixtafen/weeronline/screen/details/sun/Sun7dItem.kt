package com.ixtafen.weeronline.screen.details.sun

import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.Forecast

/**
 * A row of the 7-day sun list: a day (its forecast and daylight times) or the ad slot.
 */
sealed class Sun7dItem {

    /** One day; [isToday] for the first. [isExpanded] when its details are unfolded. */
    data class DefaultSun7dItem(
        val forecast: Forecast,
        val sunInfo: DayLightInfo,
        val isToday: Boolean,
        val isExpanded: Boolean = false,
    ) : Sun7dItem()

    /** The ad slot, holding the fragment's one ad container. */
    data class AdSun7dItem(val adViewContainer: AdViewContainer) : Sun7dItem()
}
