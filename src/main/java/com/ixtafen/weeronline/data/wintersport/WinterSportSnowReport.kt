package com.ixtafen.weeronline.data.wintersport

import Be.g_2

/**
 * Dates stay raw strings and nothing here parses them. Notes come as two separate fields, DE and
 * UK.
 */
data class WinterSportSnowReport(
    @g_2(name = "peopleMoversOpen") val peopleMoversOpen: Int?,
    @g_2(name = "reportDate") val reportDate: String?,
    @g_2(name = "snowInfo") val snowInfo: SnowInfo?,
    @g_2(name = "notesDE") val notesDE: String?,
    @g_2(name = "notesUK") val notesUK: String?,
) {
    data class SnowInfo(
        @g_2(name = "dateLastSnow") val dateLastSnow: String?,
        @g_2(name = "quality") val quality: String?,
        @g_2(name = "topLevel") val topLevel: Int?,
        @g_2(name = "valleyLevel") val valleyLevel: Int?,
    )
}
