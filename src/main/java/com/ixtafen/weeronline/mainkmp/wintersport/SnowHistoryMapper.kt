/*
 * Converts the snow history response into domain weeks, dropping any entry that has no week number
 * and copying the four nullable depth fields unchanged.
 */
package com.ixtafen.weeronline.mainkmp.wintersport

import com.ixtafen.weeronline.datakmp.wintersport.dto.SnowHistoryResponse

internal fun SnowHistoryResponse.toSnowHistory(): List<SnowHistoryWeek> = this.history.mapNotNull { dto ->
    val week = dto.weekNumber ?: return@mapNotNull null
    SnowHistoryWeek(
        weekNumber = week,
        baseDepth = dto.snowDepthBase,
        baseAverageDepth = dto.snowDepthBaseAverage,
        topDepth = dto.snowDepthTop,
        topAverageDepth = dto.snowDepthTopAverage,
    )
}
