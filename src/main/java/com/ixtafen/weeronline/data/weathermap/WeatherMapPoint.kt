/*
 * One city on the weather map, with its id, coordinate, temperature and weather symbol;
 * WeatherMapForecast groups these in lists.
 */
package com.ixtafen.weeronline.data.weathermap

import com.ixtafen.weeronline.data.models.Coordinate
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.data.models.WeatherSymbol

data class WeatherMapPoint(
    val cityId: Int,
    val coordinate: Coordinate,
    val temperature: Temperature,
    val weatherSymbol: WeatherSymbol,
)
