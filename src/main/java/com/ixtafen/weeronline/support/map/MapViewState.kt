package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.BackendSetting
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex

/** The state of one osmdroid map: its tile layers, zoom limits, listener and marked place. */
interface MapViewState {
    var mapViewListener: MapViewListener
    var markerCoordinates: GeoPoint?
    val tileSource: ITileSource
    val cityNamesTileSource: ITileSource
    val minZoom: Double
    val maxZoom: Double
    /** Use only the tiles already cached, no network. */
    val useCache: Boolean
    val markerDrawable: Int
}

class MapViewStateImpl(
    override val minZoom: Double = 5.0,
    override val maxZoom: Double = 11.0,
    override val useCache: Boolean = false,
    override val markerDrawable: Int = R.drawable.map_marker,
) : MapViewState {
    override var mapViewListener: MapViewListener by mutableStateOf(emptyMapViewListener())
    override var markerCoordinates: GeoPoint? by mutableStateOf(null)
    override val tileSource: ITileSource by lazy { WeeronlineStyleUrlProvider(this).invoke() as ITileSource }
    override val cityNamesTileSource: ITileSource by lazy { CityNamesStyleUrlProvider(this).invoke() as ITileSource }

    /** A 512 px tile layer whose template has %d slots for zoom, x and y; the host is the backend setting's. */
    private fun createTileSource(name: String, urlTemplate: String): ITileSource =
        object : OnlineTileSourceBase(name, minZoom.toInt(), maxZoom.toInt(), 512, ".png", arrayOf(urlTemplate)) {
            override fun getTileURLString(index: Long) = BackendSetting.url(
                baseUrl.format(MapTileIndex.getZoom(index), MapTileIndex.getX(index), MapTileIndex.getY(index))
            )
        }

    companion object {
        @JvmStatic
        fun createTileSource(state: MapViewStateImpl, name: String, urlTemplate: String) = state.createTileSource(name, urlTemplate)
    }
}

@Composable
fun rememberMapViewState(): MapViewState = remember { MapViewStateImpl() }
