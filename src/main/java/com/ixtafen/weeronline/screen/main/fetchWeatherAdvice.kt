/*
 * Sends the place and query to the view model's own advice lookup; unlike fetchDefaultAdvice, the
 * advice it returns is non-null.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchWeatherAdvice(viewModel: MainViewModel, place: PlaceUiModel, query: String): WeatherAdvice {
    return viewModel.getWeatherAdvice(place, query)
}
