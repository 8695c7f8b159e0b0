package com.ixtafen.weeronline.ui.screens.myplaces

sealed class MyPlacesScreenUiState(
    val isFabVisible: Boolean
) {
    data object Loading : MyPlacesScreenUiState(true)

    /**
     * isFabVisible mirrors isAddFabVisible here; Loading always shows the FAB, Empty never does.
     */
    data class Content(
        val mode: MyPlacesMode,
        val gpsPlace: SavedPlaceUiItem? = null,
        val places: List<SavedPlaceUiItem> = emptyList(),
        val isAddFabVisible: Boolean = true
    ) : MyPlacesScreenUiState(isAddFabVisible)

    data object Empty : MyPlacesScreenUiState(false)
}
