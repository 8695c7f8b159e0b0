/*
 * Defines the four home bottom menu tabs, each with a position index, an icon drawable and a label
 * string.
 */
package com.ixtafen.weeronline.ui.screens.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ixtafen.weeronline.ui.R

enum class HomeBottomMenuItem(
    val index: Int,
    @DrawableRes val icon: Int,
    @StringRes val label: Int
) {
    Weather(0, R.drawable.tab_weather, R.string.weather),
    MyPlaces(1, R.drawable.ic_location, R.string.my_places),
    News(2, R.drawable.tab_news, R.string.news),
    Settings(3, R.drawable.tab_menu, R.string.menu)
}
