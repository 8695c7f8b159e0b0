/*
 * Suspends until the view model produces the winter sport state for the given place.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

suspend fun fetchWinterSport(viewModel: MainViewModel, place: PlaceUiModel): WinterSportState {
    return viewModel.getWinterSportState(place)
}
