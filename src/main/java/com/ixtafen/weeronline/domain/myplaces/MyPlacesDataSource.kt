package com.ixtafen.weeronline.domain.myplaces

import kotlinx.coroutines.flow.Flow

/**
 * The GPS place is returned non-null, so implementations must always be able to supply one.
 */
interface MyPlacesDataSource {

    /**
     * Exposes a [Flow] emitting the current list of saved places.
     */
    val savedPlaces: Flow<List<SavedPlaceItem>>

    /**
     * Retrieves the last known GPS place, reflecting any change in its notification settings.
     */
    fun getLastGpsPlaceWithNotificationChange(): SavedPlaceItem

}
