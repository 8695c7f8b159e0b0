/*
 * Groups the eleven colours of the tips carousel tile as snapshot state: its headline, background,
 * article title and read-more text, the navigation button and icon, the selected and unselected
 * indicator, the image placeholder and the two scrim values. The light and dark factories build
 * full sets. updateColorsFrom copies one set into a held instance, so composables already reading
 * it recompose with the new colours.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Colours of the tips tile carousel. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class TipsColors(
    headline: Color,
    background: Color,
    articleTitle: Color,
    readMore: Color,
    navigationButton: Color,
    navigationIcon: Color,
    indicatorSelected: Color,
    indicatorUnselected: Color,
    imagePlaceholder: Color,
    imageScrimTop: Color,
    imageScrimBottom: Color,
) {
    var headline by mutableStateOf(headline)
        private set
    var background by mutableStateOf(background)
        private set
    var articleTitle by mutableStateOf(articleTitle)
        private set
    var readMore by mutableStateOf(readMore)
        private set
    var navigationButton by mutableStateOf(navigationButton)
        private set
    var navigationIcon by mutableStateOf(navigationIcon)
        private set
    var indicatorSelected by mutableStateOf(indicatorSelected)
        private set
    var indicatorUnselected by mutableStateOf(indicatorUnselected)
        private set
    var imagePlaceholder by mutableStateOf(imagePlaceholder)
        private set
    var imageScrimTop by mutableStateOf(imageScrimTop)
        private set
    var imageScrimBottom by mutableStateOf(imageScrimBottom)
        private set

    /**
     * Copies all eleven fields from other. Each write invalidates only the readers of that field,
     * and only when the colour differs.
     */
    fun updateColorsFrom(other: TipsColors) {
        headline = other.headline
        background = other.background
        articleTitle = other.articleTitle
        readMore = other.readMore
        navigationButton = other.navigationButton
        navigationIcon = other.navigationIcon
        indicatorSelected = other.indicatorSelected
        indicatorUnselected = other.indicatorUnselected
        imagePlaceholder = other.imagePlaceholder
        imageScrimTop = other.imageScrimTop
        imageScrimBottom = other.imageScrimBottom
    }
}

/**
 * imageScrimBottom is built with copy, so it is black at 0.7 alpha, while imageScrimTop is fully
 * transparent. These two and articleTitle (white) are the same in the dark set, so they do not
 * change with the theme.
 */
fun lightTipsColors(): TipsColors = TipsColors(
    headline = WolColors.navy,
    background = WolColors.white,
    articleTitle = WolColors.white,
    readMore = WolColors.blue_dark_1,
    navigationButton = WolColors.white,
    navigationIcon = WolColors.blue_dark_2,
    indicatorSelected = WolColors.blue,
    indicatorUnselected = WolColors.black_light_6,
    imagePlaceholder = WolColors.black_light_7,
    imageScrimTop = Color.Transparent,
    imageScrimBottom = WolColors.black.copy(alpha = 0.7f),
)

/**
 * The navigation button turns dark (navy_dark_2) with an ice icon, reversing the light set's white
 * button with a dark blue icon.
 */
fun darkTipsColors(): TipsColors = TipsColors(
    headline = WolColors.ice,
    background = WolColors.navy_dark_1,
    articleTitle = WolColors.white,
    readMore = WolColors.blue_light_1,
    navigationButton = WolColors.navy_dark_2,
    navigationIcon = WolColors.ice,
    indicatorSelected = WolColors.blue_light_1,
    indicatorUnselected = WolColors.black_light_3,
    imagePlaceholder = WolColors.black_light_2,
    imageScrimTop = Color.Transparent,
    imageScrimBottom = WolColors.black.copy(alpha = 0.7f),
)
