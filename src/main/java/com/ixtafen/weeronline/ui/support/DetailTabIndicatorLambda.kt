package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The detail tab row's indicator: a pill under the tab at [selectedIndex].
 */
@Composable
fun DetailTabIndicatorLambda(
  selectedIndex: Int,
  tabPositions: List<TabPosition>,
) {
  val indicatorPosition = tabPositions.getOrNull(selectedIndex)
  // When there is no tab at selectedIndex, nothing is drawn.
  if (indicatorPosition != null) {
    // The selected tab's left edge and width, tabShape and the theme's detailTabSelected
    // colour feed the indicator's modifier chain.
    Box(
      Modifier
        // TabRow places the indicator after the tabs: drawn first, it stays under the label.
        .zIndex(-1f)
        .wrapContentSize(Alignment.CenterStart)
        .offset(x = indicatorPosition.left)
        .width(indicatorPosition.width)
        .fillMaxHeight()
        .clip(tabShape)
        .background(WolTheme.colors.bgColors.detailTabSelected, RectangleShape),
    )
  }
}
