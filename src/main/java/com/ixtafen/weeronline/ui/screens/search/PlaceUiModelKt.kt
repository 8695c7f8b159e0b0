/*
 * Converts place data between the search network result (SearchResultItem), the stored
 * PlaceEntity, the saved-place item and the screen's PlaceUiModel. Search results map straight to
 * an entity or a UI model, stored and saved places map to a UI model, and a UI model maps back to
 * an entity or a saved item. Where a SearchResultItem subtype lacks a field, the mappers fill a
 * default: 0 for ids, "UTC" for timezone, "" for names and false for winter sport. Both
 * search-result mappers get their names from getContinentName and getCountryName, so a change
 * there affects both.
 */
package com.ixtafen.weeronline.ui.screens.search

import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import dalvatia.network.search.SearchResultItem

/**
 * isRestricted and inNetherlands are not passed here, so the PlaceEntity's own values for them
 * apply, and mapToUiModel on the result may not return the flags this model had.
 */
fun PlaceUiModel.mapToDataModel(): PlaceEntity {
    return PlaceEntity(
        id = id,
        trackingId = trackingId,
        locationId = locationId,
        name = name,
        lat = latitude,
        lon = longitude,
        continentId = continentId,
        continentName = continentName,
        countryId = countryId,
        countryName = countryName,
        timezone = timezone,
        adminName = adminName,
        type = type,
        isWinterSport = isWinterSport
    )
}

fun PlaceEntity.mapToUiModel(): PlaceUiModel {
    return PlaceUiModel(
        id = id,
        trackingId = trackingId,
        locationId = locationId,
        name = name,
        latitude = lat,
        longitude = lon,
        continentId = continentId,
        continentName = continentName,
        countryId = countryId,
        countryName = countryName,
        timezone = timezone,
        adminName = adminName,
        isWinterSport = isWinterSport,
        isRestricted = isRestricted,
        inNetherlands = inNetherlands,
        type = type
    )
}

/**
 * A Poi carries its own locationId, and every other subtype reuses its id. Only a Location
 * supplies continentId and isWinterSport. A Location or a Poi supplies countryId and timezone. For
 * example, a Region result gets countryId 0, timezone "UTC" and countryName "".
 */
fun SearchResultItem.mapToDataModel(): PlaceEntity {

    return PlaceEntity(
        id = this.id,
        trackingId = this.trackingId,
        locationId = if (this is SearchResultItem.Poi) this.locationId else this.id,
        name = this.name,
        lat = this.latitude,
        lon = this.longitude,
        continentId = if (this is SearchResultItem.Location) this.continentId else 0,
        continentName = this.getContinentName(),
        countryId = if (this is SearchResultItem.Location) this.countryId
        else if (this is SearchResultItem.Poi) this.countryId
        else 0,
        countryName = this.getCountryName(),
        timezone = if (this is SearchResultItem.Location) this.timezone
        else if (this is SearchResultItem.Poi) this.timezone
        else "UTC",
        adminName = this.adminName,
        type = this.type,
        isWinterSport = if (this is SearchResultItem.Location) this.isWinterSport else false
    )
}

fun SavedPlaceItem.mapToUiModel(): PlaceUiModel {
    return PlaceUiModel(
        id = id,
        trackingId = trackingId,
        locationId = locationId,
        name = name,
        latitude = lat,
        longitude = lon,
        continentId = continentId,
        continentName = continentName,
        countryId = countryId,
        countryName = countryName,
        timezone = timezone,
        adminName = adminName,
        isWinterSport = isWinterSport,
        isRestricted = isRestricted,
        inNetherlands = inNetherlands,
        type = type
    )
}

/**
 * Uses the same per-subtype defaults as SearchResultItem.mapToDataModel, so a change to one should
 * be made to both. isRestricted and inNetherlands are not passed and keep PlaceUiModel's own
 * values.
 */
fun SearchResultItem.mapToUiModel(): PlaceUiModel {
    return PlaceUiModel(
        id = this.id,
        trackingId = this.trackingId,
        locationId = if (this is SearchResultItem.Poi) this.locationId else this.id,
        name = this.name,
        type = this.type,
        latitude = this.latitude,
        longitude = this.longitude,
        continentId = if (this is SearchResultItem.Location) this.continentId else 0,
        continentName = this.getContinentName(),
        countryId = if (this is SearchResultItem.Location) this.countryId
        else if (this is SearchResultItem.Poi) this.countryId
        else 0,
        countryName = this.getCountryName(),
        timezone = if (this is SearchResultItem.Location) this.timezone
        else if (this is SearchResultItem.Poi) this.timezone
        else "UTC",
        adminName = this.adminName,
        isWinterSport = if (this is SearchResultItem.Location) this.isWinterSport else false
    )
}

/**
 * Location, Region and Country carry a continent name. Poi, Event and any other subtype yield "".
 */
fun SearchResultItem.getContinentName(): String = when (this) {
    is SearchResultItem.Location -> continentName
    is SearchResultItem.Region -> continentName
    is SearchResultItem.Country -> continentName
    else -> ""
}

/**
 * A Country uses its own name as the country name. A Region always yields "". Poi and Event
 * country names can be null and fall back to "".
 */
fun SearchResultItem.getCountryName(): String = when (this) {
    is SearchResultItem.Country -> name
    is SearchResultItem.Region -> ""
    is SearchResultItem.Location -> countryName
    is SearchResultItem.Poi -> countryName ?: ""
    is SearchResultItem.Event -> countryName ?: ""
    else -> ""
}

/**
 * adminName and isWinterSport are set to fixed values rather than copied, and
 * isRestricted and inNetherlands are not passed.
 */
fun PlaceUiModel.mapToSavedPlaceItem(
    isGps: Boolean = false,
    alertTypes: Set<NotificationAlertType> = emptySet()
): SavedPlaceItem {
    // Because adminName and isWinterSport are fixed, a model with isWinterSport true that is saved
    // and then read back through SavedPlaceItem.mapToUiModel returns false and an empty adminName.
    return SavedPlaceItem(
        id = id,
        trackingId = trackingId,
        locationId = locationId,
        name = name,
        lat = latitude,
        lon = longitude,
        continentId = continentId,
        continentName = continentName,
        countryId = countryId,
        countryName = countryName,
        timezone = timezone,
        adminName = "",
        type = type,
        isWinterSport = false,
        isGps = isGps,

        notificationAlertTypes = alertTypes
    )
}
