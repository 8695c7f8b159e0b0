package com.ixtafen.weeronline.ui.screens.weathertab

import android.os.Parcelable
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import kotlinx.parcelize.Parcelize

/**
 * The place whose weather the weather tab shows, as picked on the search or my places screen or
 * found from the device's location ([isGps]). Passed between screens, so it is Parcelable.
 */
@Parcelize
data class SelectedPlace(
    val place: PlaceUiModel,
    val isGps: Boolean = false,
) : Parcelable
