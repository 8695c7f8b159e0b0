/*
 * Keeps the user's place ordering, recently viewed places, the last GPS place with changed
 * notifications and two boolean flags in SharedPreferences reached through a Lazy. Lists and
 * PlaceEntity values are stored as Moshi JSON strings typed with Types.newParameterizedType. Each
 * update reads the whole stored value, changes it in memory and writes it back. The companion's
 * ownsKey lets PreferenceFiles move these keys out of an older preference file.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences
import com.squareup.moshi.Types
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

class PlacePreferenceImpl(private val sharedPreferences: Lazy<SharedPreferences>) : PlacePreference {

    /**
     * Every preference call goes through this getter, so the Lazy is resolved by whichever call
     * comes first.
     */
    override val sharedPreference: SharedPreferences
        get() = sharedPreferences.value

    override fun savedSortedPlaces(sortedPlaces: List<Int>) = putStringListPreference(SORTED_PLACES_ID_KEY, sortedPlaces)

    /**
     * The order is stored as strings and parsed back with toInt, which throws on any non-numeric
     * entry.
     */
    override fun getSortedPlacesIds(): List<Int> = getStringListPreference(SORTED_PLACES_ID_KEY).map { it.toInt() }

    /**
     * Appends the place's locationId, not its id, at the end of the order.
     */
    override fun insertSortPlaceId(place: PlaceEntity) = savedSortedPlaces(getSortedPlacesIds().plus(place.locationId))

    /**
     * List.minus drops only the first occurrence of that locationId.
     */
    override fun removeSortPlaceId(place: PlaceEntity) = savedSortedPlaces(getSortedPlacesIds().minus(place.locationId))

    override fun clearSortedPlaces() = removePreference(SORTED_PLACES_ID_KEY)

    override fun getRecentViewedPlaces(): List<PlaceEntity> =
            getStringPreference(RECENT_PLACES)
                ?.fromJson<List<PlaceEntity>>(Types.newParameterizedType(List::class.java, PlaceEntity::class.java))
                ?: emptyList()

    override fun addRecentViewedPlace(place: PlaceEntity) {
        val recentsList = getRecentViewedPlaces().toMutableList()
        // Matches on id and name together, so a place with the same id but another name counts as
        // a separate entry.
        val index = recentsList.indexOfFirst { it.id == place.id && it.name == place.name }
        if (index != -1) {
            recentsList.removeAt(index)
        }
        // Most recent first: viewing a place already at position 3 moves it to 0.
        recentsList.add(0, place)

        // Keeps the ten newest, so adding an eleventh drops the oldest at the end. If toJson
        // yields null, nothing is written and the old list stays.
        recentsList.take(MAX_RECENT_PLACES)
            .toJson(Types.newParameterizedType(List::class.java, PlaceEntity::class.java))
            ?.let { putStringPreference(RECENT_PLACES, it) }
    }

    override fun removeRecentViewedPlace(place: PlaceEntity) {
        // Unlike addRecentViewedPlace, this compares whole entities with equals and removes only
        // the first equal entry.
        getRecentViewedPlaces().minus(place)
            .toJson(Types.newParameterizedType(List::class.java, PlaceEntity::class.java))
            ?.let { putStringPreference(RECENT_PLACES, it) }
    }

    override fun clearRecentViewedPlaces() = removePreference(RECENT_PLACES)

    override fun getLastGpsPlaceWithNotificationChange(): PlaceEntity? = getStringPreference(
            LAST_GPS_PLACE_WITH_NOTIFICATIONS_UPDATE,
        )?.fromJson<PlaceEntity>(PlaceEntity::class.java)

    override fun updateLastGpsPlaceWithNotificationChange(place: PlaceEntity) {
        place.toJson(PlaceEntity::class.java)?.let {
            putStringPreference(LAST_GPS_PLACE_WITH_NOTIFICATIONS_UPDATE, it)
        }
    }

    override fun setHasCleanedDuplicatePlaces(value: Boolean) =
        putBooleanPreference(HAS_CLEANED_DUPLICATE_PLACES, value)

    override fun hasCleanedDuplicatePlaces(): Boolean =
        getBooleanPreference(HAS_CLEANED_DUPLICATE_PLACES)

    override fun removeLastGpsPlaceWithNotificationChange() {
        removePreference(LAST_GPS_PLACE_WITH_NOTIFICATIONS_UPDATE)
    }

    override fun isGpsNotificationPreviouslyAutoEnabled(): Boolean {
        return getBooleanPreference(IS_DYNAMIC_AUTO_ENABLED)
    }

    override fun setGpsNotificationPreviouslyAutoEnabled(value: Boolean) {
        putBooleanPreference(IS_DYNAMIC_AUTO_ENABLED, value)
    }

    companion object {
        private const val SORTED_PLACES_ID_KEY = "places_sort_id"
        private const val RECENT_PLACES = "recent_places"
        private const val LAST_GPS_PLACE_WITH_NOTIFICATIONS_UPDATE =
            "last_gps_place_with_notification_update"
        private const val IS_DYNAMIC_AUTO_ENABLED = "dynamic_auto_enabled"
        private const val HAS_CLEANED_DUPLICATE_PLACES = "has_cleaned_duplicate_places"
        private const val MAX_RECENT_PLACES = 10

        private val ownedKeys = setOf(
            SORTED_PLACES_ID_KEY,
            RECENT_PLACES,
            LAST_GPS_PLACE_WITH_NOTIFICATIONS_UPDATE,
            IS_DYNAMIC_AUTO_ENABLED,
            HAS_CLEANED_DUPLICATE_PLACES,
        )

        fun ownsKey(key: String): Boolean = key in ownedKeys
    }
}
