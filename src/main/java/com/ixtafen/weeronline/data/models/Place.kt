/*
 * Holds a location's coordinates, country and timezone, and classifies it as Dutch or restricted
 * by its country id. It serializes itself to JSON through the shared toJson helper.
 */
package com.ixtafen.weeronline.data.models

import com.ixtafen.weeronline.data.util.toJson

data class Place(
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
) {
    val inNetherlands get() = countryId == NotRestrictedCountry.NL.countryId

    /**
     * Any country id other than 135 or 131 is restricted.
     */
    val isRestricted get() = !NotRestrictedCountry.values().map { it.countryId }.contains(countryId)

    enum class NotRestrictedCountry(val countryId: Int) {
        NL(135),
        BE(131),
    }

    fun toJson(): String = toJson(Place::class)
}
