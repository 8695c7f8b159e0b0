/*
 * Passes the place and a Long time straight to the view model's golden-hour advice lookup and
 * returns its non-null result.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchGoldenHourAdvice(viewModel: MainViewModel, place: PlaceUiModel, time: Long): WeatherAdvice {
    return viewModel.getGoldenHourWeatherAdvice(place, time)
}
