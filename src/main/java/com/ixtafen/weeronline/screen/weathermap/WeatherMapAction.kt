/*
 * Actions the weather map screen sends to its handler; RefreshMap is the only one.
 */
package com.ixtafen.weeronline.screen.weathermap

sealed interface WeatherMapAction {
    object RefreshMap : WeatherMapAction
}
