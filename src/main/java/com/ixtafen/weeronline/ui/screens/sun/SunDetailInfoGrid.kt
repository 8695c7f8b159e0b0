/*
 * Lays out a sun detail as a two-by-two grid of chips: clear-sky and cloudy UV on the top row,
 * sunrise and sunset below. Every chip takes half its row through weight and joins one shared
 * reveal state with its own order and starting corner. UvInfoChip and TimeChip leave their slot
 * empty when a value is missing, so each row keeps its even split. UvInfoChip unwraps its nullable
 * inputs and passes them to UvChipContent inside the common chip container.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.ui.support.chip.InfoChipText
import com.ixtafen.weeronline.ui.weather.UvImage
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfo
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.chip.ChipRevealCorner
import com.ixtafen.weeronline.ui.support.chip.ChipRevealEffect
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults
import com.ixtafen.weeronline.ui.support.chip.chipRevealAnimation
import com.ixtafen.weeronline.ui.support.chip.rememberChipRevealState

@Composable
fun SunDetailInfoGrid(
    info: SunDetailInfo,
    modifier: Modifier = Modifier,
) {
    // Sized for the four chips below, which take the orders 0 to 3, one each.
    val revealState = rememberChipRevealState(4)
    // Given the same state object that every chip modifier below reads.
    ChipRevealEffect(revealState)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(InfoChipDefaults.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(InfoChipDefaults.spacing),
            verticalAlignment = Alignment.Top,
        ) {
            val clearSkyUv = info.clearSkyUv
            // Orders run top-left 0, bottom-right 1, top-right 2, bottom-left 3, so the sequence
            // jumps between opposite corners rather than going row by row.
            UvInfoChip(
                titleRes = R.string.sun_detail_chip_uv_title,
                level = clearSkyUv?.level,
                description = clearSkyUv?.levelDescription,
                modifier = Modifier.weight(1f).chipRevealAnimation(
                    order = 0,
                    state = revealState,
                    fromCorner = ChipRevealCorner.TopLeft,
                ),
            )
            val cloudyUv = info.cloudyUv
            UvInfoChip(
                titleRes = R.string.sun_detail_chip_uv_cloudy_title,
                level = cloudyUv?.level,
                description = cloudyUv?.levelDescription,
                modifier = Modifier.weight(1f).chipRevealAnimation(
                    order = 2,
                    state = revealState,
                    fromCorner = ChipRevealCorner.TopRight,
                ),
            )
        }

        // Uses the same spacing as the column, so horizontal and vertical gaps between chips
        // match.
        Row(
            horizontalArrangement = Arrangement.spacedBy(InfoChipDefaults.spacing),
            verticalAlignment = Alignment.Top,
        ) {
            val sunriseTime = info.sunriseTime
            TimeChip(
                textRes = R.string.sun_detail_chip_sunrise_title,
                iconRes = R.drawable.ic_sunrise,
                chipText = sunriseTime,
                modifier = Modifier.weight(1f).chipRevealAnimation(
                    order = 3,
                    state = revealState,
                    fromCorner = ChipRevealCorner.BottomLeft,
                ),
            )
            val sunsetTime = info.sunsetTime
            TimeChip(
                textRes = R.string.sun_detail_chip_sunset_title,
                iconRes = R.drawable.ic_sunset,
                chipText = sunsetTime,
                modifier = Modifier.weight(1f).chipRevealAnimation(
                    order = 1,
                    state = revealState,
                    fromCorner = ChipRevealCorner.BottomRight,
                ),
            )
        }
    }
}

/**
 * Shows a UV chip only when both the level and its description are present.
 */
@Composable
fun UvInfoChip(
    @StringRes titleRes: Int,
    level: Int?,
    description: String?,
    modifier: Modifier = Modifier,
) {
    // The early return still emits a Box with the caller's modifier, so the weight(1f) slot stays
    // reserved and the neighbouring chip keeps half the row instead of stretching.
    val safeLevel = level ?: return Box(modifier)
    val safeDescription = description ?: return Box(modifier)

    InfoChipContainer(modifier = modifier) {
        UvChipContent(
            titleRes = titleRes,
            level = safeLevel,
            description = safeDescription,
        )
    }
}

/**
 * The UV icon, cross-fading when the level changes, then the chip's title over the description
 * (source form of app.compose.lambdas.UvChipContentLambda).
 */
@Composable
private fun UvChipContent(
    @StringRes titleRes: Int,
    level: Int,
    description: String,
) {
    // Keyed on the level alone, so a new description with the same level changes without any fade.
    AnimatedContent(
        targetState = level,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "uvChipIcon",
    ) { uvIndex ->
        UvImage(uvIndex, Modifier.size(InfoChipDefaults.iconSize))
    }
    // The title comes from a string resource, while the description arrives as ready text.
    InfoChipText(stringResource(titleRes), description)
}
