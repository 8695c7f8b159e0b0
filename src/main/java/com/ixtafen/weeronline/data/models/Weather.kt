/*
 * Pairs a temperature with a weather symbol, both read from JSON.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Weather(
        @Json(name = "temperature") val temperature: Temperature,
        @Json(name = "weatherSymbol") val weatherSymbol: WeatherSymbol
)
