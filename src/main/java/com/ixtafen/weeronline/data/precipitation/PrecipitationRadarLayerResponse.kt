/*
 * Radar layer as received from the API, converted into a domain layer whose URL is made absolute
 * before it passes through BackendSetting.url.
 */
package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.BackendSetting

import com.ixtafen.weeronline.domain.precipitation.PrecipitationRadarLayer

data class PrecipitationRadarLayerResponse(
    val time: String,
    val timestamp: Long,
    @Json(name = "url")
    private val internalUrl: String? = null
) {
    companion object {
        const val RADAR_URL_PREFIX = "https://imn-rust-lb.dalvatia.io/v4/nowcast/tiles"
    }

    /**
     * An https value is kept as is, and any other value is appended to RADAR_URL_PREFIX, so
     * "/radar/1.png" becomes RADAR_URL_PREFIX followed by "/radar/1.png".
     */
    fun toDomain() = PrecipitationRadarLayer(
        time = time,
        timestamp = timestamp,
        url = BackendSetting.url(internalUrl?.takeIf { it.startsWith("https") } ?: "$RADAR_URL_PREFIX$internalUrl")
    )
}
