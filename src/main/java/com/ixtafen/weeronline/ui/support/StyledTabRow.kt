/*
 * Builds a themed tab strip from three composables: StyledTabRow draws the rounded container and a
 * filled block behind the chosen tab, StyledTab picks the content color by selection, and
 * StyledTabText draws a bold label in that color. Callers emit StyledTab items inside the tabs
 * lambda and keep each selected flag matching selectedTabIndex.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun StyledTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    // The indicator is a full-height block moved to the selected tab's left edge and sized to its
    // width, so it sits behind the label. tabPositions has one entry per emitted tab, so
    // selectedTabIndex must lie in 0 until the tab count or the lookup throws. The 8dp clip also
    // rounds the indicator's outer corners.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp)),
        backgroundColor = WolTheme.colors.bgColors.detailTabContainer,
        contentColor = WolTheme.colors.textColors.secondary,
        indicator = { tabPositions: List<TabPosition> ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.CenterStart)
                    .offset(x = tabPositions[selectedTabIndex].left)
                    .width(tabPositions[selectedTabIndex].width)
                    .fillMaxHeight()
                    .background(WolTheme.colors.bgColors.tabActive),
            )
        },
        tabs = tabs,
    )
}

@Composable
fun StyledTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        selectedContentColor = WolTheme.colors.textColors.detailTabSelected,
        unselectedContentColor = WolTheme.colors.textColors.secondary,

        content = content,
    )
}

@Composable
fun StyledTabText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // LocalContentColor is set by the enclosing StyledTab, so the label switches between the
    // selected and secondary text colors with no color parameter.
    Text(
        text = text,
        style = WolTheme.typography.bodySmall,
        color = LocalContentColor.current,
        fontWeight = FontWeight.Bold,
        modifier = modifier,
    )
}

@Preview
@Composable
fun PreviewStyledTwoTabs() {
    val tabs = listOf("Piste", "WebCam")
    val selectedTab = 1
    // With selectedTab = 1 the indicator covers the second tab, WebCam, and only that tab gets
    // selected = true.
    StyledTabRow(selectedTab, Modifier.padding(16.dp)) {
        tabs.forEachIndexed { i, title ->
            StyledTab(selected = selectedTab == i, onClick = {}) {
                StyledTabText(title)
            }
        }
    }
}

@Preview
@Composable
fun PreviewStyledFourDaysTabs() {
    val tabs = listOf("Sun", "Mon", "Tue", "Wed")
    val selectedTab = 1
    StyledTabRow(selectedTab, Modifier.padding(16.dp)) {
        tabs.forEachIndexed { i, title ->
            StyledTab(selected = selectedTab == i, onClick = {}) {
                StyledTabText(title)
            }
        }
    }
}
