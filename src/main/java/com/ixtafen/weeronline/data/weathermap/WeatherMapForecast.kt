/*
 * Holds a weather-map forecast as lists of points under string keys, with bounds that may be null,
 * and parses a delimited string into those bounds.
 */
package com.ixtafen.weeronline.data.weathermap

import com.ixtafen.weeronline.domain.precipitation.Bounds

data class WeatherMapForecast(
    val bounds: Bounds?,
    val forecast: Map<String, List<WeatherMapPoint>>,
)

fun String.toBounds(delimiter: String = ","): Bounds? {
    val numbers: List<Double> = this
        .split(delimiter)
        .mapNotNull { it.toDoubleOrNull() }

    /**
     * Parts that are not numbers are dropped first, so "1,x,2,3,4" still gives four numbers, while
     * "1,2,3" returns null.
     */
    if (numbers.size != 4) {
        return null
    }

    /**
     * "1,2,3,4" becomes south 1, north 2, east 3, west 4.
     */
    return Bounds(
        west = numbers[3],
        east = numbers[2],
        north = numbers[1],
        south = numbers[0],
    )
}
