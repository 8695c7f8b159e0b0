/*
 * Stored form of a saved place, converted to and from the domain SavedPlaceItem and serialized to
 * JSON. The country-based flags are not stored; they are computed from countryId each time they
 * are read. The notification enum is mapped one-to-one in each direction by when expressions with
 * no else branch.
 */
package com.ixtafen.weeronline.data.models

import com.ixtafen.weeronline.data.util.toJson
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem

data class PlaceEntity(
    val id: Int,
    val trackingId: String,
    val locationId: Int,
    val name: String,
    val type: String,
    val lat: Double,
    val lon: Double,
    val continentId: Int,
    val continentName: String,
    val countryId: Int,
    val countryName: String,
    val timezone: String,
    val adminName: String? = null,
    val isWinterSport: Boolean = false,
    val notificationTypes: Set<NotificationType> = emptySet(),
) {
    /**
     * True only when countryId equals NL's id, 135, so countryId 131 gives false here even though
     * that place is also unrestricted.
     */
    val inNetherlands: Boolean
        get() = countryId == NotRestrictedCountry.NL.countryId

    // A place is restricted unless it lies in one of the listed countries
    val isRestricted: Boolean
        get() = countryId !in NotRestrictedCountry.values().map { it.countryId }

    /**
     * isRestricted builds its id list from values(), so adding a constant here widens the
     * unrestricted set with no other change.
     */
    enum class NotRestrictedCountry(val countryId: Int) {
        NL(135), BE(131)
    }

    enum class NotificationType {
        Rain;

        /**
         * This when has no else branch, so a new constant fails to compile until it is mapped
         * here; a new NotificationAlertType likewise must be mapped in toEntity below.
         */
        fun toDomain(): NotificationAlertType {
            return when (this) {
                Rain -> NotificationAlertType.Rain
            }
        }
    }

    /**
     * isGps is always false for a stored place.
     */
    fun toDomain(): SavedPlaceItem {
        // isRestricted and inNetherlands are evaluated from countryId at this call, so countryId
        // 131 yields isRestricted false and inNetherlands false.
        return SavedPlaceItem(
            id = id,
            trackingId = trackingId,
            name = name,
            locationId = locationId,
            lat = lat,
            lon = lon,
            continentId = continentId,
            continentName = continentName,
            countryId = countryId,
            countryName = countryName,
            timezone = timezone,
            type = type,
            adminName = adminName,
            isWinterSport = isWinterSport,
            isRestricted = isRestricted,
            inNetherlands = inNetherlands,
            isGps = false,
            notificationAlertTypes = notificationTypes.map { it.toDomain() }.toSet()
        )
    }

    fun toJson(): String {
        // Passes this entity and its class to the shared toJson helper.
        return toJson(this, PlaceEntity::class)
    }
}

fun NotificationAlertType.toEntity(): PlaceEntity.NotificationType {
    return when (this) {
        NotificationAlertType.Rain -> PlaceEntity.NotificationType.Rain
    }
}

fun SavedPlaceItem.toEntity(): PlaceEntity {
    return PlaceEntity(
        id = id,
        trackingId = trackingId,
        locationId = locationId,
        name = name,
        type = type,
        lat = lat,
        lon = lon,
        continentId = continentId,
        continentName = continentName,
        countryId = countryId,
        countryName = countryName,
        timezone = timezone,
        adminName = adminName,
        isWinterSport = isWinterSport,
        notificationTypes = notificationAlertTypes.map { it.toEntity() }.toSet()
    )
}
