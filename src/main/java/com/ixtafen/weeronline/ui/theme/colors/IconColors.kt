/*
 * Keeps five icon tints in Compose snapshot state and builds the light and dark sets of them. A
 * holder can keep one instance and copy a newly built set into it with updateColorsFrom.
 * Composables that read a tint then recompose with the new colour, while the object they hold
 * stays the same.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Icon tints. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class IconColors(
    primary: Color,
    button: Color,
    highlighted: Color,
    label: Color,
    navigationTopBar: Color,
) {
    var primary by mutableStateOf(primary)
        private set
    var button by mutableStateOf(button)
        private set
    var highlighted by mutableStateOf(highlighted)
        private set
    var label by mutableStateOf(label)
        private set
    var navigationTopBar by mutableStateOf(navigationTopBar)
        private set

    /**
     * Writes each tint from other into this instance's state. Under mutableStateOf's default
     * structural equality, a tint equal to the current one triggers no recomposition.
     */
    fun updateColorsFrom(other: IconColors) {
        primary = other.primary
        button = other.button
        highlighted = other.highlighted
        label = other.label
        navigationTopBar = other.navigationTopBar
    }
}

fun lightIconColors(): IconColors = IconColors(
    primary = WolColors.navy,
    button = WolColors.blue_dark_1,
    highlighted = WolColors.blue,
    label = WolColors.slate_blue,
    navigationTopBar = WolColors.blue_dark_2,
)

/**
 * button and highlighted share one colour here, unlike in the light set.
 */
fun darkIconColors(): IconColors = IconColors(
    primary = WolColors.ice,
    button = WolColors.blue_light_1,
    highlighted = WolColors.blue_light_1,
    label = WolColors.slate_blue_light,
    navigationTopBar = WolColors.ice,
)
