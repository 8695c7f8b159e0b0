/*
 * Mirrors a weather-map response: each forecast maps string keys to area entries that carry
 * coordinates, a geo area id and weather info, plus one reference location.
 */
package com.ixtafen.weeronline.data.weathermap

import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.data.models.WeatherSymbol

data class WeatherMapResponse(
    val forecasts: List<Map<String, List<WeatherMapInfo>>>,
    val referenceLocation: ReferenceLocation,
) {

    /**
     * Only the epsg4326 string is required; epsg3857 may be null.
     */
    data class ReferenceLocation(
        val epsg3857: String?,
        val epsg4326: String,
    )

    data class WeatherMapInfo(
        val coordinates: List<Double>,
        val geoAreaId: Int,
        val weatherInfo: WeatherInfo,
    )

    data class WeatherInfo(
        val temperature: Temperature,
        val weatherSymbol: WeatherSymbol,
    )
}
