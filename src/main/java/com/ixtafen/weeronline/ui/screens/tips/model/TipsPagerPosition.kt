/*
 * Derives pager navigation data from a current page and a page count. It yields a clamped selected
 * index, neighbour indices that are null at either end, and one flag per page marking the selected
 * one.
 */
package com.ixtafen.weeronline.ui.screens.tips.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class TipsPagerPosition(
    val pageCount: Int,
    val selectedIndex: Int,
    val previousIndex: Int?,
    val nextIndex: Int?,
    val indicators: ImmutableList<Boolean>,
) {
    val canGoPrevious: Boolean get() = previousIndex != null

    val canGoNext: Boolean get() = nextIndex != null

    companion object {
        fun of(currentPage: Int, pageCount: Int): TipsPagerPosition {
            // A zero or negative count yields an empty position where canGoPrevious and canGoNext
            // are both false.
            if (pageCount <= 0) {
                return TipsPagerPosition(
                    pageCount = 0,
                    selectedIndex = 0,
                    previousIndex = null,
                    nextIndex = null,
                    indicators = persistentListOf(),
                )
            }

            // Out-of-range pages are clamped. For example, of(5, 3) selects 2, with previous 1,
            // next null and indicators [false, false, true].
            val selectedIndex = currentPage.coerceIn(0, pageCount - 1)

            return TipsPagerPosition(
                pageCount = pageCount,
                selectedIndex = selectedIndex,
                previousIndex = (selectedIndex - 1).takeIf { it >= 0 },
                nextIndex = (selectedIndex + 1).takeIf { it < pageCount },
                indicators = List(pageCount) { index -> index == selectedIndex }.toImmutableList(),
            )
        }
    }
}
