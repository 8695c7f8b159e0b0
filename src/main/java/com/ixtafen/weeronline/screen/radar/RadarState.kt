package com.ixtafen.weeronline.screen.radar

import com.ixtafen.weeronline.data.models.Coordinate
import com.ixtafen.weeronline.domain.precipitation.Bounds

/**
 * What the radar screen shows: one frame a radar layer (image url, timestamp and its formatted
 * time), the frame on screen, the frame nearest now, and the area the layers cover.
 */
data class RadarState(
    val loading: Boolean = true,
    val errorShown: Boolean = false,
    val animating: Boolean = false,
    val shownIndex: Int = 0,
    val nowIndex: Int = 0,
    val radarImageUrls: List<String> = emptyList(),
    val radarTimestamps: List<Long> = emptyList(),
    val formattedRadarTimestamps: List<String> = emptyList(),
    val bounds: Bounds = Bounds(north = 0.0, east = 0.0, south = 0.0, west = 0.0),
    /** The place's own location, marked on the map; null when no place is selected. */
    val markedCoordinate: Coordinate? = null,
    /** While true the map is moved back to the marked place on each update. */
    val recenterMap: Boolean = true,
    /** Shown once the user has moved the map away from the place. */
    val locationResetShown: Boolean = false,
)
