package com.ixtafen.weeronline.data.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.ToJson

/**
 * Model object for the wind
 * It's regarding the wind speed as well as the wind direction
 */
data class Wind(
    @Json(name = "speed") val speed: Speed?,
    @Json(name = "direction") val direction: Direction?
) {
    enum class Direction {
        N,
        NNO,
        NO,
        ONO,
        O,
        OZO,
        ZO,
        ZZO,
        Z,
        ZZW,
        ZW,
        WZW,
        W,
        WNW,
        NW,
        NNW,
        Undetermined,
    }

    class WindDirectionAdapter {
        /**
         * The match is exact and case-sensitive. Any unlisted or differently cased value becomes
         * Undetermined instead of failing the parse.
         */
        @FromJson
        fun fromJson(json: String) = Direction.values().firstOrNull { json == it.name } ?: Direction.Undetermined

        /**
         * Undetermined is written as "Undetermined", which fromJson reads back unchanged.
         */
        @ToJson
        fun toJson(direction: Direction) = direction.name
    }
}
