/*
 * Builds the bottom navigation bar with one item per HomeBottomMenuItem entry, in the enum's
 * order. Selection is a plain comparison with selectedIndex, so the highlight moves only when the
 * caller feeds back what onItemSelected reported. The icon and the label get the same index and
 * decide selection the same way.
 */
package com.ixtafen.weeronline.ui.screens.home

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The main screen's bottom menu: one item per [HomeBottomMenuItem], the selected one marked by the
 * bar's indicator. [onItemSelected] gets the item's index; News carries [badgeCount].
 */
@Suppress("FunctionNaming")
@Composable
fun HomeBottomMenu(
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    badgeCount: Int,
    modifier: Modifier = Modifier,
) {
    val bgColors = WolTheme.colors.bgColors
    NavigationBar(modifier = modifier, containerColor = bgColors.navigationBottomBar) {
        // An index that matches no entry leaves every item unselected.
        HomeBottomMenuItem.entries.forEach { item ->
            NavigationBarItem(
                selected = selectedIndex == item.index,
                onClick = { onItemSelected(item.index) },
                icon = { HomeBottomMenuIcon(selectedIndex, item, badgeCount) },
                label = { HomeBottomMenuLabel(item, selectedIndex) },
                colors = NavigationBarItemDefaults.colors(
                    selectedTextColor = bgColors.navigationBottomBarSelected,
                    unselectedTextColor = bgColors.navigationBottomBarUnselected,
                    indicatorColor = bgColors.navigationBottomBarIndicator,
                ),
            )
        }
    }
}
