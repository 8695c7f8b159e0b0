/*
 * One week's base and top snow depths plus their averages; absent fields decode as null.
 */
package com.ixtafen.weeronline.datakmp.wintersport.dto

import kotlinx.serialization.Serializable

@Serializable
data class SnowHistoryWeekDto(
    val weekNumber: Int? = null,
    val snowDepthBase: Int? = null,
    val snowDepthBaseAverage: Int? = null,
    val snowDepthTop: Int? = null,
    val snowDepthTopAverage: Int? = null
)
