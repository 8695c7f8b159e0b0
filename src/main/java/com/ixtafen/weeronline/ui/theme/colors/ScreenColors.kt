package com.ixtafen.weeronline.ui.theme.colors

/*
 * Per-screen groups of CustomColors whose colours no screen reads: each holds no colour yet, and
 * updateColorsFrom has nothing to copy. A colour read later goes in here with its light and dark
 * value.
 */

class WeatherScreenColors {
    fun updateColorsFrom(other: WeatherScreenColors) = Unit
}

class MapColors {
    fun updateColorsFrom(other: MapColors) = Unit
}

class WeatherNewsColors {
    fun updateColorsFrom(other: WeatherNewsColors) = Unit
}

class WhatsNewColors {
    fun updateColorsFrom(other: WhatsNewColors) = Unit
}

fun lightWeatherScreenColors() = WeatherScreenColors()
fun darkWeatherScreenColors() = WeatherScreenColors()
fun lightMapColors() = MapColors()
fun darkMapColors() = MapColors()
fun lightWeatherNewsColors() = WeatherNewsColors()
fun darkWeatherNewsColors() = WeatherNewsColors()
fun lightWhatsNewColors() = WhatsNewColors()
fun darkWhatsNewColors() = WhatsNewColors()
