/*
 * Holds the background and divider colours of the price increase notice card as snapshot state,
 * with a light and a dark set. updateColorsFrom moves an existing instance to a new set without
 * replacing it.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Card colours of the price increase notice. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class PriceIncreaseNoticeColors(
    cardBackground: Color,
    cardDivider: Color,
) {
    var cardBackground by mutableStateOf(cardBackground)
        private set
    var cardDivider by mutableStateOf(cardDivider)
        private set

    /**
     * Both fields are written, but a reader of only one of them recomposes only when that one's
     * value differs.
     */
    fun updateColorsFrom(other: PriceIncreaseNoticeColors) {
        cardBackground = other.cardBackground
        cardDivider = other.cardDivider
    }
}

fun lightPriceIncreaseNoticeColors(): PriceIncreaseNoticeColors = PriceIncreaseNoticeColors(
    cardBackground = WolColors.blue_light_5,
    cardDivider = WolColors.blue_light_3,
)

fun darkPriceIncreaseNoticeColors(): PriceIncreaseNoticeColors = PriceIncreaseNoticeColors(
    cardBackground = WolColors.navy_dark_2,
    cardDivider = WolColors.slate_navy,
)
