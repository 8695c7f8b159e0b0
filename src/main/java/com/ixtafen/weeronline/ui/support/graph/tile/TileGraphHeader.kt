/*
 * Lays out a full-width header row with the time label at the start and caller-provided detail
 * items at the end. The label text comes from textParts, which splits the label into a regular run
 * and a bold run.
 */
package com.ixtafen.weeronline.ui.support.graph.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.TileTimeLabel
import com.ixtafen.weeronline.ui.theme.WolTheme
import androidx.compose.material3.Text

/**
 * Tile header: the time label on the left and [detailContent] on the right.
 */
@Composable
fun TileGraphHeader(
    timeLabel: TileTimeLabel,
    modifier: Modifier = Modifier,
    detailContent: @Composable RowScope.() -> Unit,
) {
    val parts = timeLabel.textParts()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString {
                // The bold part follows the regular part with no separator, so any spacing must
                // already be in the parts. For AtSelection with a null day prefix, the regular
                // part is empty and only the time shows, in bold.
                append(parts.regular)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(parts.bold) }
            },
            color = WolTheme.colors.tileHeaderColors.timeText,
            fontSize = 14.sp,
        )
        // Wrapping the detail items in an inner row makes SpaceBetween treat them as one block at
        // the end, with 8dp between items.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            detailContent()
        }
    }
}
