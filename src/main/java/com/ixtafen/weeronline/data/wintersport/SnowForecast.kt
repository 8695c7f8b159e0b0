/*
 * One date's snow amount per level; null means that level lacked the date.
 */
package com.ixtafen.weeronline.data.wintersport

data class SnowForecast(
    val timeInMillis: Long,
    val top: Double?,
    val village: Double?,
    val valley: Double?
)
