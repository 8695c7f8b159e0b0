package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

private class MapViewListenerImpl(
    onInit: (MapViewScope, MapView) -> Unit,
    onUpdate: (MapView) -> Unit,
    onAction: (MapViewAction) -> Unit,
    onMarkerCoordinatesChanged: (MapView, GeoPoint) -> Unit,
) : MapViewListener {
    /**
     * Each callback is held in Compose snapshot state, so reads made in composition or in
     * snapshotFlow are tracked as state reads.
     */
    private val onInitState = mutableStateOf(onInit)
    override val onInit by onInitState

    private val onUpdateState = mutableStateOf(onUpdate)
    override val onUpdate by onUpdateState

    private val onActionState = mutableStateOf(onAction)
    override val onAction by onActionState

    private val onMarkerCoordinatesChangedState = mutableStateOf(onMarkerCoordinatesChanged)
    override val onMarkerCoordinatesChanged by onMarkerCoordinatesChangedState
}
