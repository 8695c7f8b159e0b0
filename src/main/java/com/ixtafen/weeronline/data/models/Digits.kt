/*
 * Holds integer weather and commercial values, which default to 0 when left out, plus an
 * explanation, health data, activity values keyed by name and photography details.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Digits(

    @Json(name = "weather")
    val weather: Int = 0,

    @Json(name = "explanation")
    val explanation: String?,

    @Json(name = "health")
    val health: Health? = null,

    @Json(name = "activities")
    val activities: Map<String, Int>? = null,

    @Json(name = "photography")
    val photographyActivity: PhotographyActivity? = null,

    @Json(name = "commercial")
    val commercial: Int = 0
)
