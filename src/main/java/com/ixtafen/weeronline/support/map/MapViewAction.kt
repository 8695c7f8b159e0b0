/*
 * Events a map view reports to its listener: changes to the visible area, touches and refreshes on
 * resume.
 */
package com.ixtafen.weeronline.support.map

import android.content.Context
import android.view.MotionEvent
import org.osmdroid.views.MapView

sealed interface MapViewAction {
    /**
     * North and south bounds are latitudes; west and east bounds are longitudes.
     */
    data class MapParametersChanged(
        val context: Context,
        val zoom: Double,
        val northBound: Double,
        val westBound: Double,
        val southBound: Double,
        val eastBound: Double,
    ) : MapViewAction

    data class MapTouched(val event: MotionEvent?) : MapViewAction
    data class RefreshMap(val mapView: MapView) : MapViewAction
}
