/*
 * Lays out up to three snow chips in a row of equal-weight slots. It first measures each chip's
 * label and bold amount in pixels against the chip's inner width, and passes the resulting flag to
 * every chip item. Each chip animates in by its index, and spacers fill the slots of missing
 * chips.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowChip
import com.ixtafen.weeronline.ui.support.chip.ChipRevealCorner
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import com.ixtafen.weeronline.ui.support.chip.chipRevealAnimation

@Composable
internal fun BoxWithConstraintsScope.SnowGraphChipsBoxContent(
    chips: List<SnowChip>,
    density: Density,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    graphConfig: SnowGraphConfig,
    chipRevealState: ChipRevealState,
) {
    // Each slot is a third of the inner width whatever the chip count; e.g. a 360dp maxWidth with
    // 8dp base padding gives 344dp, so about 114.7dp per chip.
    val availableChipWidth = maxWidth - chipBasePadding * 2
    val chipWidth = availableChipWidth / 3
    // True when some chip's label and amount don't fit side by side within its width.
    val shouldUseVerticalLayout = chips.any { chip ->
        val labelWidth = textMeasurer.measure(chip.label, textStyle).size.width
        // The amount is measured bold because it is drawn bold, so the measured width matches the
        // rendered text.
        val valueWidth = textMeasurer.measure(
            text = chip.amountText,
            style = textStyle.copy(fontWeight = FontWeight.Bold),
        ).size.width
        // Measured sizes are in pixels, so the dp paddings and the chip width are converted with
        // the same density before comparing.
        with(density) {
            labelWidth + chipBasePadding.roundToPx() + valueWidth >
                (chipWidth - chipHorizontalPadding * 2).roundToPx()
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(chipBasePadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        chips.forEachIndexed { index, chip ->
            val levelStyle = graphConfig.levels.getValue(chip.level)
            // Only the first chip reveals from the top-left corner; every later chip reveals from
            // the top-right.
            val revealCorner = if (index == 0) ChipRevealCorner.TopLeft else ChipRevealCorner.TopRight
            chipItem(
                modifier = Modifier
                    .weight(1f)
                    .chipRevealAnimation(
                        order = index,
                        state = chipRevealState,
                        fromCorner = revealCorner,
                    ),
                chip = chip,
                style = levelStyle,
                revealed = shouldUseVerticalLayout,
            )
        }
        // Pads empty slots so one or two chips still take a third of the row each; with three or
        // more chips the count is zero or negative, so repeat adds nothing.
        repeat(3 - chips.size) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
