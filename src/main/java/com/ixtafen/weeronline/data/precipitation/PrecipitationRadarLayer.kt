package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.BackendSetting

/**
 * Moshi fills internalUrl from the "url" field; callers read url, which resolves it against the
 * tile host.
 */
data class PrecipitationRadarLayer(
    val time: String,
    val timestamp: Long,
    @Json(name = "url")
    private val internalUrl: String? = null,
) {

    // Absolute URLs are used as-is, relative ones are prefixed with the tile host.
    val url: String
        get() = BackendSetting.url(if (internalUrl != null && internalUrl.startsWith("https")) internalUrl else "$RADAR_URL_PREFIX$internalUrl")

    companion object {
        private const val RADAR_URL_PREFIX = "https://radar-tiles.example/v4/nowcast/tiles"
    }
}
