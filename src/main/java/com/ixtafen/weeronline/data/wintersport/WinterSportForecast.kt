/*
 * Pairs resort info with the snow forecasts for the same consumer.
 */
package com.ixtafen.weeronline.data.wintersport

data class WinterSportForecast(
    val winterSportResortInfo: WinterSportResortInfo,
    val snowForecasts: List<SnowForecast>
)
