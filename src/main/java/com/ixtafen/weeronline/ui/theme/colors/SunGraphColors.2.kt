package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Arguments are passed by position, so they must follow the SunGraphColors parameter order, and
 * swapping two colours still compiles. In the stop list, positions rise from 0f to 1f, with the
 * edge colour at both ends and the centre colour held flat from 0.30 to 0.673.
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
 * Uses the same positional order as the light set. The stop list keeps graph_bg_bottom_dark at 0f
 * and 1f and navy_light_1 flat from 0.197 to 0.798.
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
