package com.ixtafen.weeronline.screen.radar

import android.content.Context
import android.view.MotionEvent

/**
 * Map actions are also RadarScreenActions, so an exhaustive when over RadarScreenAction must
 * handle them.
 */
sealed interface RadarMapAction : RadarScreenAction {
    internal data class MapTouched(
        val event: MotionEvent?
    ) : RadarMapAction
    internal data class MapParametersChanged(
        val context: Context,
        val zoom: Double,
        val northBound: Double,
        val westBound: Double,
        val southBound: Double,
        val eastBound: Double
    ) : RadarMapAction
    internal data class MapAnimatingIndexChanged(
        val index: Int
    ) : RadarMapAction
}
