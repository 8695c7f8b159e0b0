/*
 * Holds one saved place: its ids, coordinates, continent and country, timezone, type and flags,
 * plus an optional weather symbol, air temperature and grade. Constructor defaults cover the
 * optional fields.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

/**
 * Only index is mutable, and it defaults to null. As a data class, equality and hashing compare
 * every constructor property, index included.
 */
data class SavedPlaceItem(
    val id: Int,
    var index: Int? = null,
    val trackingId: String,
    val name: String,
    val locationId: Int,
    val lat: Double,
    val lon: Double,
    val continentId: Int,
    val continentName: String,
    val countryId: Int,
    val countryName: String,
    val timezone: String,
    val type: String,
    val adminName: String? = null,
    val isWinterSport: Boolean = false,
    val isRestricted: Boolean = false,
    val inNetherlands: Boolean = true,
    val weatherSymbolCode: String? = null,
    val airTemperature: Double? = null,
    val grade: Int? = null,
    val isGps: Boolean = false,
)
