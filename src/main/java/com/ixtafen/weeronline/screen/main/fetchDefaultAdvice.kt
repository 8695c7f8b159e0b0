/*
 * Fetches advice from the forecast repository for the place's location id and the query; the
 * result may be null.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchDefaultAdvice(viewModel: MainViewModel, place: PlaceUiModel, query: String): WeatherAdvice? {
    return viewModel.forecastRepository.getWeatherAdvice(place.locationId, query)
}
