/*
 * Stores one search row's arguments and changed flags, then replays them, with the composer
 * Compose supplies, into SearchScreenResultItem.
 */
package com.ixtafen.weeronline.ui.screens.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-runs [SearchScreenResultItem] with its captured
 * arguments when the row is recomposed.
 */
class SearchResultItemComposable(
    private val state: SearchResultItemState,
    private val selectMode: SearchScreenAction.SelectPlace.SelectMode,
    private val onSelect: (SearchScreenAction) -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets the lowest changed bit, which Compose treats as a forced recomposition,
        // so the row re-executes instead of skipping on unchanged arguments.
        SearchScreenResultItem(
            state,
            selectMode,
            onSelect,
            modifier,
            selected,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
