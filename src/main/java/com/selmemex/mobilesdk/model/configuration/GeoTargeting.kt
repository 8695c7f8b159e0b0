package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Where the consent notice applies: every country, or the listed ones (includeSelection true) or
 * all but the listed ones (false).
 */
@Serializable
data class GeoTargeting(
    val allCountries: Boolean? = null,
    val countries: List<String>? = null,
    val includeSelection: Boolean? = null
)
