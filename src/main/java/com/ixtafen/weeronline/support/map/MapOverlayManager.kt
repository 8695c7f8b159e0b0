/*
 * Overlay manager that reports map touches and resumes as actions while keeping osmdroid's default
 * overlay handling.
 */
package com.ixtafen.weeronline.support.map

import android.view.MotionEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.DefaultOverlayManager
import org.osmdroid.views.overlay.TilesOverlay

internal class MapOverlayManager(
    ts: TilesOverlay,
    private val onAction: (MapViewAction) -> Unit,
    private val mapView: MapView,
) : DefaultOverlayManager(ts) {
    /**
     * The touch is reported first, and the result comes from the default handling, so overlays
     * still receive the event.
     */
    override fun onTouchEvent(event: MotionEvent, pMapView: MapView): Boolean {
        onAction(MapViewAction.MapTouched(event))
        return super.onTouchEvent(event, pMapView)
    }

    override fun onResume() {
        super.onResume()
        onAction(MapViewAction.RefreshMap(mapView))
    }
}
