/*
 * Holds seven non-null integer values, each read from the key in its @Json name, and is nested
 * under the grasses key of LegacyHayFever.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json

data class LegacyGrasses(
    @Json(name = "ambrosia") val ambrosia: Int,
    @Json(name = "bijvoet") val bijvoet: Int,
    @Json(name = "brandnetel") val brandnetel: Int,
    @Json(name = "grassen") val grassen: Int,
    @Json(name = "rogge") val rogge: Int,
    @Json(name = "weegbree") val weegbree: Int,
    @Json(name = "zuring") val zuring: Int,
)
