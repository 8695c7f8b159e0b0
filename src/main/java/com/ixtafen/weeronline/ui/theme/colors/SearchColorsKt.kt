/*
 * Supplies fresh dark and light SearchColors built from WolColors. The JvmName keeps the Java
 * class name SearchColorsKt rather than SearchColorsKtKt.
 */
@file:JvmName("SearchColorsKt")

package com.ixtafen.weeronline.ui.theme.colors

import com.ixtafen.weeronline.ui.theme.WolColors

fun darkSearchScreenColors(): SearchColors = SearchColors(
    navigationTopBar = WolColors.black_light_1,
    textCursor = WolColors.white
)

fun lightSearchScreenColors(): SearchColors = SearchColors(
    navigationTopBar = WolColors.white,
    textCursor = WolColors.blue
)
