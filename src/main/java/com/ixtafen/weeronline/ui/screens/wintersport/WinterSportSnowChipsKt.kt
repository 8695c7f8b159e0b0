/*
 * Renders the six snow chips in a grid and a dismissable popup for season text.
 * WinterSportSnowChips first runs ChipRevealEffect with the caller's reveal state. It then passes
 * the model's six items, in a fixed order, to WinterSportSnowChip, which draws each one as an
 * icon, a title and a description inside an InfoChipContainer. Every chip shares one click
 * handler. WinterSportSeasonPopup composes nothing while hidden; otherwise it shows a focusable
 * popup offset by the private padding values. The private dp constants at the end size and space
 * both.
 */
@file:JvmName("WinterSportSnowChipsKt")

package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ixtafen.weeronline.ui.support.chip.ChipRevealEffect
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer
import com.ixtafen.weeronline.ui.support.chip.InfoChipGrid
import com.ixtafen.weeronline.ui.theme.WolTheme

internal val snowChipsLambda: ComposableLambda = composableLambdaInstance(
    1130009784,
    false
) { _: Composer, _: Int ->
}

@Composable
internal fun WinterSportSeasonPopup(
    isVisible: Boolean,
    text: String,
    onDismiss: () -> Unit
) {
    // Returning early drops the popup from composition, so hiding it needs no separate dismiss
    // step.
    if (!isVisible) return
    val density = LocalDensity.current
    // IntOffset takes whole pixels, so the dp values are converted first; at density 2 this gives
    // 32 by 4 pixels (16dp and 2dp).
    val offset = with(density) { IntOffset(mediumPadding.roundToPx(), smallPadding.roundToPx()) }
    Popup(
        offset = offset,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = popupHorizontalPadding, vertical = popupVerticalPadding)
        )
    }
}

@Composable
internal fun WinterSportSnowChips(
    snowChips: WinterSportSnowChipsUiModel,
    revealState: ChipRevealState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    ChipRevealEffect(revealState)

    InfoChipGrid(2, modifier.fillMaxWidth()) {
        // This order sets each chip's position in the grid; keep six entries to match
        // WinterSportSnowChipsCount.
        listOf(
            snowChips.resortStatus,
            snowChips.topSnowHeight,
            snowChips.snowQuality,
            snowChips.villageSnowHeight,
            snowChips.lastSnowFall,
            snowChips.valleySnowHeight,
        ).forEach { item ->
            WinterSportSnowChip(
                item = item,
                modifier = Modifier,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun WinterSportSnowChip(
    item: WinterSportSnowItem,
    modifier: Modifier,
    onClick: () -> Unit = {}
) {
    // item.isClickable is passed on so each chip's clickability follows its own item, while all
    // chips receive the same onClick.
    InfoChipContainer(modifier, WolTheme.colors.tileHeaderColors.chipBackground, chipSpacing, item.isClickable, onClick) {
        Column(verticalArrangement = Arrangement.spacedBy(chipTextPadding)) {
            // The icon box is 32dp with 3dp padding on every side, leaving 26dp for the drawable.
            Icon(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(largeChipSize)
                    .padding(chipIconPadding)
            )
            Text(text = item.title)
            Text(text = item.description)
        }
    }
}

private fun previewItem(
    icon: Int,
    label: String,
    value: String,
    clickable: Boolean = false,
    highlighted: Boolean = false
): WinterSportSnowItem = WinterSportSnowItem(icon, label, AnnotatedString(value), clickable, highlighted)

/**
 * Equals the number of items listed in WinterSportSnowChips, which is six.
 */
const val WinterSportSnowChipsCount = 6
private val largeChipSize = 32.dp
private val chipSpacing = 10.dp
/**
 * Resolved sizes: smallPadding is 2dp, mediumPadding is 16dp, smallSpacing is 8dp, chipIconPadding
 * is 3dp and chipTextPadding is 4dp.
 */
private val smallPadding = 1.dp.times(2)
private val mediumPadding = 8.dp.times(2)
private val smallSpacing = 4.dp.times(2)
private val popupVerticalPadding = smallPadding
private val popupHorizontalPadding = smallSpacing
private val chipIconPadding = 6.dp.div(2)
private val chipTextPadding = 2.dp.times(2)
