/*
 * Callbacks a map view invokes on creation, on update, for each action and when marker coordinates
 * change.
 */
package com.ixtafen.weeronline.support.map

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

interface MapViewListener {
    val onInit: (MapViewScope, MapView) -> Unit
    val onUpdate: (MapView) -> Unit
    val onAction: (MapViewAction) -> Unit
    val onMarkerCoordinatesChanged: (MapView, GeoPoint) -> Unit
}
