/*
 * One radar frame: its time as text, a numeric timestamp and a URL.
 */
package com.ixtafen.weeronline.domain.precipitation

data class PrecipitationRadarLayer(
    val time: String,
    val timestamp: Long,
    val url: String
)
