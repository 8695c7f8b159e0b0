/*
 * Holds one day part's temperature, weather symbol and wind; the JSON key "wind" fills
 * dayPartWind.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class DayPartForecast(

    @Json(name = "temperature")
    val temperature: Temperature?,

    @Json(name = "weatherSymbol")
    val weatherSymbol: WeatherSymbol?,

    @Json(name = "wind")
    val dayPartWind: DayPartWind?,
)
