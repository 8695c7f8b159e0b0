/*
 * Wraps the "Countries" JSON object, with each key mapped to its cities.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class WintersportCountry(
    @Json(name = "Countries") val countries: Map<String, WintersportCity>
)
