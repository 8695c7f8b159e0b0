/*
 * Holds one place's details for display, and @Parcelize makes it parcelable so it can travel in a
 * Bundle or saved state.
 */
package com.ixtafen.weeronline.ui.screens.search

import android.os.Parcelable
import com.ixtafen.weeronline.data.models.Coordinate
import kotlinx.parcelize.Parcelize

/**
 * Class for holding data about a place to be visualized.
 */
@Parcelize
data class PlaceUiModel(
    val id: Int,
    val trackingId: String,
    val locationId: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double,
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
) : Parcelable {

    /**
     * Built anew on every read, so it always matches latitude and longitude.
     */
    val coordinate: Coordinate
        get() = Coordinate(latitude, longitude)

    /**
     * Fixed country ids; inNetherlands is a separate flag and is not derived from countryId here.
     */
    companion object {
        const val BE_COUNTRY_ID = 131
        const val NL_COUNTRY_ID = 135
    }
}
