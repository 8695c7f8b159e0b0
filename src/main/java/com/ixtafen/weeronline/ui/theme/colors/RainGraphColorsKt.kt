/*
 * Builds the dark and light color sets for the rain graph from the shared WolColors palette. Each
 * call returns a fresh RainGraphColors that a caller can use directly or pass to updateColorsFrom.
 * The JvmName keeps the Java-visible class name RainGraphColorsKt instead of the
 * RainGraphColorsKtKt the file name would otherwise produce.
 */
@file:JvmName("RainGraphColorsKt")

package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * The translucent slots use copy(alpha = ...), which keeps a palette color's red, green and blue
 * and replaces only its alpha. For example, navy_dark_1 is used at 0.5 for pastArea and at 0.6 for
 * both the chip and pill backgrounds. futureArea is Color.Unspecified here, unlike in the light
 * set.
 */
fun darkRainGraphColors(): RainGraphColors = RainGraphColors(
    backgroundTop = WolColors.navy_dark_2.copy(alpha = 0.4f),
    backgroundBottom = WolColors.graph_bg_bottom_dark,
    curveRainFillTop = WolColors.blue_light_1.copy(alpha = 0.7f),
    curveRainFillBottom = WolColors.blue.copy(alpha = 0.7f),
    curveRainStroke = WolColors.blue_dark_1,
    curveSnowFillTop = WolColors.graph_snow_fill_top_dark.copy(alpha = 0.7f),
    curveSnowFillBottom = WolColors.graph_snow_fill_bottom_dark.copy(alpha = 0.7f),
    curveSnowStroke = WolColors.graph_snow_stroke_dark,
    grid = WolColors.graph_grid_dark,
    pastArea = WolColors.navy_dark_1.copy(alpha = 0.5f),
    futureArea = Color.Unspecified,
    nowLine = WolColors.blue_dark_1,
    nowDotFill = WolColors.blue,
    nowDotStroke = WolColors.white,
    xAxisText = WolColors.slate_blue_light,
    yAxisChipBackground = WolColors.navy_dark_1.copy(alpha = 0.6f),
    yAxisChipText = WolColors.graph_chip_text_dark,
    messagePillBackground = WolColors.navy_dark_1.copy(alpha = 0.6f),
    messagePillText = WolColors.graph_chip_text_dark,
    emptyChipBackground = WolColors.navy_dark_1,
    emptyChipStroke = WolColors.navy_dark_3,
)

/**
 * The rain fill colors match the dark set exactly, with blue_light_1 and blue both at 0.7 alpha.
 * In this set emptyChipStroke is the slot left as Color.Unspecified, while futureArea gets a real
 * color.
 */
fun lightRainGraphColors(): RainGraphColors = RainGraphColors(
    backgroundTop = WolColors.graph_gradient_top,
    backgroundBottom = WolColors.graph_gradient_bottom,
    curveRainFillTop = WolColors.blue_light_1.copy(alpha = 0.7f),
    curveRainFillBottom = WolColors.blue.copy(alpha = 0.7f),
    curveRainStroke = WolColors.blue_light_1,
    curveSnowFillTop = WolColors.graph_snow_fill_top.copy(alpha = 0.7f),
    curveSnowFillBottom = WolColors.graph_snow_fill_bottom.copy(alpha = 0.7f),
    curveSnowStroke = WolColors.graph_snow_stroke,
    grid = WolColors.graph_grid,
    pastArea = WolColors.graph_past_area,
    futureArea = WolColors.blue_light_4.copy(alpha = 0.5f),
    nowLine = WolColors.blue,
    nowDotFill = WolColors.blue,
    nowDotStroke = WolColors.white,
    xAxisText = WolColors.slate_blue,
    yAxisChipBackground = WolColors.white.copy(alpha = 0.8f),
    yAxisChipText = WolColors.slate_blue,
    messagePillBackground = WolColors.white,
    messagePillText = WolColors.blue_dark_3,
    emptyChipBackground = WolColors.white,
    emptyChipStroke = Color.Unspecified,
)
