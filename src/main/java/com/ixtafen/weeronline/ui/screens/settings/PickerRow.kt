/*
 * Lays out one settings row as a full-width Box with three layers: a clickable row of icon and
 * label, a divider along the bottom edge, and the caller's dropdown slot anchored at the right
 * end. The slot sits in its own end-aligned Box so a menu it holds opens from the right edge
 * rather than the row's start.
 */
package com.ixtafen.weeronline.ui.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import com.ixtafen.weeronline.ui.theme.WolTheme

const val RowPadding = 16f
const val IconSize = 24f
const val ContentSpacing = 16f
const val VerticalPadding = 16f

@Composable
fun PickerRow(
    icon: Painter,
    label: String,
    onRowClick: () -> Unit,
    dropdown: @Composable () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Click handling is applied before padding, so the padded area is part of the touch
        // target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onRowClick)
                .padding(RowPadding.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon with no content description; the label beside it carries the
            // meaning.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(IconSize.dp),
                tint = WolTheme.colors.iconColors.highlighted
            )
            Spacer(modifier = Modifier.width(ContentSpacing.dp))
            Text(
                text = label,
                style = WolTheme.typography.labelLarge,
                color = WolTheme.colors.textColors.primary
            )
        }
        HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter))
        // Inset by VerticalPadding, 16 dp, the same as RowPadding.
        Box(modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = VerticalPadding.dp)) {
            dropdown()
        }
    }
}
