/*
 * Renders the snow-level chips shown with the snow graph and the look of a single chip.
 * SnowGraphChips starts the reveal effect on the shared ChipRevealState. It then gathers the
 * caption style, a text measurer and the current density, and passes them with the chips and
 * config to SnowGraphChipsBoxContent inside a BoxWithConstraints, so that content can work against
 * the available width. chipItem lays out one chip, switching between a stacked and an inline
 * layout on its revealed flag, and chipLabel and chipAmountText draw its two texts in the level's
 * chip text colour.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowChip
import com.ixtafen.weeronline.ui.support.chip.ChipRevealEffect
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import com.ixtafen.weeronline.ui.theme.WolTheme

internal const val SnowGraphChipsCount = 3

/**
 * One 8dp spacing unit. The chip corner radius, the horizontal inner padding and the gap between
 * label and amount in the inline layout all resolve to it, so changing it changes all three.
 */
internal val chipBasePadding = 8.dp
internal val chipOuterPadding = chipBasePadding
internal val chipHorizontalPadding = chipOuterPadding
private val chipVerticalPadding = 4.dp

@Composable
internal fun SnowGraphChips(
    chips: List<SnowChip>,
    config: SnowGraphConfig,
    revealState: ChipRevealState,
    modifier: Modifier = Modifier
) {
    // Runs the reveal effect on the same state object that the box content later receives, so both
    // work on one state.
    ChipRevealEffect(state = revealState)
    val captionLarge = WolTheme.typography.captionLarge
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {
        SnowGraphChipsBoxContent(
            textMeasurer = textMeasurer,
            density = density,
            chipRevealState = revealState,
            chips = chips,
            graphConfig = config,
            textStyle = captionLarge
        )
    }
}

@Composable
private fun chipAmountText(
    chip: SnowChip,
    style: SnowLevelStyle
) {
    // Keyed on the amount text, so only a change of that string cross-fades the old and new
    // values; the label never animates.
    AnimatedContent(
        targetState = chip.amountText,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "snowChipAmount"
    ) { amount ->
        Text(
            text = amount,
            color = style.chipText,
            style = WolTheme.typography.captionLarge
        )
    }
}

@Composable
private fun chipLabel(
    chip: SnowChip,
    style: SnowLevelStyle,
    modifier: Modifier = Modifier
) {
    Text(
        text = chip.label,
        color = style.chipText,
        style = WolTheme.typography.captionLarge,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier
    )
}

@Composable
internal fun chipItem(
    chip: SnowChip,
    style: SnowLevelStyle,
    revealed: Boolean,
    modifier: Modifier
) {
    // Clip comes before background, so the fill is cut to the rounded shape with an 8dp radius.
    // Padding comes after, so the 8dp by 4dp inset lies inside the coloured area.
    val itemModifier = modifier
        .clip(RoundedCornerShape(chipOuterPadding))
        .background(style.chipBackground, RectangleShape)
        .padding(horizontal = chipHorizontalPadding, vertical = chipVerticalPadding)
    // Revealed chips stack the label over the amount. Otherwise the label takes weight 1f in a
    // row, so it gets only the width left after the amount and is cut to one line with an ellipsis
    // when too long.
    if (revealed) {
        Column(
            modifier = itemModifier,
            horizontalAlignment = Alignment.Start
        ) {
            chipLabel(chip = chip, style = style)
            chipAmountText(chip = chip, style = style)
        }
    } else {
        Row(
            modifier = itemModifier,
            horizontalArrangement = Arrangement.spacedBy(chipBasePadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            chipLabel(chip = chip, style = style, modifier = Modifier.weight(1f))
            chipAmountText(chip = chip, style = style)
        }
    }
}
