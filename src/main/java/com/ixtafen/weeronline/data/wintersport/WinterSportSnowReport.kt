/*
 * Holds a resort's snow report as Moshi decodes it from JSON, with last-snow date, quality and
 * level figures nested in SnowInfo; every field is nullable and dates stay unparsed strings.
 */
package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.Json

data class WinterSportSnowReport(
    @Json(name = "peopleMoversOpen") val peopleMoversOpen: Int?,
    @Json(name = "reportDate") val reportDate: String?,
    @Json(name = "snowInfo") val snowInfo: SnowInfo?,
    @Json(name = "notesDE") val notesDE: String?,
    @Json(name = "notesUK") val notesUK: String?,
) {
    data class SnowInfo(
        @Json(name = "dateLastSnow") val dateLastSnow: String?,
        @Json(name = "quality") val quality: String?,
        @Json(name = "topLevel") val topLevel: Int?,
        @Json(name = "valleyLevel") val valleyLevel: Int?,
    )
}
