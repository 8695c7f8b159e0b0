/*
 * Holds the toast's background, content, leading icon and icon-circle colours as snapshot state,
 * in light and dark sets that updateColorsFrom copies into a held instance. iconBackground maps an
 * icon kind to its circle colour.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.support.toast.model.ToastIconBackground

/**
 * Toast background, content and icon colours. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class ToastColors(
    background: Color,
    content: Color,
    leadingIcon: Color,
    successIconBackground: Color,
) {
    var background by mutableStateOf(background)
        private set
    var content by mutableStateOf(content)
        private set
    var leadingIcon by mutableStateOf(leadingIcon)
        private set
    var successIconBackground by mutableStateOf(successIconBackground)
        private set

    fun updateColorsFrom(other: ToastColors) {
        background = other.background
        content = other.content
        leadingIcon = other.leadingIcon
        successIconBackground = other.successIconBackground
    }

    /** The circle behind the leading icon, by the icon's kind. */
    fun iconBackground(background: ToastIconBackground): Color = when (background) {
        // The when is used as a value, so it must cover every ToastIconBackground. A new kind
        // fails to compile until it gets a branch here and a colour to return.
        ToastIconBackground.Success -> successIconBackground
    }
}

fun lightToastColors(): ToastColors = ToastColors(
    background = WolColors.black_light_1,
    content = WolColors.white,
    leadingIcon = WolColors.white,
    successIconBackground = WolColors.green_dark_2,
)

/**
 * The dark set inverts the toast: a light background (black_light_7) with black content. The
 * leading icon stays white in both sets.
 */
fun darkToastColors(): ToastColors = ToastColors(
    background = WolColors.black_light_7,
    content = WolColors.black,
    leadingIcon = WolColors.white,
    successIconBackground = WolColors.green_light_2,
)
