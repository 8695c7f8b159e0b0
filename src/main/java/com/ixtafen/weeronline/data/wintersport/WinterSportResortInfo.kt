package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.Json

data class WinterSportResortInfo(
    @Json(name = "resortId") val resortId: Int?,
    @Json(name = "alpsResort") val alpsResort: Boolean?,
    @Json(name = "availabilities") val availabilities: List<Availability>?,
    @Json(name = "elevation") val elevation: Elevation?,
    @Json(name = "glacierResort") val glacierResort: Boolean?,
    @Json(name = "liftDetails") val liftDetails: WinterSportLiftDetails?,
    @Json(name = "media") val media: Media?,
    @Json(name = "operatingTimes") val operatingTimes: OperatingTimes?,
    @Json(name = "region") val region: WinterSportRegion?,
    @Json(name = "resortLogo") val resortLogo: String?,
    @Json(name = "resortNameDE") val resortNameDE: String?,
    @Json(name = "resortNameUK") val resortNameUK: String?,
    @Json(name = "resortOpen") val resortOpen: Boolean?,
    @Json(name = "skiPass") val skiPasses: List<WinterSportSkiPass>?,
    @Json(name = "slopes") val slopes: WinterSportSlopes?,
    @Json(name = "snowInfoPhone") val snowInfoPhone: String?,
    @Json(name = "snowReport") val snowReport: WinterSportSnowReport?,
    @Json(name = "website") val website: String?,
) {

    /**
     * Unlike the sibling classes, every field here has a default of null.
     */
    data class Availability(
        @Json(name = "name") val name: String? = null,
        @Json(name = "available") val available: Boolean? = null,
        @Json(name = "groomedLength") val groomedLength: Double? = null,
        @Json(name = "openLength") val openLength: Double? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "text") val text: String? = null,
    )

    /**
     * base and top are kept as given, with no check that base is below top.
     */
    data class Elevation(
        @Json(name = "base") val base: Int?,
        @Json(name = "top") val top: Int?,
    )

    data class Media(
        @Json(name = "cams") val cams: List<String>?,
        @Json(name = "photos") val photos: List<String>?,
        @Json(name = "videoDE") val videoDE: String?,
        @Json(name = "videoUK") val videoUK: String?,
    )

    /**
     * The season and opening-time values stay raw strings, and nothing here parses them.
     */
    data class OperatingTimes(
        @Json(name = "currentSeasonEnd") val currentSeasonEnd: String?,
        @Json(name = "currentSeasonStart") val currentSeasonStart: String?,
        @Json(name = "generalSeasonEnd") val generalSeasonEnd: SeasonInfo?,
        @Json(name = "generalSeasonStart") val generalSeasonStart: SeasonInfo?,
        @Json(name = "isYearRound") val isYearRound: Boolean?,
        @Json(name = "openingTimeEnd") val openingTimeEnd: String?,
        @Json(name = "openingTimeStart") val openingTimeStart: String?,
    )

    data class SeasonInfo(
        @Json(name = "detail") val detail: String?,
        @Json(name = "month") val month: String?,
    )

    // Looks up an availability entry by its trimmed name, ignoring case.
    fun findAvailability(name: String): Boolean? {
        /**
         * Only the entry's name is trimmed, not the argument, and the first match wins. For
         * example, the entry " Funpark " matches "funpark". The result is null when the list is
         * null, when no entry matches, or when the matching entry's available is null.
         */
        return availabilities?.find { it.name?.trim().equals(name, ignoreCase = true) }?.available
    }

    fun isFunParkAvailable(): Boolean? {
        // This passes null through unchanged, so callers must tell "unknown" apart from false.
        return findAvailability(FunParkName)
    }

    fun isTobogganRunAvailable(): Boolean? {
        return findAvailability(TobogganRunName)
    }

    fun isWithCams(): Boolean {
        // Comparing with == true turns a null media or a null cams list into false, so this
        // returns true only for a non-empty list.
        return media?.cams?.isNotEmpty() == true
    }

    /**
     * These are the entry names that the two availability helpers pass to findAvailability.
     */
    companion object {
        @Deprecated("")
        const val FunParkName = "Funpark"

        @Deprecated("")
        const val TobogganRunName = "Rodelbaan"
    }
}
