/*
 * Holds two Compose Animatable floats, one for slopes and one for lifts, both starting at 0f.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Stable

@Stable
class WinterSportProgressState {
    internal val slopes = Animatable(0f)
    internal val lifts = Animatable(0f)
}
