package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

/**
 * Health
 *
 * @property hayFever hay fever
 * @property migraine migraine
 * @property rheumatism rheumatism
 * @property uvIndex UV index
 * @property clearSkyUvIndex clear sky UV index
 * @property pressureDiff pressure difference
 * @property relativeHumidity relative humidity
 */
data class Health(
    @Json(name = "hayFever") val hayFever: HayFever? = null,
    @Json(name = "migraine") val migraine: Int? = null,
    @Json(name = "rheumatism") val rheumatism: Int? = null,
    @Json(name = "uvIndex") val uvIndex: Int? = null,
    @Json(name = "maxUvIndex") val clearSkyUvIndex: Int? = null,
    @Json(name = "pressureDiff") val pressureDiff: String? = null,
    @Json(name = "relativeHumidity") val relativeHumidity: Int? = null
)
