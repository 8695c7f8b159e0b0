package com.ixtafen.weeronline.screen.main.city.card

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.radar.RadarMapDataRenderer
import com.ixtafen.weeronline.screen.radar.RadarViewModel
import com.ixtafen.weeronline.support.map.MapViewState

/**
 * The rain radar tile's map: the place's map with the radar frame nearest now laid over it, loaded
 * for the visible area. The tile doesn't play the frames; the radar screen (the tile's tap) does.
 */
@Composable
fun RainRadarMapView(radarViewModel: RadarViewModel, mapViewState: MapViewState, modifier: Modifier = Modifier) {
    val radarState by radarViewModel.radarState.collectAsState()
    Box(modifier) {
        RadarMapDataRenderer(radarState, mapViewState, radarViewModel::onAction)
    }
}
