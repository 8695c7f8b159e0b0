/*
 * Lists every user intent the my-places screen can raise, as one sealed hierarchy so that a when
 * over MyPlacesAction must cover each case. Places are addressed by an Int id, except the GPS
 * place, which has its own id-less actions. Bell toggles carry the notification permission result
 * together with their target.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult

sealed class MyPlacesAction {
    data class SaveSearchResult(val item: SelectedPlace) : MyPlacesAction()

    data class SwipePlace(val id: Int) : MyPlacesAction()

    data object SelectGpsPlace : MyPlacesAction()

    data class ToggleBellOnGpsPlace(
        val notificationPermissionResult: NotificationPermissionResult
    ) : MyPlacesAction()

    data class ToggleBellOnPlace(
        val id: Int,
        val notificationPermissionResult: NotificationPermissionResult
    ) : MyPlacesAction()

    data object ResetSelectedPlace : MyPlacesAction()

    data object TryOpenLock : MyPlacesAction()

    /**
     * isEditMode defaults to false, so ViewMyPlaces() and SwitchMode() called without arguments
     * ask for the default mode.
     */
    data class ViewMyPlaces(val isEditMode: Boolean = false) : MyPlacesAction()

    data object EditDone : MyPlacesAction()

    data class SwitchMode(val isEditMode: Boolean = false) : MyPlacesAction()

    data class RemovePlace(val id: Int) : MyPlacesAction()

    data class DragPlace(val fromIndex: Int, val toIndex: Int) : MyPlacesAction()

    data class SelectPlace(val id: Int) : MyPlacesAction()

    data class SavePlace(val place: PlaceUiModel) : MyPlacesAction()
}
