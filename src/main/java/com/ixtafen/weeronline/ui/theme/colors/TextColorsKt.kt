/*
 * Builds the light and dark text palettes, each as a new TextColors made from WolColors constants;
 * the light set also uses one literal ARGB value. A caller can hand either result to
 * updateColorsFrom to switch a palette that is already in use.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Each call returns a new instance with its own state, so nothing made here shares state with a
 * palette already in use.
 */
fun lightTextColors() = TextColors(
    primary = WolColors.navy,
    secondary = WolColors.black_light_4,
    tertiary = Color(0xFF444647),
    sub = WolColors.slate_blue,
    supporting = WolColors.blue_dark_2,
    body = WolColors.navy_light_1,
    time = WolColors.blue_dark_1,
    detailTabUnselected = WolColors.blue_dark_3,
    detailTabSelected = WolColors.white,
    highlight = WolColors.blue,
    link = WolColors.blue_dark_1,
    hint = WolColors.black_light_6,
    tooltipPrimary = WolColors.white,
    tooltipSecondary = WolColors.black_light_5,
    primaryButton = WolColors.white,
    secondaryButton = WolColors.blue_dark_2,
    tertiaryButton = WolColors.blue_dark_1,
    tileCta = WolColors.blue,
    caption = WolColors.slate_blue
)

/**
 * Several roles reuse one constant here: sub, body, time, detailTabUnselected and caption all take
 * slate_blue_light, so changing that constant moves all five together in the dark palette.
 */
fun darkTextColors() = TextColors(
    primary = WolColors.ice,
    secondary = WolColors.black_light_6,
    tertiary = WolColors.black_light_7,
    sub = WolColors.slate_blue_light,
    supporting = WolColors.ice,
    body = WolColors.slate_blue_light,
    time = WolColors.slate_blue_light,
    detailTabUnselected = WolColors.slate_blue_light,
    detailTabSelected = WolColors.white,
    highlight = WolColors.blue_light_1,
    link = WolColors.blue,
    hint = WolColors.black_light_4,
    tooltipPrimary = WolColors.black,
    tooltipSecondary = WolColors.black_light_4,
    primaryButton = WolColors.white,
    secondaryButton = WolColors.blue,
    tertiaryButton = WolColors.blue_light_1,
    tileCta = WolColors.blue,
    caption = WolColors.slate_blue_light
)
