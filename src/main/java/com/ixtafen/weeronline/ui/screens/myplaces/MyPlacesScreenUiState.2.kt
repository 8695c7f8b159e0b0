package com.ixtafen.weeronline.ui.screens.myplaces

import com.ixtafen.weeronline.domain.myplaces.MyPlacesScreenState
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem

/**
 * A rain alert shows only for places with the Rain type, and only when the place is GPS or
 * notifications are available. rainAlertEnabled is the reverse: a saved place with notifications
 * unavailable gets false and true.
 */
internal fun SavedPlaceItem.toUiItem(areNotificationsAvailable: Boolean) =
    SavedPlaceUiItem(
        id = id,
        name = name,
        showRainAlert = (isGps || areNotificationsAvailable) &&
                notificationAlertTypes.contains(NotificationAlertType.Rain),
        rainAlertEnabled = !isGps && !areNotificationsAvailable,
        weatherSymbolCode = weatherSymbolCode,
        airTemperature = airTemperature,
        grade = grade,
    )

internal fun MyPlacesScreenState.toUiState(): MyPlacesScreenUiState {
    return when (this) {
        is MyPlacesScreenState.DefaultMode -> {
            // Places are ordered by index, not list order; editing is offered only here.
            MyPlacesScreenUiState.Content(
                mode = MyPlacesMode.Default,
                gpsPlace = gpsPlace?.toUiItem(areNotificationsAvailable),
                places = places.sortedBy { it.index }.map { it.toUiItem(areNotificationsAvailable) },
                canEdit = true,
            )
        }

        is MyPlacesScreenState.EditMode -> {
            // canEdit is false while already editing.
            MyPlacesScreenUiState.Content(
                mode = MyPlacesMode.Edit,
                gpsPlace = gpsPlace?.toUiItem(areNotificationsAvailable),
                places = places.sortedBy { it.index }.map { it.toUiItem(areNotificationsAvailable) },
                canEdit = false,
            )
        }

        MyPlacesScreenState.EmptyMode -> MyPlacesScreenUiState.Empty

        MyPlacesScreenState.LoadingMode -> MyPlacesScreenUiState.Loading
    }
}
