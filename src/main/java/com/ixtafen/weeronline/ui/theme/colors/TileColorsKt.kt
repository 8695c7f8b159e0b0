/*
 * Builds the light and dark tile background palettes. goldBg and labelBg get identical values in
 * both, so only the other five change when a palette is switched through updateColorsFrom.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

fun lightTileColors() = TileColors(
    whiteBg = WolColors.white,
    blueBg = Color(0xFFFAFDFF),
    yellowBg = Color(0xFFFFFBD5),
    orangeBg = Color(0xFFFFEEDE),
    redBg = Color(0xFFFFECEB),
    goldBg = Color(0xFFFFD417),
    labelBg = WolColors.black_light_2
)

fun darkTileColors() = TileColors(
    whiteBg = WolColors.black_light_1,
    blueBg = Color(0xFF002E46),
    yellowBg = Color(0xFF48430E),
    orangeBg = Color(0xFF543B24),
    redBg = Color(0xFF440401),
    goldBg = Color(0xFFFFD417),
    labelBg = WolColors.black_light_2
)
