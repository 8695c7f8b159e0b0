/*
 * States a widget can show: an error with its cause, an update in progress with an optional cache,
 * or forecast data.
 */
package com.ixtafen.weeronline.widget

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.data.widget.WidgetCache

sealed class WolWidgetState {
    data class ErrorWidgetState(
        val exception: Throwable,
    ) : WolWidgetState()

    /**
     * widgetCache defaults to null when no cached data is given.
     */
    data class UpdatingWidgetState(
        val widgetCache: WidgetCache? = null,
    ) : WolWidgetState()

    /**
     * withRightLocation defaults to false unless a caller sets it.
     */
    data class ForecastWidgetState(
        val widget: Widget,
        val currentHourForecast: Forecast,
        val twoDayForecast: List<Forecast>,
        val lastUpdated: Long,
        val withRightLocation: Boolean = false,
    ) : WolWidgetState()
}
