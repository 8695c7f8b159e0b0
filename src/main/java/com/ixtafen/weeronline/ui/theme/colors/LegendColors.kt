/*
 * Holds the legend text colour and three rain intensity swatches as snapshot state, with a light
 * and a dark factory set. updateColorsFrom copies a new set into an existing instance, so readers
 * recompose in place.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Legend text and the three rain intensity swatches. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class LegendColors(
    text: Color,
    lightIntensity: Color,
    moderateIntensity: Color,
    highIntensity: Color,
) {
    var text by mutableStateOf(text)
        private set
    var lightIntensity by mutableStateOf(lightIntensity)
        private set
    var moderateIntensity by mutableStateOf(moderateIntensity)
        private set
    var highIntensity by mutableStateOf(highIntensity)
        private set

    /**
     * Copies all four colours from other. Unchanged values cause no recomposition, because the
     * states compare structurally.
     */
    fun updateColorsFrom(other: LegendColors) {
        text = other.text
        lightIntensity = other.lightIntensity
        moderateIntensity = other.moderateIntensity
        highIntensity = other.highIntensity
    }
}

fun lightLegendColors(): LegendColors = LegendColors(
    text = WolColors.navy,
    lightIntensity = WolColors.blue_light_2,
    moderateIntensity = WolColors.blue,
    highIntensity = WolColors.blue_dark_3,
)

/**
 * Only text differs from the light set; the three intensity swatches are the same colours in both
 * themes.
 */
fun darkLegendColors(): LegendColors = LegendColors(
    text = WolColors.ice,
    lightIntensity = WolColors.blue_light_2,
    moderateIntensity = WolColors.blue,
    highIntensity = WolColors.blue_dark_3,
)
