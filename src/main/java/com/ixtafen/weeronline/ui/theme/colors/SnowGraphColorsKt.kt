/*
 * Builds the light and dark palettes for the snow graph from three private per-level color sets.
 * Each set pairs a stroke, a two-color fill at 0.8 alpha, a dot and a chip. The light palette
 * passes the sets unchanged. The dark palette uses data-class copy to swap only chip colors, so
 * stroke, fill and dot stay the same in both themes.
 */
package com.ixtafen.weeronline.ui.theme.colors

import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Shared by both factories; copy in darkSnowGraphColors makes new instances, so these originals
 * stay unchanged for the light palette.
 */
private val darkLevelColors = SnowLevelColors(
    stroke = WolColors.blue_dark_2,
    fillTop = WolColors.blue_dark_2.copy(alpha = 0.8f),
    fillBottom = WolColors.graph_snow_top_fill_bottom.copy(alpha=0.8f),
    dot = WolColors.blue_dark_2,
    chipBackground = WolColors.blue_dark_2,
    chipText = WolColors.white,
)

private val lightLevelColors = SnowLevelColors(
    stroke = WolColors.blue_light_1,
    fillTop = WolColors.blue_light_1.copy(alpha = 0.8f),
    fillBottom = WolColors.graph_snow_village_fill_bottom.copy(alpha=0.8f),
    dot = WolColors.blue_light_1,
    chipBackground = WolColors.blue_light_1,
    chipText = WolColors.navy,
)

private val midLevelColors = SnowLevelColors(
    stroke = WolColors.blue_light_2,
    fillTop = WolColors.blue_light_2.copy(alpha = 0.8f),
    fillBottom = WolColors.blue_light_2.copy(alpha = 0.8f),
    dot = WolColors.blue_light_3,
    chipBackground = WolColors.blue_light_3,
    chipText = WolColors.snow_chip_valley_text,
)

/**
 * Arguments are positional, so their order must follow the SnowGraphColors constructor; the last
 * three are the dark, light and mid level sets, with chips recolored.
 */
fun darkSnowGraphColors() = SnowGraphColors(
    WolColors.navy_dark_2.copy(alpha = 0.4f),
    WolColors.graph_bg_bottom_dark,
    WolColors.graph_grid_dark,
    WolColors.slate_blue_light,
    WolColors.blue_dark_2,
    WolColors.white,
    WolColors.navy_dark_1.copy(alpha = 0.6f),
    WolColors.graph_chip_text_dark,
    darkLevelColors.copy(chipBackground = WolColors.blue_dark_3),
    lightLevelColors.copy(chipBackground = WolColors.blue_dark_1, chipText = WolColors.ice),
    midLevelColors.copy(chipBackground = WolColors.blue_light_1),
)

fun lightSnowGraphColors() = SnowGraphColors(
    WolColors.graph_gradient_top,
    WolColors.graph_gradient_bottom,
    WolColors.blue_light_2,
    WolColors.slate_blue,
    WolColors.blue_dark_2,
    WolColors.white,
    WolColors.white,
    WolColors.blue_dark_3,
    darkLevelColors,
    lightLevelColors,
    midLevelColors,
)
