/*
 * Holds one rain radar frame, an image href and a timestamp string, and converts it to and from
 * JSON through the shared fromJson and toJson helpers.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

/**
 *	{
 *	    "href": "http://image.buienradar.nl/2.0/image/animationmap/realdlr:netherlandhd-latest;size:400,400;offset:200,200?v=360068e8b7129694f21918fb7bc15ed610510951",
 *	    "time": "2017-06-06T07:40:00.000Z"
 *	}
 */
data class RainRadarDataPoint (
        @Json(name = "href") val href: String,
        @Json(name = "time") val time: String
) {
    fun toJson(): String = toJson(this, RainRadarDataPoint::class)

    companion object {
        // Throws JsonDataException when the helper returns null instead of a point.
        fun parseJson(json: String): RainRadarDataPoint =
                fromJson(json, RainRadarDataPoint::class) ?: throw JsonDataException()
    }
}
