/*
 * Draws a horizontally scrolling row of single-line text tabs, spaced 20 dp apart, and reports
 * taps through a callback. The public composable turns each string into a private tab item. An
 * item counts as selected when its string equals selectedItem. Each item draws its text above a 2
 * dp strip, and the strip shows an underline only when the item is selected. The caller owns the
 * selection and must pass the new value back in.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Horizontally scrolling row of text tabs; the [selectedItem] is underlined.
 */
@Composable
fun ScrollableTabBar(
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
    selectedItem: String? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: LazyListState = rememberLazyListState(),
    onSelectedItemChange: (String) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Selection is matched by value, so duplicate strings would both show as selected, and a
        // null selectedItem leaves none selected.
        items(items) { item ->
            ScrollableTabItem(
                text = item,
                onSelectedItemChange = { onSelectedItemChange(it) },
                selected = selectedItem == item
            )
        }
    }
}

@Composable
private fun ScrollableTabItem(
    text: String,
    onSelectedItemChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Min intrinsic height keeps the column just tall enough for the text and the strip. The whole
    // column is the tap target and passes its own text to the callback.
    Column(
        modifier.height(IntrinsicSize.Min).clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onSelectedItemChange(text) }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text and the underline share one color, chosen by the theme's light flag.
        val color = if (WolTheme.colors.isLight) WolColors.blue_dark_1 else WolColors.blue
        Text(
            text = text,
            style = WolTheme.typography.labelMedium,
            color = color,
            maxLines = 1,
        )
        Box(
            Modifier.height(2.dp).fillMaxWidth().drawBehind {
                if (selected) {
                    // The offset is measured up from the bottom of the 2 dp strip; at a font scale
                    // of 1, 2 sp equals 2 dp, so the offset is 0 and the bar starts at the strip's
                    // top.
                    val verticalOffset = size.height - 2.sp.toPx()

                    // The large corner radius rounds the bar's ends. The bar is 6 dp tall and
                    // spans the strip's full width, which follows the column width.
                    drawRoundRect(cornerRadius = CornerRadius(100f, 100f), color = color,
                        topLeft = Offset(0f, verticalOffset), size = Size(size.width, 6.dp.toPx()))
                }
            },
        )
    }
}
