/*
 * Top of the continent, country and city nesting.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class WintersportSupport(
    @Json(name = "Continents") private val continents: Map<String, WintersportCountry>,
) {
    /**
     * Takes the last entry at each level. Any empty map makes last() throw NoSuchElementException.
     */
    val wintersport: Wintersport
        get() = continents.values.last().countries.values.last().cities.values.last()
}
