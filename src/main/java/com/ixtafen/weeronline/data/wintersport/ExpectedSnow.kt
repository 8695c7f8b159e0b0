/*
 * Wraps the per-level daily snow maps found under the expected-snow payload.
 */
package com.ixtafen.weeronline.data.wintersport

data class ExpectedSnow(
    val days: SnowForecastDays
)
