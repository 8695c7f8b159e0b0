/*
 * Suspending contract that loads a WinterSportForecast for a city id.
 */
package com.ixtafen.weeronline.data.wintersport

interface WinterSportRepository {
    suspend fun getWinterSportForecast(cityId: Int): WinterSportForecast
}
