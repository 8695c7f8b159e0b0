/*
 * Per-level maps from yyyy-MM-dd date strings to snow amounts; any map may be absent.
 */
package com.ixtafen.weeronline.data.wintersport

data class SnowForecastDays(
    val top: Map<String, Double>?,
    val dorp: Map<String, Double>?,
    val dal: Map<String, Double>?
)
