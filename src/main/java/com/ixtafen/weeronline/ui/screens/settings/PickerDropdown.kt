/*
 * Renders a generic dropdown menu of labelled items, reading each label from its string resource
 * and bolding the one whose id equals selectedId. A click only passes the item's id to
 * onItemSelected, so the menu stays open until the caller clears expanded; onDismiss reports
 * outside taps or back presses.
 */
package com.ixtafen.weeronline.ui.screens.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

const val DropdownSpacing = 16f
/**
 * Shares the spacing value, so changing DropdownSpacing also changes the corner radius.
 */
const val DropdownCornerRadius = DropdownSpacing
const val DividerThickness = 0.5f

@Composable
fun <T> PickerDropdown(
    expanded: Boolean,
    items: List<PickerItem<T>>,
    selectedId: T,
    onItemSelected: (T) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        offset = DpOffset(0.dp, DropdownSpacing.dp),
        shape = RoundedCornerShape(DropdownCornerRadius.dp),
        containerColor = WolTheme.colors.bgColors.navigationBottomBar,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(DividerThickness.dp, WolTheme.colors.divider)
    ) {
        // Items appear in list order; with duplicate ids every match is bolded, and with no match
        // none is.
        items.forEach { item ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(item.labelResId),
                        fontWeight = if (item.id == selectedId) FontWeight.Bold else FontWeight.Normal
                    )
                },
                onClick = { onItemSelected(item.id) }
            )
        }
    }
}
