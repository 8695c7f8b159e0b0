/*
 * Holds the sun graph palette as Compose snapshot state, so composables that read a color
 * recompose when it changes. Every property has a private setter, so updateColorsFrom is the only
 * way to change one after construction. It copies every field from another instance, such as the
 * result of lightSunGraphColors or darkSunGraphColors. That lets one instance be kept and switched
 * between palettes in place instead of being replaced.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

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
     * Backed by mutableStateOf, so a read during composition is tracked and a later write
     * invalidates that reader.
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

    /**
     * These are offset-and-color pairs in the shape Compose gradient brushes take as color stops.
     * The list is stored by reference, so updateColorsFrom shares the other instance's list rather
     * than copying it.
     */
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
     * Assigns all 19 fields in turn. With the default structural-equality policy of
     * mutableStateOf, a field whose new value equals the old one does not invalidate its readers.
     * A field added to the class must also be assigned here, or it keeps its constructor value
     * after a switch.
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


/**
 * Arguments are positional and must follow constructor order. The night stops hold the center
 * color flat from 0.30 to 0.673 and blend to the edge color toward 0 and 1, so the value at 0.5 is
 * pure center color. The final Color.Transparent is emptyChipStroke.
 */
fun lightSunGraphColors() = SunGraphColors(
    WolColors.graph_gradient_top,
    WolColors.graph_gradient_bottom,
    WolColors.graph_sun_fill_top.copy(alpha = 0.7f),
    WolColors.graph_sun_stroke.copy(alpha = 0.7f),
    WolColors.graph_sun_stroke,
    WolColors.graph_grid,
    WolColors.graph_past_area,
    WolColors.blue_light_4.copy(alpha = 0.5f),
    listOf(
        0f to WolColors.graph_night_edge,
        0.30f to WolColors.graph_night_center,
        0.673f to WolColors.graph_night_center,
        1f to WolColors.graph_night_edge
    ),
    WolColors.blue,
    WolColors.blue,
    WolColors.white,
    WolColors.slate_blue,
    WolColors.white.copy(alpha = 0.8f),
    WolColors.slate_blue,
    WolColors.white,
    WolColors.blue_dark_3,
    WolColors.white,
    Color.Transparent
)

/**
 * Here the eighth argument, futureArea, is Color.Transparent. The night stops keep navy_light_1
 * flat between 0.197 and 0.798 and fade to graph_bg_bottom_dark toward both ends.
 */
fun darkSunGraphColors() = SunGraphColors(
    WolColors.navy_dark_2.copy(alpha = 0.4f),
    WolColors.graph_bg_bottom_dark,
    WolColors.graph_sun_fill_top_dark.copy(alpha = 0.7f),
    WolColors.graph_sun_fill_bottom_dark.copy(alpha = 0.7f),
    WolColors.graph_sun_stroke,
    WolColors.graph_grid_dark,
    WolColors.navy_dark_1.copy(alpha = 0.5f),
    Color.Transparent,
    listOf(
        0f to WolColors.graph_bg_bottom_dark,
        0.197f to WolColors.navy_light_1,
        0.798f to WolColors.navy_light_1,
        1f to WolColors.graph_bg_bottom_dark
    ),
    WolColors.blue_dark_1,
    WolColors.blue,
    WolColors.white,
    WolColors.slate_blue_light,
    WolColors.navy_dark_1.copy(alpha = 0.6f),
    WolColors.graph_chip_text_dark,
    WolColors.navy_dark_1.copy(alpha = 0.6f),
    WolColors.graph_chip_text_dark,
    WolColors.navy_dark_1,
    WolColors.navy_dark_3
)
