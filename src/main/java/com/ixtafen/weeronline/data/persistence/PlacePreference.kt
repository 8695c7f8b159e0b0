package com.ixtafen.weeronline.data.persistence

import com.ixtafen.weeronline.data.models.Place

/**
 * Sorted places are stored as Int ids, while recently viewed places are whole Place objects.
 */
interface PlacePreference : IPreference {

    fun getSortedPlacesIds(): List<Int>

    fun savedSortedPlaces(sortedPlaces: List<Int>)

    fun getRecentViewedPlaces(): List<Place>

    fun addRecentViewedPlace(place: Place)

    fun removeRecentViewedPlace(place: Place)

    fun clearSortedPlaces()

    fun clearRecentViewedPlaces()

    fun insertSortPlaceId(place: Place)

    fun removeSortPlaceId(place: Place)
}
