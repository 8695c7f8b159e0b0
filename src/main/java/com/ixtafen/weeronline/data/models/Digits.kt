package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * The "photography" key fills photographyActivity. weather and commercial default to 0, and
 * explanation has no default.
 */
data class Digits(

    @g_2(name = "weather")
    val weather: Int = 0,

    @g_2(name = "explanation")
    val explanation: String?,

    @g_2(name = "health")
    val health: Health? = null,

    @g_2(name = "activities")
    val activities: Map<String, Int>? = null,

    @g_2(name = "photography")
    val photographyActivity: PhotographyActivity? = null,

    @g_2(name = "commercial")
    val commercial: Int = 0
)
