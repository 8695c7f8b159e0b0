package com.ixtafen.weeronline.ui.screens.weathertab

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

/** What the weather tab's action bar asks of its host: keep the shown place in my places or drop it. */
sealed class WeatherActionBarAction {
    data class SavePlace(val place: PlaceUiModel) : WeatherActionBarAction()
    data class RemovePlace(val place: PlaceUiModel) : WeatherActionBarAction()
}
