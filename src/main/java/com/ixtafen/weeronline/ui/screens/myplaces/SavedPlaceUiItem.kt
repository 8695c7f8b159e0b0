package com.ixtafen.weeronline.ui.screens.myplaces

/**
 * One row of my places: the place's name and current weather, and its rain alert bell
 * ([showRainAlert] on, [rainAlertEnabled] false while the bell is locked behind premium).
 */
data class SavedPlaceUiItem(
    val id: Int,
    val name: String,
    val showRainAlert: Boolean,
    val rainAlertEnabled: Boolean,
    val weatherSymbolCode: String?,
    val airTemperature: Double?,
    val grade: Int?,
)
