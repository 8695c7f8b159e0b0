package com.ixtafen.weeronline.data.models

import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

data class DayLightInfo(
    val sunrise: Long? = null,
    val sunset: Long? = null,
    val type: Type? = null
) {

    fun toJson() = toJson(this, DayLightInfo::class)

    companion object {

        // Never returns null: a null result from fromJson is thrown as JsonDataException instead.
        fun parseJson(json: String): DayLightInfo = fromJson(json, DayLightInfo::class) ?: throw JsonDataException()
    }

    enum class Type {

        PolarDay,

        PolarNight,
    }
}
