/*
 * Lists the kinds of weather text: forecast, climate, or none.
 */
package com.ixtafen.weeronline.ui.screens.weathertext

enum class WeatherTextType {
    Forecast,
    Climate,
    None
}
