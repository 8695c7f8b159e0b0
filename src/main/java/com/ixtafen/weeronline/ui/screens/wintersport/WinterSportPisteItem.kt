package com.ixtafen.weeronline.ui.screens.wintersport

/**
 * A text row without a progress bar; leading is either an icon or a colour marker.
 */
internal data class WinterSportPisteItem(
    val leading: PisteLeading,
    val title: String,
    val description: String
)
