/*
 * Snow depths for one week number, where any depth may be null.
 */
package com.ixtafen.weeronline.mainkmp.wintersport

data class SnowHistoryWeek(
    val weekNumber: Int,
    val baseDepth: Int?,
    val baseAverageDepth: Int?,
    val topDepth: Int?,
    val topAverageDepth: Int?,
)
