package com.ixtafen.weeronline.location

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the contract for accessing the user's current location.
 */
interface UserCurrentLocation {
    val currentLocation: StateFlow<PlaceUiModel?>
    /**
     * Result is non-null, unlike the nullable value held by currentLocation.
     */
    suspend fun fetchAndUpdateCurrentLocation():PlaceUiModel
}
