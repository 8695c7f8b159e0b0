/*
 * Sets up a newly created osmdroid MapView from MapViewState: it publishes the map through
 * mapViewHolder, fixes zoom limits and tile sources, and layers a city-names tile overlay over the
 * base tiles, attaching the listener last.
 */
package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.MutableState
import org.osmdroid.events.MapListener
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay

class MapViewInitializer(
    private val mapViewState: MapViewState,
    private val mapListener: MapListener,
    private val mapViewHolder: MutableState<MapView?>,
    private val overlayCallback: MutableState<(GeoPoint) -> Unit>
) : (MapView) -> Unit {
    override fun invoke(map: MapView) {
        mapViewHolder.value = map
        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        map.setMaxZoomLevel(mapViewState.maxZoom)
        map.setMinZoomLevel(mapViewState.minZoom)
        map.setTilesScaledToDpi(true)
        map.setTileSource(mapViewState.tileSource)
        //use only the local tile cache when useCache is set
        map.setUseDataConnection(!mapViewState.useCache)

        val tilesOverlay =
            TilesOverlay(map.tileProvider, map.context, true, true)
        // The overlay manager is replaced before the city-names overlay is added; reversing the
        // two would leave that overlay in the discarded manager.
        map.overlayManager = overlayManager(tilesOverlay, overlayCallback.value, map)
        // Has its own tile provider on the city-names source, so these tiles load apart from the
        // base map's provider.
        val cityNamesOverlay = TilesOverlay(MapTileProviderBasic(map.context, mapViewState.cityNamesTileSource), map.context, true, true)
        map.overlayManager.add(cityNamesOverlay)
        map.setMapListener(mapListener)
    }
}
