/*
 * Composable that builds an osmdroid map view from a MapViewState and turns its scrolls, zooms,
 * touches and resumes into MapViewAction values for the state's listener. The factory applies the
 * tile sources and zoom limits, installs MapOverlayManager and MapUpdateListener, and stores the
 * view in mapViewState. Callbacks are read through rememberUpdatedState holders, so the remembered
 * lambdas reach the latest listener without rebuilding the view. Two effects suspend until the
 * view exists, then call onInit and pass marker coordinates on.
 */
package com.ixtafen.weeronline.support.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay

@Composable
fun MapView(
    state: MapViewState = rememberMapViewState(),
    modifier: Modifier = Modifier,
) {
    val markerCoordinates by remember {
        derivedStateOf { state.markerCoordinates }
    }
    // These holders let the remembered lambdas below call the newest callbacks without recreating
    // the lambdas or the view.
    val onUpdateState = rememberUpdatedState(state.mapViewListener.onUpdate)
    val onActionState = rememberUpdatedState(state.mapViewListener.onAction)
    val onAction = rememberUpdatedState(onActionState.value)

    // Reports the visible map area whenever the map is scrolled or zoomed
    val onMapUpdate = remember {
        { mapView: MapView? ->
            if (mapView != null) {
                // The zoom level and the four edges of the visible area are sent; a null view
                // sends nothing.
                val boundingBox = mapView.boundingBox
                onAction.value(
                    MapViewAction.MapParametersChanged(
                        mapView.context,
                        mapView.zoomLevelDouble,
                        boundingBox.latNorth,
                        boundingBox.lonWest,
                        boundingBox.latSouth,
                        boundingBox.lonEast,
                    )
                )
            }
        }
    }
    val mapUpdateListener = remember { MapUpdateListener(onMapUpdate) }
    val mapViewState = remember { mutableStateOf<MapView?>(null) }

    MapViewWrapper(
        factory = remember(state, onActionState, mapUpdateListener) {
            { context: Context ->
                MapView(context).apply {
                    // The state's tile layers (base map, then city names on top) and zoom limits.
                    setTileSource(state.tileSource)
                    // While the cache is in use, tiles are not fetched over the network.
                    setUseDataConnection(!state.useCache)
                    setMinZoomLevel(state.minZoom)
                    setMaxZoomLevel(state.maxZoom)
                    // osmdroid starts at zoom 0 (the whole world), which the limits don't correct.
                    controller.setZoom(state.minZoom)
                    zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                    // The new manager keeps the existing base tiles overlay and routes touches and
                    // resumes to the current onAction.
                    overlayManager = MapOverlayManager(
                        overlayManager.tilesOverlay,
                        { action -> onActionState.value(action) },
                        this,
                    )
                    // Because it is added after the base layer, the city names layer draws on top
                    // of it.
                    overlayManager.add(TilesOverlay(MapTileProviderBasic(context, state.cityNamesTileSource), context, true, true))
                    addMapListener(mapUpdateListener)
                    // Setting this value lets the two effects below stop waiting.
                    mapViewState.value = this
                }
            }
        },
        modifier = modifier,
        onUpdate = remember(state, onUpdateState) {
            { mapView: MapView -> onUpdateState.value(mapView) }
        },
        onRelease = remember(mapUpdateListener) {
            { mapView: MapView -> mapView.removeMapListener(mapUpdateListener) }
        },
    )

    // Both effects wait until the map view has been created
    LaunchedEffect(state.mapViewListener) {
        // The effect runs again whenever a different listener is set, calling its onInit once with
        // the created view.
        val mapView = snapshotFlow { mapViewState.value }.filterNotNull().first()
        state.mapViewListener.onInit(MapViewScopeInstance, mapView)
    }

    LaunchedEffect(markerCoordinates) {
        val mapView = snapshotFlow { mapViewState.value }.filterNotNull().first()
        // While the coordinates are null this waits, and a new value restarts the effect.
        val coordinates = snapshotFlow { markerCoordinates }.filterNotNull().first()
        state.mapViewListener.onMarkerCoordinatesChanged(mapView, coordinates)
    }
}
