/*
 * Loads a resort's details and snow forecast at the same time and combines them into one result. A
 * failed forecast call gives an empty list, but a failed resort call fails the whole request.
 */
package com.ixtafen.weeronline.data.wintersport

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class WinterSportRepositoryImpl(
    private val winterSportApi: WinterSportApi,
    private val languageCode: String = "nl",
) : WinterSportRepository {

    override suspend fun getWinterSportForecast(resortId: Int): WinterSportForecast = coroutineScope {
        val resortDeferred: Deferred<WinterSportResortInfo> = async {
            winterSportApi.getWinterSport(resortId, languageCode)
        }
        val forecastsDeferred: Deferred<List<SnowForecast>> = async {
            // Catching the error inside async stops a forecast failure from cancelling the resort
            // request in this scope.
            runCatching {
                val dto = winterSportApi.getSnowForecast(resortId)
                dto.mapToSnowForecast()
            }.getOrDefault(emptyList())
        }
        WinterSportForecast(
            resortDeferred.await(),
            forecastsDeferred.await(),
        )
    }
}
