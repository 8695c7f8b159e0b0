/*
 * Snapshot of one widget's forecasts and update time, serialized to JSON by the preference store.
 */
package com.ixtafen.weeronline.data.widget

import com.ixtafen.weeronline.data.models.Forecast

data class WidgetCache(
    val widget: Widget,

    val currentHourForecast: Forecast,
    val twoDayForecast: List<Forecast>,
    val lastUpdated: Long,

    val withRightLocation: Boolean,
)
