/*
 * Holds a weather symbol parsed by Moshi from JSON, where every property defaults to null so that
 * a missing key stays null. Enum properties are matched by constant name, except bgCode, which
 * goes through BgCodeAdapter. That adapter takes effect only once it is added to a Moshi builder.
 * The raw "code" value is kept private and read through the code getter, which lowercases it.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.ToJson

/**
 * Model object for a weather symbol
 * The symbol itself handles the information about cloud coverage, precipitation, fog or other visibility obstruction effects
 */
data class WeatherSymbol(
    @Json(name = "legacy") val legacy: Legacy? = null,
    @Json(name = "thunder") val thunder: Boolean? = null,
    @Json(name = "windGusts") val windGusts: Boolean? = null,
    @Json(name = "fogPresence") val fogPresence: FogPresence? = null,
    @Json(name = "cloudCoverage") val cloudCoverage: CloudCoverage? = null,
    @Json(name = "dayOrNight") val dayOrNight: DayNight? = null,
    @Json(name = "precipitation") val precipitation: PrecipitationSymbol? = null,
    @Json(name = "bgCode") val bgCode: BgCode? = null,
    @Json(name = "code") private val internalCode: String? = null
) {
    /**
     * Moshi's built-in enum handling matches these constants by exact name, so JSON must use the
     * same lowercase spelling.
     */
    enum class Legacy {
        bd,
        bdg1,
        bdg2,
        bdg3,
        bdr1,
        bdr2,
        bdr3,
        bdsg,
        bdsn1,
        bdsn2,
        bdsn3,
        bdsr1,
        bdsr2,
        bdsr3,
        bw,
        bwg1,
        bwg2,
        bwg3,
        bwr1,
        bwr2,
        bwr3,
        bwsg,
        bwsn1,
        bwsn2,
        bwsn3,
        bwsr1,
        bwsr2,
        bwsr3,
        mb,
        mbg1,
        mbg2,
        mbg3,
        mbr1,
        mbr2,
        mbr3,
        mbsg,
        mbsn1,
        mbsn2,
        mbsn3,
        mbsr1,
        mbsr2,
        mbsr3,
        md,
        mdg1,
        mdg2,
        mdg3,
        mdr1,
        mdr2,
        mdr3,
        mdsg,
        mdsn1,
        mdsn2,
        mdsn3,
        mdsr1,
        mdsr2,
        mdsr3,
        mm,
        mo,
        ms,
        nb,
        nm,
        ns,
        so,
        wb,
    }

    enum class BgCode {
        UNKNOWN,
        CLOUDY,
        DRY,
        RAINING,
        SUPER_HOT,
        SUPER_COLD,
        FRESH_BREEZE,
        SUNNY_WARM,
        SUNNY_COLD,
        CLOUDY_SUNNY_WARM,
        CLOUDY_SUNNY_COLD,
        SNOW,
        SNOW_CLOUDY,
        SNOW_SUNNY_COLD,
    }

    class BgCodeAdapter {
        @FromJson
        fun fromJson(json: String?): BgCode? = json?.uppercase()?.let { BgCode.valueOf(it) }

        @ToJson
        fun toJson(bgCode: BgCode?): String? = bgCode?.name?.lowercase()
    }

    enum class FogPresence {
        Fog,
        NoFog,
        Fog24H,
    }

    enum class DayNight {
        Day,
        Night,
    }

    enum class CloudCoverage {
        Overcast,
        HeavilyClouded,
        HalfClouded,
        VeilClouded,
        LightClouded,
        Unclouded,
    }

    /**
     * Lowercases on each read, so "BDR1" becomes "bdr1". A missing code stays null.
     */
    val code: String?
        get() = internalCode?.lowercase()
}
