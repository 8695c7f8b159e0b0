/*
 * Holds one integer per key of a legacy JSON object, each key named through Moshi @Json.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json

/**
 * The key "tamme kastanje" contains a space, which no Kotlin identifier can hold, so it is mapped
 * to tammeKastanje.
 */
data class LegacyTrees(
    @Json(name = "berk") val berk: Int,
    @Json(name = "beuk") val beuk: Int,
    @Json(name = "cipres") val cipres: Int,
    @Json(name = "eik") val eik: Int,
    @Json(name = "els") val els: Int,
    @Json(name = "esdoorn") val esdoorn: Int,
    @Json(name = "hazelaar") val hazelaar: Int,
    @Json(name = "iep") val iep: Int,
    @Json(name = "populier") val populier: Int,
    @Json(name = "tamme kastanje") val tammeKastanje: Int,
    @Json(name = "wilg") val wilg: Int
)
