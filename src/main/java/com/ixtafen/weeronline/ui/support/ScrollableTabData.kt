package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {
    private var selectedTab: Int? = null

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int
    ) {
        // Animate if the new tab is different from the old tab, or this is called for the first
        // time (i.e this.selectedTab is null).
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            // An out-of-range index is skipped, but it is still stored above, so nothing retries
            // until the index changes.
            tabPositions.getOrNull(selectedTab)?.let {
                // Scrolls to the tab with [tabPosition], trying to place it in the center of the
                // screen or as close to the center as possible.
                val calculatedOffset = computeScrollOffset(it, density, edgeOffset, tabPositions)
                // Launches no animation when the scroll position is already at the target.
                if (scrollState.value != calculatedOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            calculatedOffset,
                            animationSpec = TabRowScrollAnimationSpec
                        )
                    }
                }
            }
        }

    }

    private fun computeScrollOffset(
        tabPosition: TabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>
    ): Int {
        val totalTabRowWidth = with(density) {
            // Never empty here, because getOrNull found the selected tab.
            tabPositions.last().right.roundToPx() + edgeOffset
        }
        // maxValue is content width minus viewport, so this yields the viewport width.
        val visibleWindow = totalTabRowWidth - scrollState.maxValue
        val tabOffset = with(density) { tabPosition.left.roundToPx() }
        val scrollerCenter = visibleWindow / 2
        val tabWidth = with(density) { tabPosition.width.roundToPx() }
        // For example, left 300, width 100 and window 400 give 300 - (200 - 50) = 150.
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        // How much space we have to scroll. If the visible
        // tab length is <= the screen, we don't have to scroll.
        val availableSpace = (totalTabRowWidth - visibleWindow).coerceAtLeast(0)
        // Clamps so tabs near either edge scroll as far as possible without overshooting.
        return centeredTabOffset.coerceIn(0, availableSpace)
    }
}
