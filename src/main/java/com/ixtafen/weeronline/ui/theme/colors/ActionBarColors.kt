/*
 * Holds the action bar's five colors, each in its own Compose MutableState, so composables that
 * read a property recompose when that color changes. The light and dark factory functions build
 * the starting values. An existing instance switches theme through updateColorsFrom, which
 * rewrites its states in place and leaves the object itself unchanged.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

class ActionBarColors(
    icon: Color,
    iconBackground: Color,
    title: Color,
    subtitle: Color,
    subtitleOnImage: Color,
) {
    private val iconColor: MutableState<Color> = mutableStateOf(icon)
    val icon: Color
        get() = iconColor.value

    private val iconBackgroundColor: MutableState<Color> = mutableStateOf(iconBackground)
    val iconBackground: Color
        get() = iconBackgroundColor.value

    private val titleColor: MutableState<Color> = mutableStateOf(title)
    val title: Color
        get() = titleColor.value

    private val subtitleColor: MutableState<Color> = mutableStateOf(subtitle)
    val subtitle: Color
        get() = subtitleColor.value

    private val subtitleOnImageColor: MutableState<Color> = mutableStateOf(subtitleOnImage)
    val subtitleOnImage: Color
        get() = subtitleOnImageColor.value

    /**
     * Copies every color from other through its getters, so readers keep the same object and see
     * the new values. For example, after updateColorsFrom(darkActionBarColors()) a light
     * instance's icon reads WolColors.ice instead of WolColors.blue_dark_2.
     */
    fun updateColorsFrom(other: ActionBarColors) {
        iconColor.value = other.icon
        iconBackgroundColor.value = other.iconBackground
        titleColor.value = other.title
        subtitleColor.value = other.subtitle
        subtitleOnImageColor.value = other.subtitleOnImage
    }
}

/**
 * Returns a new instance on each call, so passing it to updateColorsFrom shares no state with the
 * receiver.
 */
fun lightActionBarColors(): ActionBarColors =
    ActionBarColors(
        icon = WolColors.blue_dark_2,
        iconBackground = WolColors.blue_light_5,
        title = WolColors.navy,
        subtitle = WolColors.blue_dark_3,
        subtitleOnImage = WolColors.slate_blue,
    )

fun darkActionBarColors(): ActionBarColors =
    ActionBarColors(
        icon = WolColors.ice,
        iconBackground = WolColors.navy_dark_2,
        title = WolColors.ice,
        subtitle = WolColors.ice_dark,
        subtitleOnImage = WolColors.slate_blue_light,
    )
