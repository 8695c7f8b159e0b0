/*
 * Pairs a place with a forecast that defaults to null and a GPS flag that defaults to false, and
 * toString prints all three fields.
 */
package com.ixtafen.weeronline.screen.main.places

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.Place

data class PlaceForecastItem(val place: Place, val forecast: Forecast? = null, val isGps: Boolean = false) {
    override fun toString(): String {
        return "PlaceForecastItem(place=$place, forecast=$forecast, isGps=$isGps)"
    }
}
