/*
 * Holds one progress row: a drawable resource id, a title, a description and the open-to-total
 * fraction.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.annotation.DrawableRes

data class WinterSportProgressItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val fraction: Float
)
