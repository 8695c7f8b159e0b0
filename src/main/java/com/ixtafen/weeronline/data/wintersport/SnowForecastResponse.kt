/*
 * Root of the snow forecast response, holding only the expected-snow section.
 */
package com.ixtafen.weeronline.data.wintersport

data class SnowForecastResponse(
    val expectedSnow: ExpectedSnow
)
