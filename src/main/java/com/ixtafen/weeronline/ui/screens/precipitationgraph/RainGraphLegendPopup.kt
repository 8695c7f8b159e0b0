/*
 * Draws the rain graph legend as a white, rounded dropdown whose open state belongs to the caller.
 * RainGraphLegendPopup passes its content slot a shared lambda that emits three LegendRow calls,
 * for light, moderate and high intensity, each a coloured dot followed by a themed label.
 */
package com.ixtafen.weeronline.ui.screens.precipitationgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Shared legend sizes; legendSpacing reuses the 8.dp corner radius as the gap between dot and
 * label.
 */
private val cornerRadius = 8.dp
private val innerPadding = 10.dp
private val legendSpacing = cornerRadius
private val iconSize = 18.dp
private val dividerThickness = 2.dp
private val titleFontSize: TextUnit = 18.sp
private val labelFontSize: TextUnit = 16.sp

@Composable
internal fun RainGraphLegendPopup(
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both elevations are zero, so the menu has no tonal tint or shadow; expanded controls
    // visibility, and onDismiss fires on an outside tap or back press.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        containerColor = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        content = ComposableSingletonsRainGraphLegendPopup.legendPopupLambda1,
    )
}

@Composable
internal fun LegendRow(color: Color, label: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(legendSpacing),
    ) {
        // The dot is sized by innerPadding, so it is a 10.dp circle filled with the given colour.
        Box(
            modifier = Modifier
                .size(innerPadding)
                .background(
                    color = color,
                    shape = CircleShape,
                ),
        )
        Text(
            text = label,
            color = WolTheme.colors.legendColors.text,
            fontSize = labelFontSize,
        )
    }
}
