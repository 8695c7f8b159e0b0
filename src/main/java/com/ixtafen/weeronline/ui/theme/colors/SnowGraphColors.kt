/*
 * Holds the snow graph's colors in Compose snapshot state: eight plain colors plus three
 * SnowLevelColors groups named top, village and valley. After construction they change only
 * through updateColorsFrom, so one instance can stay in place while its readers are invalidated by
 * each changed value.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class SnowGraphColors(
    backgroundTop: Color,
    backgroundBottom: Color,
    grid: Color,
    axisText: Color,
    slider: Color,
    dotStroke: Color,
    messagePillBackground: Color,
    messagePillText: Color,
    top: SnowLevelColors,
    village: SnowLevelColors,
    valley: SnowLevelColors,
) {
    var backgroundTop by mutableStateOf(backgroundTop)
        private set
    var backgroundBottom by mutableStateOf(backgroundBottom)
        private set
    var grid by mutableStateOf(grid)
        private set
    var axisText by mutableStateOf(axisText)
        private set
    var slider by mutableStateOf(slider)
        private set
    var dotStroke by mutableStateOf(dotStroke)
        private set
    var messagePillBackground by mutableStateOf(messagePillBackground)
        private set
    var messagePillText by mutableStateOf(messagePillText)
        private set
    /**
     * These properties hold SnowLevelColors references, so a write replaces the whole group. The
     * default structural comparison uses SnowLevelColors' own equality to decide whether a write
     * counts as a change.
     */
    var top by mutableStateOf(top)
        private set
    var village by mutableStateOf(village)
        private set
    var valley by mutableStateOf(valley)
        private set

    /**
     * Copies all eleven values from other, one state write each. Afterwards this and other refer
     * to the same three SnowLevelColors objects rather than separate copies.
     */
    fun updateColorsFrom(other: SnowGraphColors) {
        backgroundTop = other.backgroundTop
        backgroundBottom = other.backgroundBottom
        grid = other.grid
        axisText = other.axisText
        slider = other.slider
        dotStroke = other.dotStroke
        messagePillBackground = other.messagePillBackground
        messagePillText = other.messagePillText
        top = other.top
        village = other.village
        valley = other.valley
    }
}
