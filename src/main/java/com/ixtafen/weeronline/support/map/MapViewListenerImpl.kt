package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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

/** A listener that does nothing, for a map that nobody listens to yet. */
internal fun emptyMapViewListener(): MapViewListener = MapViewListenerImpl({ _, _ -> }, {}, {}, { _, _ -> })

/**
 * A listener kept for the composition, whose calls reach the latest callbacks passed. By default a
 * marker is put at the marked coordinates (the state's marker icon) and the map centred there.
 */
@Composable
fun rememberMapViewListener(
    mapViewState: MapViewState,
    onInit: (MapViewScope, MapView) -> Unit = { _, _ -> },
    onUpdate: (MapView) -> Unit = {},
    onAction: (MapViewAction) -> Unit = {},
    onMarkerCoordinatesChanged: (MapView, GeoPoint) -> Unit = { mapView, point ->
        MarkerOverlayUpdater(mapViewState, mutableStateOf({ controller.setCenter(point) }), mutableStateOf(point)).invoke(mapView)
    },
): MapViewListener {
    val init = rememberUpdatedState(onInit)
    val update = rememberUpdatedState(onUpdate)
    val action = rememberUpdatedState(onAction)
    val marker = rememberUpdatedState(onMarkerCoordinatesChanged)
    return remember {
        MapViewListenerImpl(
            { scope, mapView -> init.value(scope, mapView) },
            { update.value(it) },
            { action.value(it) },
            { mapView, point -> marker.value(mapView, point) },
        )
    }
}
