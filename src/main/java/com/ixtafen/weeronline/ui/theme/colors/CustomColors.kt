/*
 * Groups eight per-area color sets (weather screen, search, map, tiles, weather news, what's new,
 * action bar and price increase notice) into one object, each held in a MutableState behind a
 * read-only getter. A theme switch goes through updateColorsFrom. It passes each group's
 * counterpart from other to that group's own updateColorsFrom, so the group objects stay the same
 * while their colors are rewritten. The light and dark factories assemble a full set from the
 * matching light or dark factory of each group.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CustomColors(
    weatherScreenColors: WeatherScreenColors,
    searchColors: SearchColors,
    mapColors: MapColors,
    tileColors: TileColors,
    weatherNewsColors: WeatherNewsColors,
    whatsNewColors: WhatsNewColors,
    actionBarColors: ActionBarColors,
    priceIncreaseNoticeColors: PriceIncreaseNoticeColors,
) {
    /**
     * These states are private and nothing in this class assigns them after construction, so each
     * getter keeps returning the group object passed to the constructor.
     */
    private val weatherScreenColorsState: MutableState<WeatherScreenColors> =
        mutableStateOf(weatherScreenColors)
    val weatherScreenColors: WeatherScreenColors
        get() = weatherScreenColorsState.value

    private val searchColorsState: MutableState<SearchColors> = mutableStateOf(searchColors)
    val searchColors: SearchColors
        get() = searchColorsState.value

    private val mapColorsState: MutableState<MapColors> = mutableStateOf(mapColors)
    val mapColors: MapColors
        get() = mapColorsState.value

    private val tileColorsState: MutableState<TileColors> = mutableStateOf(tileColors)
    val tileColors: TileColors
        get() = tileColorsState.value

    private val weatherNewsColorsState: MutableState<WeatherNewsColors> = mutableStateOf(weatherNewsColors)
    val weatherNewsColors: WeatherNewsColors
        get() = weatherNewsColorsState.value

    private val whatsNewColorsState: MutableState<WhatsNewColors> = mutableStateOf(whatsNewColors)
    val whatsNewColors: WhatsNewColors
        get() = whatsNewColorsState.value

    private val actionBarColorsState: MutableState<ActionBarColors> = mutableStateOf(actionBarColors)
    val actionBarColors: ActionBarColors
        get() = actionBarColorsState.value

    private val priceIncreaseNoticeColorsState: MutableState<PriceIncreaseNoticeColors> =
        mutableStateOf(priceIncreaseNoticeColors)
    val priceIncreaseNoticeColors: PriceIncreaseNoticeColors
        get() = priceIncreaseNoticeColorsState.value

    /**
     * Because groups are updated in place rather than swapped, a composable that saved a group
     * reference still sees the new colors. For the action bar, this call rewrites the five states
     * of the existing ActionBarColors from other.actionBarColors, while other itself is only read.
     */
    fun updateColorsFrom(other: CustomColors) {
        weatherScreenColors.updateColorsFrom(other.weatherScreenColors)
        searchColors.updateColorsFrom(other.searchColors)
        mapColors.updateColorsFrom(other.mapColors)
        tileColors.updateColorsFrom(other.tileColors)
        weatherNewsColors.updateColorsFrom(other.weatherNewsColors)
        whatsNewColors.updateColorsFrom(other.whatsNewColors)
        actionBarColors.updateColorsFrom(other.actionBarColors)
        priceIncreaseNoticeColors.updateColorsFrom(other.priceIncreaseNoticeColors)
    }
}

fun lightCustomColors(): CustomColors =
    CustomColors(
        weatherScreenColors = lightWeatherScreenColors(),
        searchColors = lightSearchScreenColors(),
        mapColors = lightMapColors(),
        tileColors = lightTileColors(),
        weatherNewsColors = lightWeatherNewsColors(),
        whatsNewColors = lightWhatsNewColors(),
        actionBarColors = lightActionBarColors(),
        priceIncreaseNoticeColors = lightPriceIncreaseNoticeColors(),
    )

/**
 * Mirrors lightCustomColors group by group, so either result can be the argument of
 * updateColorsFrom on an instance built by the other.
 */
fun darkCustomColors(): CustomColors =
    CustomColors(
        weatherScreenColors = darkWeatherScreenColors(),
        searchColors = darkSearchScreenColors(),
        mapColors = darkMapColors(),
        tileColors = darkTileColors(),
        weatherNewsColors = darkWeatherNewsColors(),
        whatsNewColors = darkWhatsNewColors(),
        actionBarColors = darkActionBarColors(),
        priceIncreaseNoticeColors = darkPriceIncreaseNoticeColors(),
    )
