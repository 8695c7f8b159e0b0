/*
 * Holds one resort's snow, slope, lift and weather report, with fields mapped from the JSON keys
 * named in each annotation. parseJson builds an instance from a JSON string through the shared
 * fromJson helper, and toJson writes the instance back through the matching toJson helper. Both
 * helpers are given Wintersport::class.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

/**
 * Snowfall48Hours is the only nullable field, so JSON with any other key missing or null fails to
 * parse here.
 */
data class Wintersport(
    @Json(name = "GeoAreaID") val geoAreaID: Int,
    @Json(name = "CityName") val cityName: String,
    @Json(name = "DataLocation") val dataLocation: Int,
    @Json(name = "ValleySnowHeight") val valleySnowHeight: Int,
    @Json(name = "ValleyStationHeight") val valleyStationHeight: Int,
    @Json(name = "MountainSnowHeight") val mountainSnowHeight: Int,
    @Json(name = "MountainStationHeight") val mountainStationHeight: Int,
    @Json(name = "SnowQuality") val snowQuality: Int,
    @Json(name = "Snowfall48Hours") val snowfall48Hours: String?,
    @Json(name = "ResortOpen") val resortOpen: Int,
    @Json(name = "Funpark") val funpark: Int,
    @Json(name = "FunparkOpen") val funparkOpen: Int,
    @Json(name = "SkiSlopes") val skiSlopes: Double,
    @Json(name = "SkiSlopesOpen") val skiSlopesOpen: Double,
    @Json(name = "CrossCountry") val crossCountry: Int,
    @Json(name = "CrossCountryTrails") val crossCountryTrails: Double,
    @Json(name = "CrossCountryTrailsOpen") val crossCountryTrailsOpen: Double,
    @Json(name = "Lifts") val lifts: Int,
    @Json(name = "LiftsOpen") val liftsOpen: Int,
    @Json(name = "WindsymbolID") val windsymbolID: String,
    @Json(name = "Weatherdigit") val weatherdigit: String,
    @Json(name = "WeatherSymbolCode") val weatherSymbolCode: String,
    @Json(name = "Updated") val updated: String,
) {
    /**
     * Only the value 1 counts as open; 0, 2 or any other number gives false.
     */
    val isResortOpen: Boolean
        get() = resortOpen == 1

    fun toJson(): String = toJson(Wintersport::class)

    companion object {
        // A null result from fromJson becomes a JsonDataException, so callers get either a
        // Wintersport or an exception.
        fun parseJson(json: String): Wintersport =
            fromJson(json, Wintersport::class) ?: throw JsonDataException()
    }
}
