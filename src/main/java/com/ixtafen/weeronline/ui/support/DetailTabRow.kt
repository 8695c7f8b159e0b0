/*
 * Builds a rounded segmented tab row for detail screens. The index-based DetailTabRow draws the
 * container, hosts a Material3 TabRow and asks the caller's tabContent for each tab's body. The
 * label-based overload maps a list of strings onto it through DetailTabText, which takes its color
 * from the content color each Tab provides. Selection is hoisted: the caller owns selectedTab and
 * updates it from onTabSelected.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

private val tabHeight = 36.dp
private val tabPadding = 2.dp
/**
 * Internal, so the shape is visible across the module; here it clips the container before its
 * background is drawn.
 */
internal val tabShape = RoundedCornerShape(14.dp)

@Composable
fun DetailTabRow(
    selectedTab: Int,
    tabCount: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = WolTheme.colors.bgColors.detailTabContainer,
    tabContent: @Composable ColumnScope.(index: Int) -> Unit,
) {
    // Order matters here. Clip comes before background, so the fill takes the rounded shape.
    // Padding comes after background, so the 2 dp inset shows container color around the tabs
    // instead of shrinking the colored area.
    val rowModifier = modifier
        .fillMaxWidth()
        .height(tabHeight)
        .clip(tabShape)
        .background(containerColor)
        .padding(tabPadding)

    Box(modifier = rowModifier) {
        // The transparent container and empty divider let only the Box's rounded background show
        // behind the tabs, with no line under them. The indicator is drawn by
        // DetailTabIndicatorLambda from the selected index and the measured tab positions.
        TabRow(
            selectedTabIndex = selectedTab,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = WolTheme.colors.textColors.secondary,
            indicator = { tabPositions ->
                DetailTabIndicatorLambda(selectedTab, tabPositions)
            },
            divider = {},
        ) {
            // Tabs are emitted for indices 0 until tabCount, so a tabCount of zero gives an empty
            // row. onClick only reports the index; the highlight moves only after the caller
            // passes that index back as selectedTab.
            for (index in 0 until tabCount) {
                val selected = index == selectedTab
                // Each tab remembers its own interaction source at its position in the loop, so
                // press and focus state stay separate per tab across recompositions.
                Tab(
                    selected = selected,
                    onClick = { onTabSelected(index) },
                    modifier = Modifier.padding(1.dp),
                    selectedContentColor = WolTheme.colors.textColors.detailTabSelected,
                    unselectedContentColor = WolTheme.colors.textColors.detailTabUnselected,

                    interactionSource = remember { MutableInteractionSource() },
                ) {
                    // Tab sets LocalContentColor to its selected or unselected color, and
                    // DetailTabText reads that value.
                    tabContent(index)
                }
            }
        }
    }
}

@Composable
fun DetailTabRow(
    selectedTab: Int,
    labels: List<String>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = WolTheme.colors.bgColors.detailTabContainer,
) {
    // Indexes stay within labels because tabCount below is labels.size; an empty list yields no
    // tabs.
    val tabContent: @Composable ColumnScope.(index: Int) -> Unit = { index ->
        DetailTabText(text = labels[index])
    }

    DetailTabRow(
        selectedTab = selectedTab,
        tabCount = labels.size,
        onTabSelected = onTabSelected,
        modifier = modifier,
        containerColor = containerColor,
        tabContent = tabContent,
    )
}

@Composable
fun DetailTabText(text: String, modifier: Modifier = Modifier) {
    // Color is read from LocalContentColor rather than a fixed theme color. Inside a Tab, the text
    // therefore switches between detailTabSelected and detailTabUnselected as the selection
    // changes.
    Text(
        text = text,
        modifier = modifier,
        color = LocalContentColor.current,
        style = WolTheme.typography.bodySmall,
        fontWeight = FontWeight.Medium,
    )
}

@PreviewLightDark
@Composable
private fun PreviewDetailTabRowTwoTabs() {
    // Index 1 selects the second label, WebCam, in both the light and dark previews.
    val labels = listOf("Piste", "WebCam")
    DetailTabRow(
        selectedTab = 1,
        labels = labels,
        onTabSelected = {},
        modifier = Modifier.padding(16.dp),
    )
}

@PreviewLightDark
@Composable
private fun PreviewDetailTabRowFourTabs() {
    val labels = listOf("Sun", "Mon", "Tue", "Wed")
    DetailTabRow(
        selectedTab = 1,
        labels = labels,
        onTabSelected = {},
        modifier = Modifier.padding(16.dp),
    )
}
