/*
 * Renders the tile's overflow menu. TileMenu wraps a Material DropdownMenu with a fixed 240dp
 * width, a themed background and a thin border. TileMenuContent fills it with one row per
 * TileMenuItem, with a divider between neighbouring rows. Tapping a row first calls onDismiss and
 * then runs the item's action, and a tap outside the menu reaches onDismiss through
 * onDismissRequest.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun TileMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    menuItemsProvider: () -> List<TileMenuItem>,
    modifier: Modifier = Modifier,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .width(240.dp)
            .background(
                color = WolTheme.colors.bgColors.bg2,
                shape = RoundedCornerShape(4.dp)
            )
            .border(width = 0.5.dp, color = WolTheme.colors.divider, shape = RectangleShape),
    ) {
        TileMenuContent(
            menuItemsProvider = menuItemsProvider,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun TileMenuContent(
    menuItemsProvider: () -> List<TileMenuItem>,
    onDismiss: () -> Unit,
) {
    // The provider is called when this content composes, not when the tile is built, so the list
    // is read at the time the menu is shown.
    val menuItems = menuItemsProvider()
    // label and icon are resource ids, resolved here through stringResource and painterResource.
    menuItems.forEachIndexed { index, item ->
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(item.label),
                    style = WolTheme.typography.bodyDefault,
                    color = WolTheme.colors.textColors.primary
                )
            },
            onClick = {
                onDismiss()
                item.action()
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(item.icon),
                    contentDescription = null,
                    tint = WolTheme.colors.textColors.secondary
                )
            },
            contentPadding = PaddingValues(20.dp)
        )
        // A divider goes only between rows. With three items, indices 0 and 1 get a divider and
        // index 2, the lastIndex, does not. An empty list emits nothing.
        if (index < menuItems.lastIndex) {
            HorizontalDivider()
        }
    }
}
