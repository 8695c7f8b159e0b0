/*
 * Holds the four colors of a graph detail error view (title, subtitle, button background and
 * button text), each in a Compose MutableState read through a getter, so composables using them
 * recompose on change. updateColorsFrom rewrites the four states in place from another instance.
 * The two factory functions provide the light and dark values.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

class GraphDetailErrorColors(
    title: Color,
    subtitle: Color,
    buttonBackground: Color,
    buttonText: Color
) {

    private val titleColor: MutableState<Color> = mutableStateOf(title)
    val title: Color
        get() = titleColor.value

    private val subtitleColor: MutableState<Color> = mutableStateOf(subtitle)
    val subtitle: Color
        get() = subtitleColor.value

    private val buttonBackgroundColor: MutableState<Color> = mutableStateOf(buttonBackground)
    val buttonBackground: Color
        get() = buttonBackgroundColor.value

    private val buttonTextColor: MutableState<Color> = mutableStateOf(buttonText)
    val buttonText: Color
        get() = buttonTextColor.value

    /**
     * For example, calling this on a light instance with darkGraphDetailErrorColors() turns
     * buttonBackground from WolColors.blue to WolColors.blue_dark_2 and buttonText from
     * WolColors.white to WolColors.ice.
     */
    fun updateColorsFrom(other: GraphDetailErrorColors) {
        titleColor.value = other.title
        subtitleColor.value = other.subtitle
        buttonBackgroundColor.value = other.buttonBackground
        buttonTextColor.value = other.buttonText
    }
}

fun lightGraphDetailErrorColors(): GraphDetailErrorColors =
    GraphDetailErrorColors(
        title = WolColors.navy,
        subtitle = WolColors.navy_light_1,
        buttonBackground = WolColors.blue,
        buttonText = WolColors.white
    )

fun darkGraphDetailErrorColors(): GraphDetailErrorColors =
    GraphDetailErrorColors(
        title = WolColors.ice,
        subtitle = WolColors.slate_blue_light,
        buttonBackground = WolColors.blue_dark_2,
        buttonText = WolColors.ice
    )
