/*
 * Runs on each map update: it first applies the current map callback, then keeps a single location
 * marker in step with locationState. When the location is null nothing about markers changes, so
 * an earlier marker stays where it was.
 */
package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class MarkerOverlayUpdater(
    private val mapViewState: MapViewState,
    private val mapCallback: MutableState<MapView.() -> Unit>,
    private val locationState: State<GeoPoint?>
):  Function1<MapView, Unit> {
    override fun invoke(map: MapView) {
        mapCallback.value(map)

        val location = locationState.value
        val markerRes = mapViewState.markerDrawable

        if (location != null) {
            // Add or update marker
            val existingMarker = map.overlayManager.filterIsInstance<Marker>().firstOrNull()
            if (existingMarker == null) {
                // Creation failures, such as getDrawable throwing for a missing resource, are
                // swallowed and leave no marker until a later update tries again.
                runCatching {
                    val marker = Marker(map)
                    marker.position = location
                    val icon = map.context.getDrawable(markerRes)
                    if (icon != null) marker.setIcon(icon) else marker.setDefaultIcon()
                    marker.setAnchor(0.5f, 0.5f)
                    marker.setInfoWindow(null)
                    map.overlayManager.add(marker)
                }
            } else {
                existingMarker.position = location
                // Re-adding moves the marker to the end of the overlay list, so it draws above
                // overlays added after it.
                if (map.overlayManager.last() != existingMarker) {
                    map.overlayManager.remove(existingMarker)
                    map.overlayManager.add(existingMarker)
                }
            }
        }
    }
}
