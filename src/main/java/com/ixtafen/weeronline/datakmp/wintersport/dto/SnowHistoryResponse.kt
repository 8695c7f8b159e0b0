/*
 * Decoded snow-history body; missing fields fall back to null and an empty list.
 */
package com.ixtafen.weeronline.datakmp.wintersport.dto

import kotlinx.serialization.Serializable

@Serializable
data class SnowHistoryResponse(
    val resortId: Int? = null,
    val history: List<SnowHistoryWeekDto> = emptyList()
)
