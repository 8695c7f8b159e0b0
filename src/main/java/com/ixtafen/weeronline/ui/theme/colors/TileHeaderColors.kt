/*
 * Keeps the tile header colours, a time text colour plus a chip's background and content colours,
 * as Compose snapshot state, following the same getter and updateColorsFrom pattern as the other
 * palette holders. The light and dark factories for this palette are defined in the same file.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class TileHeaderColors(
    timeText: Color,
    chipBackground: Color,
    chipContent: Color,
) {
    private var timeTextState by mutableStateOf(timeText)

    private var chipBackgroundState by mutableStateOf(chipBackground)

    private var chipContentState by mutableStateOf(chipContent)

    val timeText: Color get() = timeTextState

    val chipBackground: Color get() = chipBackgroundState

    val chipContent: Color get() = chipContentState

    /**
     * Copies the three colours from other, and only the fields whose value actually differs cause
     * readers to recompose.
     */
    fun updateColorsFrom(other: TileHeaderColors) {
        timeTextState = other.timeText
        chipBackgroundState = other.chipBackground
        chipContentState = other.chipContent
    }
}

/**
 * Returns a fresh instance on each call, so it can seed a long-lived palette or be passed to
 * updateColorsFrom.
 */
fun lightTileHeaderColors(): TileHeaderColors = TileHeaderColors(
    timeText = com.ixtafen.weeronline.ui.theme.WolColors.slate_blue,
    chipBackground = com.ixtafen.weeronline.ui.theme.WolColors.blue_light_4,
    chipContent = com.ixtafen.weeronline.ui.theme.WolColors.blue_dark_2,
)

fun darkTileHeaderColors(): TileHeaderColors = TileHeaderColors(
    timeText = com.ixtafen.weeronline.ui.theme.WolColors.slate_blue_light,
    chipBackground = com.ixtafen.weeronline.ui.theme.WolColors.navy_dark_2,
    chipContent = com.ixtafen.weeronline.ui.theme.WolColors.ice,
)
