/*
 * Requests precipitation intensity forecasts for a place by passing its latitude, longitude,
 * location id and timezone to the precipitation repository; the result may be null.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.domain.precipitation.PrecipitationDetails
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchRainGraphData(viewModel: MainViewModel, place: PlaceUiModel): PrecipitationDetails? {
    return viewModel.precipitationRepository.getPrecipitationIntensityForecasts(
        place.latitude,
        place.longitude,
        place.locationId,
        place.timezone
    )
}
