/*
 * Converts the domain screen state into the UI state that the my-places screen renders. It picks
 * one of three UI shapes and turns each saved place into a display item with its rain-alert flags.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

import com.ixtafen.weeronline.domain.myplaces.MyPlacesScreenState
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem

/**
 * isFabVisible is fixed per subtype: true for Loading, false for Empty, and taken from
 * isAddFabVisible for Content.
 */
sealed class MyPlacesScreenUiState(
    val isFabVisible: Boolean
) {
    data object Loading : MyPlacesScreenUiState(true)

    data class Content(
        val mode: MyPlacesMode,
        val gpsPlace: SavedPlaceUiItem? = null,
        val places: List<SavedPlaceUiItem> = emptyList(),
        val isAddFabVisible: Boolean = true
    ) : MyPlacesScreenUiState(isAddFabVisible)

    data object Empty : MyPlacesScreenUiState(false)
}

/**
 * A GPS place shows the rain alert whenever it has the Rain type, and any other place only when
 * notifications are available. For example, a non-GPS place with notifications unavailable gets
 * showRainAlert false and rainAlertEnabled true, while a GPS place always gets rainAlertEnabled
 * false.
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
            // Places are ordered by index, not list order; the add button and editing are offered only here.
            MyPlacesScreenUiState.Content(
                mode = MyPlacesMode.Default,
                gpsPlace = gpsPlace?.toUiItem(areNotificationsAvailable),
                places = places.sortedBy { it.index }.map { it.toUiItem(areNotificationsAvailable) },
                isAddFabVisible = true,
            )
        }

        is MyPlacesScreenState.EditMode -> {
            // No add button while editing.
            MyPlacesScreenUiState.Content(
                mode = MyPlacesMode.Edit,
                gpsPlace = gpsPlace?.toUiItem(areNotificationsAvailable),
                places = places.sortedBy { it.index }.map { it.toUiItem(areNotificationsAvailable) },
                isAddFabVisible = false,
            )
        }

        // Empty and Loading carry no place data.
        MyPlacesScreenState.EmptyMode -> MyPlacesScreenUiState.Empty

        MyPlacesScreenState.LoadingMode -> MyPlacesScreenUiState.Loading
    }
}
