/*
 * Declares the place storage contract, adding notification settings to generic preference access.
 * Implementers keep an ordered id list and a recent-places list, each with add, remove and clear
 * calls, plus a flag that records whether duplicate places were cleaned.
 */
package com.ixtafen.weeronline.data.persistence

import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.notifications.NotificationPreference

/**
 * Sorted places are stored as Int ids, while recently viewed places are whole PlaceEntity objects.
 */
interface PlacePreference : IPreference, NotificationPreference {

    fun getSortedPlacesIds(): List<Int>

    fun savedSortedPlaces(sortedPlaces: List<Int>)

    fun getRecentViewedPlaces(): List<PlaceEntity>

    fun addRecentViewedPlace(place: PlaceEntity)

    fun removeRecentViewedPlace(place: PlaceEntity)

    fun clearSortedPlaces()

    fun clearRecentViewedPlaces()

    fun insertSortPlaceId(place: PlaceEntity)

    fun removeSortPlaceId(place: PlaceEntity)

    fun setHasCleanedDuplicatePlaces(value: Boolean)

    fun hasCleanedDuplicatePlaces(): Boolean
}
