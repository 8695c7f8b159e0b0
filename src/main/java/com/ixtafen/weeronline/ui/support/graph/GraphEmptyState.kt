/*
 * Draws a rounded, bordered chip that holds a centred message above a full-width tappable button.
 * Its colours come from the emptyChip settings of the GraphConfig. The texts and the click handler
 * come from the GraphEmptyStateConfig, and tapping the button calls its onButtonClick. Both texts
 * use one shared font size, and the button text is bold.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The same shape is used for both the clip and the border, so the outline follows the clipped
 * corners.
 */
private val chipShape = RoundedCornerShape(16.dp)
private val ctaShape = RoundedCornerShape(10.dp)
private val labelFontSize = 14.sp

@Composable
fun GraphEmptyState(
    state: GraphEmptyStateConfig,
    config: GraphConfig,
    modifier: Modifier = Modifier,
) {
    val chip = config.emptyChip
    androidx.compose.foundation.layout.Column(
        // Maximum intrinsic width keeps the chip as narrow as its content while the button fills it.
        modifier = modifier
            .width(IntrinsicSize.Max)
            .clip(chipShape)
            .background(chip.background)
            .border(1.dp, chip.stroke, chipShape)
            .padding(8.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This padding keeps the message clear of the chip edge and the border.
        Text(
            text = state.chipText,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = chip.textColor,
            fontSize = labelFontSize,
            textAlign = TextAlign.Center,
        )
        // Clip comes before background so the fill takes the rounded button shape. Clickable comes
        // before padding, so taps on the padded area also count.
        Text(
            text = state.buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .clip(ctaShape)
                .background(chip.ctaBackground)
                .clickable { state.onButtonClick() }
                .padding(horizontal = 12.dp, vertical = 7.dp),
            color = chip.ctaTextColor,
            fontSize = labelFontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
