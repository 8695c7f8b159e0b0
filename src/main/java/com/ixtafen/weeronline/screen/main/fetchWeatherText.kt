/*
 * Loads weather text by the place's country id rather than its location id; the result may be
 * null.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchWeatherText(viewModel: MainViewModel, place: PlaceUiModel): WeatherText? {
    return viewModel.forecastRepository.getWeatherText(place.countryId)
}
