package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Holds one palette as Compose state, so an instance can be kept and recolored in place instead of
 * replaced.
 */
class SunGraphColors(
    backgroundTop: Color,
    backgroundBottom: Color,

    curveSunFillTop: Color,
    curveSunFillBottom: Color,
    curveSunStroke: Color,

    grid: Color,

    pastArea: Color,
    futureArea: Color,

    nightOverlayStops: List<Pair<Float, Color>>,

    nowLine: Color,

    nowDotFill: Color,
    nowDotStroke: Color,

    xAxisText: Color,

    yAxisChipBackground: Color,
    yAxisChipText: Color,

    messagePillBackground: Color,
    messagePillText: Color,
    emptyChipBackground: Color,
    emptyChipStroke: Color,
) {
    /**
     * Each field is snapshot state with a private setter. Readers recompose when it changes, and
     * only updateColorsFrom writes it.
     */
    var backgroundTop by mutableStateOf(backgroundTop)
        private set
    var backgroundBottom by mutableStateOf(backgroundBottom)
        private set

    var curveSunFillTop by mutableStateOf(curveSunFillTop)
        private set
    var curveSunFillBottom by mutableStateOf(curveSunFillBottom)
        private set
    var curveSunStroke by mutableStateOf(curveSunStroke)
        private set

    var grid by mutableStateOf(grid)
        private set

    var pastArea by mutableStateOf(pastArea)
        private set
    var futureArea by mutableStateOf(futureArea)
        private set

    var nightOverlayStops by mutableStateOf(nightOverlayStops)
        private set

    var nowLine by mutableStateOf(nowLine)
        private set

    var nowDotFill by mutableStateOf(nowDotFill)
        private set
    var nowDotStroke by mutableStateOf(nowDotStroke)
        private set

    var xAxisText by mutableStateOf(xAxisText)
        private set

    var yAxisChipBackground by mutableStateOf(yAxisChipBackground)
        private set
    var yAxisChipText by mutableStateOf(yAxisChipText)
        private set

    var messagePillBackground by mutableStateOf(messagePillBackground)
        private set
    var messagePillText by mutableStateOf(messagePillText)
        private set
    var emptyChipBackground by mutableStateOf(emptyChipBackground)
        private set
    var emptyChipStroke by mutableStateOf(emptyChipStroke)
        private set

    /**
     * Copies every field from other into this instance. A new property must be added here too, or
     * it keeps its old value after an update. Assigning an equal value leaves the state unchanged,
     * so nothing recomposes.
     */
    fun updateColorsFrom(other: SunGraphColors) {
        backgroundTop = other.backgroundTop
        backgroundBottom = other.backgroundBottom
        curveSunFillTop = other.curveSunFillTop
        curveSunFillBottom = other.curveSunFillBottom
        curveSunStroke = other.curveSunStroke
        grid = other.grid
        pastArea = other.pastArea
        futureArea = other.futureArea
        // The list reference is shared with other, not copied.
        nightOverlayStops = other.nightOverlayStops
        nowLine = other.nowLine
        nowDotFill = other.nowDotFill
        nowDotStroke = other.nowDotStroke
        xAxisText = other.xAxisText
        yAxisChipBackground = other.yAxisChipBackground
        yAxisChipText = other.yAxisChipText
        messagePillBackground = other.messagePillBackground
        messagePillText = other.messagePillText
        emptyChipBackground = other.emptyChipBackground
        emptyChipStroke = other.emptyChipStroke
    }
}
