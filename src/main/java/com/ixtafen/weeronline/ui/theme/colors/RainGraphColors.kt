/*
 * Holds the full set of colors the rain graph draws with, each in its own Compose snapshot state,
 * so composables and draw code that read a color are invalidated when it changes. The constructor
 * sets the values once. After that, only updateColorsFrom changes them, by copying all of them
 * from another instance. One instance can therefore stay in place across a theme switch while its
 * readers pick up the new colors.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class RainGraphColors(
    backgroundTop: Color,
    backgroundBottom: Color,
    curveRainFillTop: Color,
    curveRainFillBottom: Color,
    curveRainStroke: Color,
    curveSnowFillTop: Color,
    curveSnowFillBottom: Color,
    curveSnowStroke: Color,
    grid: Color,
    pastArea: Color,
    futureArea: Color,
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
     * The private setters leave updateColorsFrom as the only writer. mutableStateOf compares with
     * structural equality by default, so writing a color equal to the current one notifies no
     * reader.
     */
    var backgroundTop by mutableStateOf(backgroundTop)
        private set
    var backgroundBottom by mutableStateOf(backgroundBottom)
        private set
    var curveRainFillTop by mutableStateOf(curveRainFillTop)
        private set
    var curveRainFillBottom by mutableStateOf(curveRainFillBottom)
        private set
    var curveRainStroke by mutableStateOf(curveRainStroke)
        private set
    var curveSnowFillTop by mutableStateOf(curveSnowFillTop)
        private set
    var curveSnowFillBottom by mutableStateOf(curveSnowFillBottom)
        private set
    var curveSnowStroke by mutableStateOf(curveSnowStroke)
        private set
    var grid by mutableStateOf(grid)
        private set
    var pastArea by mutableStateOf(pastArea)
        private set
    var futureArea by mutableStateOf(futureArea)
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
     * Copies each of the 21 colors from other, one state write per property, and only reads other,
     * which stays unchanged. For example, if this was built by darkRainGraphColors and other by
     * lightRainGraphColors, futureArea goes from Color.Unspecified to blue_light_4 at 0.5 alpha.
     * Properties whose value is equal in both sets are written but invalidate nothing.
     */
    fun updateColorsFrom(other: RainGraphColors) {
        backgroundTop = other.backgroundTop
        backgroundBottom = other.backgroundBottom
        curveRainFillTop = other.curveRainFillTop
        curveRainFillBottom = other.curveRainFillBottom
        curveRainStroke = other.curveRainStroke
        curveSnowFillTop = other.curveSnowFillTop
        curveSnowFillBottom = other.curveSnowFillBottom
        curveSnowStroke = other.curveSnowStroke
        grid = other.grid
        pastArea = other.pastArea
        futureArea = other.futureArea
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
