/*
 * Combines the lazily created search API and the daylight API with saved places kept in the DAO,
 * while the preference store holds their sort order, the recently viewed list and the GPS place
 * notification state. Because rows and order live in separate stores, the add, remove, cleanup and
 * sort methods each write to both. Most suspend write methods catch every Throwable and report
 * failure as false rather than throwing. Every remote search call first resolves the search API on
 * the injected dispatcher.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.api.DayLightApi
import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.models.toEntity
import com.ixtafen.weeronline.data.persistence.PlaceDao
import com.ixtafen.weeronline.data.persistence.PlacePreference
import com.ixtafen.weeronline.data.util.roundTo
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import dagger.Lazy
import dalvatia.network.search.SearchApi
import dalvatia.network.search.SearchResultItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import search.NearbyQuery

/**
 * The dispatcher is used only to resolve the lazily injected search API; DAO and preference calls
 * run on the caller's context.
 */
class PlaceRepositoryImpl(
    private val searchApi: Lazy<SearchApi>,
    private val dayLightApi: DayLightApi,
    private val placeDao: PlaceDao,
    private val placePreference: PlacePreference,
    private val appLocaleProvider: AppLocaleProvider,
    private val dispatcher: CoroutineDispatcher,
) : PlaceRepository {

    override suspend fun search(
        searchString: String,
        limit: Int?,
    ): List<SearchResultItem> {
        // Event results are removed after the call, so callers never see them; limit is passed
        // through unchanged, including null.
        return searchApi().searchText(
            searchKey = searchString,
            locale = appLocaleProvider.languageCode,
            limit = limit,
        ).filterNot { it is SearchResultItem.Event }
    }

    override suspend fun getLocation(locationId: Int): SearchResultItem? {
        return try {
            // A page that is not a Location fails this cast, and that exception is caught along
            // with network errors, so both yield null.
            searchApi().searchPage(
                pageId = locationId,
                language = appLocaleProvider.languageCode,
            ) as SearchResultItem.Location
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun getLocation(lat: Double, lon: Double): SearchResultItem? {
        // Coordinates go through roundTo(3) before the request, and the query asks for at most 10
        // results with a 30000 ms timeout.
        val locations = searchApi().searchNearby(
            latitude = lat.roundTo(3),
            longitude = lon.roundTo(3),
            query = NearbyQuery().apply {
                language = appLocaleProvider.languageCode
                limit = 10
                timeoutMs = 30_000
            }
        )
        // When no Location or Poi is among the results, null is returned.
        return locations.firstOrNull { it is SearchResultItem.Location || it is SearchResultItem.Poi }
    }

    override suspend fun get7DaysDayLightInfo(geoAreaId: Int): List<DayLightInfo> {
        // The day count is fixed at 7 and the result list is returned as the API gives it.
        return dayLightApi.getDayLightInfo(
            geoAreaId = geoAreaId,
            dayCount = 7
        )
    }

    private suspend fun searchApi(): SearchApi {
        // Dagger's Lazy builds the instance on the first get() and reuses it afterwards, so only
        // that first call does real work on the dispatcher.
        return withContext(dispatcher) { searchApi.get() }
    }

    override suspend fun addSavedPlace(place: PlaceEntity): Boolean {
        return try {
            // Only the first emission of the DAO flow is read, so the duplicate check sees a
            // single snapshot of the saved places.
            val existingPlaces = getSavedPlaceEntities().first()
            if (existingPlaces.any { it.id == place.id }) {
                false
            } else {
                val rowId = placeDao.insertPlace(place)
                // A row id above zero counts as success, and only then is the place appended to
                // the sort order, so a failed insert leaves the order unchanged.
                val success = rowId > 0
                if (success) {
                    placePreference.insertSortPlaceId(place)
                }
                success
            }
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun removeSavedPlace(place: PlaceEntity): Boolean {
        return try {
            val allPlaces = getSavedPlaceEntities().first()
            // Every row sharing the id is collected, so all duplicate rows are deleted together,
            // and false is returned when none exist.
            val entitiesToDelete = allPlaces.filter { it.id == place.id }
            if (entitiesToDelete.isEmpty()) {
                false
            } else {
                entitiesToDelete.forEach { placeDao.deletePlace(it) }
                val remainingIds = placePreference.getSortedPlacesIds()
                    .filter { it != place.locationId }
                placePreference.savedSortedPlaces(remainingIds)
                true
            }
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun cleanupDuplicatePlaces() {
        // The preference flag makes this a one-time cleanup; it is set only at the end of a run
        // that throws nothing.
        if (placePreference.hasCleanedDuplicatePlaces()) return
        try {
            val allPlaces = getSavedPlaceEntities().first()
            // Rows are grouped by id and sorted by name, and all but the first of each group are
            // deleted; for id 5 with names "B" and "A", "A" stays and "B" is deleted.
            val duplicatesToDelete = allPlaces
                .groupBy { it.id }
                .filter { it.value.size > 1 }
                .flatMap { (_, entities) -> entities.sortedBy { it.name }.drop(1) }
            duplicatesToDelete.forEach { placeDao.deletePlace(it) }
            // distinct keeps the first occurrence of each id in order, so [3, 5, 3] becomes [3,
            // 5].
            val uniqueIds = placePreference.getSortedPlacesIds().distinct()
            placePreference.savedSortedPlaces(uniqueIds)
            placePreference.setHasCleanedDuplicatePlaces(true)
        } catch (e: Throwable) {
            // Failures are ignored; the cleanup is tried again on the next call
        }
    }

    override fun getSavedPlaces(): Flow<List<SavedPlaceItem>> {
        // Each list the DAO emits is converted item by item to domain objects.
        return placeDao.getAllPlaces().map { entities ->
            entities.map { it.toDomain() }
        }
    }

    override fun getSavedPlaceEntities(): Flow<List<PlaceEntity>> {
        return placeDao.getAllPlaces()
    }

    override fun getRecentViewedPlaces(): List<PlaceEntity> {
        return placePreference.getRecentViewedPlaces()
    }

    override fun addRecentViewedPlace(place: PlaceEntity) {
        placePreference.addRecentViewedPlace(place)
    }

    override fun removeRecentViewedPlace(place: PlaceEntity) {
        placePreference.removeRecentViewedPlace(place)
    }

    override fun clearRecentViewedPlaces() {
        placePreference.clearRecentViewedPlaces()
    }

    override suspend fun saveSortedPlaces(sortedPlaces: List<SavedPlaceItem>): Boolean {
        return try {
            // The sort order is cleared first, the DAO contents are replaced by exactly the given
            // list, and the ids are then saved in the list's order as the new sort order.
            placePreference.clearSortedPlaces()
            val entities = sortedPlaces.map { it.toEntity() }
            placeDao.replaceAllPlaces(entities)
            val ids = sortedPlaces.map { it.toEntity().id }
            placePreference.savedSortedPlaces(ids)
            true
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun updateNotificationTypesForPlace(
        id: Int,
        types: Set<NotificationAlertType>
    ): Boolean {
        return try {
            val entityTypes = types.map { it.toEntity() }.toSet()
            val rowsUpdated = placeDao.updateNotificationTypes(id, entityTypes)
            // Zero updated rows, for example an id with no saved row, gives false.
            rowsUpdated > 0
        } catch (e: Throwable) {
            false
        }
    }

    override fun getLastGpsPlaceWithNotificationChange(): SavedPlaceItem? {
        // Null when no GPS place has been stored.
        return placePreference.getLastGpsPlaceWithNotificationChange()?.toDomain()
    }

    override fun updateLastGpsPlaceWithNotificationChange(lastGpsPlace: SavedPlaceItem) {
        placePreference.updateLastGpsPlaceWithNotificationChange(lastGpsPlace.toEntity())
    }

    override suspend fun removeLastGpsPlaceWithNotificationChange() {
        placePreference.removeLastGpsPlaceWithNotificationChange()
    }

    override suspend fun removeNotificationTypesForAllPlaces(): Boolean {
        return try {
            // Update all places to have empty notification types
            val rowsUpdated = placeDao.updateNotificationTypesForAllPlaces(emptySet())
            // With no saved places, zero rows are updated, so this returns false even though
            // nothing threw.
            rowsUpdated > 0
        } catch (e: Throwable) {
            false
        }
    }

    override fun isGpsNotificationPreviouslyAutoEnabled(): Boolean =
        placePreference.isGpsNotificationPreviouslyAutoEnabled()
    
    override fun setGpsNotificationPreviouslyAutoEnabled(value: Boolean) {
        placePreference.setGpsNotificationPreviouslyAutoEnabled(value)
    }

    override fun getNotificationTypesForGpsPlace(): Set<NotificationAlertType> {
        val gpsPlace = placePreference.getLastGpsPlaceWithNotificationChange()
        // Gives an empty set when no GPS place is stored or its notification types are null.
        return gpsPlace?.notificationTypes?.map { it.toDomain() }?.toSet() ?: emptySet()
    }

    companion object

}
