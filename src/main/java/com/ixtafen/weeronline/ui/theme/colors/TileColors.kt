/*
 * Holds the tile background colours as Compose snapshot state, in the same shape as TextColors.
 * Constructor values seed private mutableStateOf fields, read-only getters expose them, and
 * updateColorsFrom overwrites all seven from another instance so that composables reading them
 * recompose.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class TileColors(
    whiteBg: Color,
    blueBg: Color,
    yellowBg: Color,
    orangeBg: Color,
    redBg: Color,
    goldBg: Color,
    labelBg: Color,
) {
    /**
     * Reads of these fields during composition are tracked, and under the default equality policy
     * a write of an equal Color is ignored.
     */
    private var whiteBgState by mutableStateOf(whiteBg)

    private var blueBgState by mutableStateOf(blueBg)

    private var yellowBgState by mutableStateOf(yellowBg)

    private var orangeBgState by mutableStateOf(orangeBg)

    private var redBgState by mutableStateOf(redBg)

    private var goldBgState by mutableStateOf(goldBg)

    private var labelBgState by mutableStateOf(labelBg)

    val whiteBg: Color get() = whiteBgState

    val blueBg: Color get() = blueBgState

    val yellowBg: Color get() = yellowBgState

    val orangeBg: Color get() = orangeBgState

    val redBg: Color get() = redBgState

    val goldBg: Color get() = goldBgState

    val labelBg: Color get() = labelBgState

    /**
     * Copies each colour from other's getters; other itself is never modified.
     */
    fun updateColorsFrom(other: TileColors) {
        whiteBgState = other.whiteBg
        blueBgState = other.blueBg
        yellowBgState = other.yellowBg
        orangeBgState = other.orangeBg
        redBgState = other.redBg
        goldBgState = other.goldBg
        labelBgState = other.labelBg
    }
}
