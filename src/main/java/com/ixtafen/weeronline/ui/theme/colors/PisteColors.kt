package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Track and progress of the wintersport piste bars. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class PisteColors(
    track: Color,
    progress: Color,
) {
    var track by mutableStateOf(track)
        private set
    var progress by mutableStateOf(progress)
        private set

    fun updateColorsFrom(other: PisteColors) {
        track = other.track
        progress = other.progress
    }
}

fun lightPisteColors(): PisteColors = PisteColors(
    track = WolColors.black_light_7,
    progress = WolColors.blue,
)

fun darkPisteColors(): PisteColors = PisteColors(
    track = WolColors.black_light_2,
    progress = WolColors.blue_light_1,
)
