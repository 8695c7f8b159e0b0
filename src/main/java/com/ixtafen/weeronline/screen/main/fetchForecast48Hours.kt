/*
 * Suspends while the view model's forecast repository loads a 48-hour list of forecasts for the
 * place's location id.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchForecast48Hours(viewModel: MainViewModel, place: PlaceUiModel): List<Forecast> {
    return viewModel.forecastRepository.get48HoursForecast(place.locationId)
}
