package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

/**
 * Parameters for MOS data.
 *
 * @property cityId queried city identifier.
 * @property offsetStart starting offset.
 * @property offsetEnd ending offset.
 * @property interval interval, "1D" by default.
 */
data class MosParams(
    @Json(name = "geoAreaId")
    val cityId: Int,
    @Json(name = "offsetStart")
    val offsetStart: Int = 0,
    @Json(name = "offsetEnd")
    val offsetEnd: Int = 0,
    @Json(name = "interval")
    val interval: String = "1D",
)
