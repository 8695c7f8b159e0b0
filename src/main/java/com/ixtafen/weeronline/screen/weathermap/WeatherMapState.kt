package com.ixtafen.weeronline.screen.weathermap

import com.ixtafen.weeronline.data.weathermap.WeatherMapPoint
import com.ixtafen.weeronline.domain.precipitation.Bounds

/**
 * The weather map: per forecast day (its start, epoch millis, in [dates]) the cities with their
 * symbol and maximum temperature, the area they cover and the place's time zone.
 */
data class WeatherMapState(
    val loading: Boolean = true,
    val error: Boolean = false,
    val dates: List<Long> = emptyList(),
    val points: Map<Long, List<WeatherMapPoint>> = emptyMap(),
    val bounds: Bounds? = null,
    val timeZone: String? = null,
)
