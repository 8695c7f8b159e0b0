/*
 * Wraps the "Cities" JSON object, keyed by name, each entry one resort report.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class WintersportCity(
    @Json(name = "Cities") val cities: Map<String, Wintersport>,
)
