/*
 * Moshi model pairing two nullable speed readings, keyed "ms" and "bft".
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Speed(
    @param:Json(name = "ms") @property:Json(name = "ms") val ms: Double?,
    @param:Json(name = "bft") @property:Json(name = "bft") val bft: Int?
)
