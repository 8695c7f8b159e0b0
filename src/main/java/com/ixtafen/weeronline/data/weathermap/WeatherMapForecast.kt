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
     * Unparsable pieces are skipped; fewer or more than four numbers yield null.
     */
    if (numbers.size != 4) {
        return null
    }

    /**
     * "1,2,3,4" becomes bottom 1, top 2, right 3, left 4.
     */
    return Bounds(
        leftLongitude = numbers[3],
        rightLongitude = numbers[2],
        topLatitude = numbers[1],
        bottomLatitude = numbers[0],
    )
}
