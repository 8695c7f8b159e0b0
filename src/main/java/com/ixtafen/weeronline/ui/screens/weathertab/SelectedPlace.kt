package com.ixtafen.weeronline.ui.screens.weathertab

/**
 * The place whose weather the weather tab shows, as the newer screens name it: the same class as
 * screen.SelectedPlace (a PlaceUiModel and whether it is the device's location), which
 * MainViewModel keeps.
 */
typealias SelectedPlace = com.ixtafen.weeronline.screen.SelectedPlace
