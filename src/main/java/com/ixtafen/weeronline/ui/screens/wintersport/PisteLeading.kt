/*
 * Leading visual for a piste, either a drawable resource or a colour marker.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

sealed interface PisteLeading {

    data class Icon(@DrawableRes val res: Int) : PisteLeading

    data class Marker(@ColorInt val color: Int) : PisteLeading
}
