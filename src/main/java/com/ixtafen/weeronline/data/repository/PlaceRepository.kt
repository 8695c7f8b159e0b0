/*
 * Declares the place data operations: suspending search, lookups by id or by coordinates, daylight
 * info, and saved-place edits that return a success flag. Saved places are exposed as a Flow so
 * observers get new lists. The interface also extends MyPlacesDataSource and
 * NotificationTypesDataSource, so implementations must meet those contracts too.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import dalvatia.network.search.SearchResultItem
import kotlinx.coroutines.flow.Flow

interface PlaceRepository : MyPlacesDataSource, NotificationTypesDataSource {
    suspend fun search(searchString: String, limit: Int? = null): List<SearchResultItem>
    suspend fun getLocation(locationId: Int): SearchResultItem?
    suspend fun getLocation(lat: Double, lon: Double): SearchResultItem?
    suspend fun get7DaysDayLightInfo(geoAreaId: Int): List<DayLightInfo>?
    fun getSavedPlaceEntities(): Flow<List<PlaceEntity>>
    suspend fun saveSortedPlaces(sortedPlaces: List<SavedPlaceItem>): Boolean
    suspend fun removeSavedPlace(place: PlaceEntity): Boolean
    suspend fun addSavedPlace(place: PlaceEntity): Boolean
    suspend fun cleanupDuplicatePlaces()

    /**
     * The recently viewed operations are not suspending, so implementations run synchronously on
     * the caller's thread.
     */
    fun getRecentViewedPlaces(): List<PlaceEntity>
    fun addRecentViewedPlace(place: PlaceEntity)
    fun removeRecentViewedPlace(place: PlaceEntity)
    fun clearRecentViewedPlaces()
}
