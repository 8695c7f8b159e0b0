/*
 * Moshi model pairing a digit with a list of reduction strings, both defaulting empty.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class PhotographyActivity(
    @Json(name = "digit") val digit: Int = 0,
    @Json(name = "reductions") val reductions: List<String> = emptyList()
)
