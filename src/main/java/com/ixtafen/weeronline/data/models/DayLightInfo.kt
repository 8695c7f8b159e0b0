package com.ixtafen.weeronline.data.models

import Be.i_2
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

data class DayLightInfo(
    val sunrise: Long? = null,
    val sunset: Long? = null,
    val type: Type? = null
) {

    fun toJson() = toJson(this, DayLightInfo::class)

    companion object {

        // Never returns null: a null result from fromJson is thrown as i_2 instead.
        fun parseJson(json: String): DayLightInfo = fromJson(json, DayLightInfo::class) ?: throw i_2()
    }

    enum class Type {

        PolarDay,

        PolarNight,
    }
}
