package com.ixtafen.weeronline.widget

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

/** The widget's place option on the configuration screen: a fixed place (once picked) or the user's location. */
sealed class WidgetOption {
    data class FixedLocation(val place: PlaceUiModel?) : WidgetOption()

    object FollowLocation : WidgetOption()
}
