package com.ixtafen.weeronline.screen.details.raingraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import com.ixtafen.weeronline.ui.support.DetailTabRow

/** Text colour of the selected tab. */
val ExpandableTabRowActiveColor = Color(0xFF0D2240)

/** Text colour of the other tabs. */
val ExpandableTabRowInactiveColor = Color(0xFF6B7785)

/**
 * The rain graph's tab row (short term / 24 hours): one tab a title, the selected one in
 * [activeColor] and bold; a tap reports the tab's index.
 */
@Composable
fun ExpandableTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
) {
    DetailTabRow(
        selectedTab = selectedIndex,
        tabCount = tabs.size,
        onTabSelected = onSelectedIndexChange,
        modifier = modifier,
    ) { index ->
        val selected = index == selectedIndex
        Text(
            text = tabs[index],
            color = if (selected) activeColor else inactiveColor,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}
