/*
 * The map screen's two tabs, each pairing a tab position with a title string resource.
 */
package com.ixtafen.weeronline.screen.map

import androidx.annotation.StringRes

import com.ixtafen.weeronline.R

enum class MapTabs(
    val index: Int,
    @StringRes val title: Int
) {
    Radar(0, R.string.radar_tab_label),
    WeatherMap(1, R.string.weather_tab_label)
}
