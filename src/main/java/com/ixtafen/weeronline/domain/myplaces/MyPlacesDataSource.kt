package com.ixtafen.weeronline.domain.myplaces

import kotlinx.coroutines.flow.Flow

/**
 * The GPS place is null when none is stored.
 */
interface MyPlacesDataSource {

    /**
     * Exposes a [Flow] emitting the current list of saved places.
     */
    fun getSavedPlaces(): Flow<List<SavedPlaceItem>>

    /**
     * Retrieves the last known GPS place, reflecting any change in its notification settings.
     */
    fun getLastGpsPlaceWithNotificationChange(): SavedPlaceItem?

}
