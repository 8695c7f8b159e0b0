/*
 * Reports how many places are saved as an analytics user property. start launches a collector in
 * the given scope. The collector maps each emitted list of saved place entities to its size and
 * sets the property only when the count differs from the previous one.
 */
package com.ixtafen.weeronline.analytics.locations

import analytics.properties.LocationsCountProperty
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.injection.AppScope
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.setUserProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AppScope
class LocationsCountUserPropertySetter(
    private val analyticsManager: AnalyticsManager,
    private val placeRepository: PlaceRepository
) {

    /**
     * Each call launches another collector, so calling start twice sets the property twice per
     * change. Collection runs until the scope is cancelled or the flow completes.
     */
    fun start(scope: CoroutineScope) {
        scope.launch {
            placeRepository.getSavedPlaceEntities()
                .map { it.size }
                .distinctUntilChanged()
                .collect {
                    analyticsManager.setUserProperty(LocationsCountProperty(it))
                }
        }
    }
}
