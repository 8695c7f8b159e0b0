package com.ixtafen.weeronline.screen.radar

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import android.view.MotionEvent

/**
 * Map actions are also RadarScreenActions, so an exhaustive when over RadarScreenAction must
 * handle them.
 */
sealed interface RadarMapAction : RadarScreenAction {
    data class MapTouched(
        val event: MotionEvent?
    ) : RadarMapAction
    data class MapParametersChanged(
        val context: Context,
        val zoom: Double,
        val northBound: Double,
        val westBound: Double,
        val southBound: Double,
        val eastBound: Double
    ) : RadarMapAction
    data class MapAnimatingIndexChanged(
        val index: Int
    ) : RadarMapAction
}

/** A loaded radar frame: its bitmap (null when loading failed or took too long) and its index. */
data class ShownRadarImage(val bitmap: Bitmap?, val index: Int)

/**
 * A frame was loaded for display; the view model puts its bitmap in [overlayBitmap], which the map
 * draws from.
 */
data class ImageChanged(
    val image: ShownRadarImage,
    val overlayBitmap: MutableState<Bitmap?>,
) : RadarMapAction
