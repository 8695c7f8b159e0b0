/*
 * Draws one place row and, below it, its child places as indented rows of the same kind, all
 * reporting taps through onAction. Tapping the row itself selects the place, and the trailing
 * control depends on the item's mode. Nested rows inherit the parent's selectMode, so picking a
 * child is reported the same way as picking the parent.
 */
package com.ixtafen.weeronline.ui.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * One place in the search screen's lists: its type icon, name and region/country line. Tapping it
 * sends SelectPlace with [selectMode]; a savable place has a save button (SavePlace), a saved one
 * says so. Regions and countries list their places below them.
 */
@Composable
fun SearchScreenResultItem(
    state: SearchResultItemState,
    selectMode: SearchScreenAction.SelectPlace.SelectMode,
    onAction: (SearchScreenAction) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Only this row carries the click, not the column with the nested children, so a tap on a
        // child row selects the child and not its parent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(SearchScreenAction.SelectPlace(state, selectMode)) }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(state.icon), contentDescription = null, tint = WolTheme.colors.iconColors.primary)
            // Weight 1 lets the name column take all the width left beside the icon, which pushes
            // the trailing button or label to the row's end.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Text(
                    text = state.name,
                    style = WolTheme.typography.bodyLarge,
                    color = if (selected) WolTheme.colors.textColors.highlight else WolTheme.colors.textColors.primary,
                )
                // The second line appears only when subName gives text.
                state.subName()?.let {
                    Text(text = it, style = WolTheme.typography.bodySmall, color = WolTheme.colors.textColors.secondary)
                }
            }
            // Normal mode shows no trailing control at all.
            when (state.mode) {
                SearchResultItemState.Mode.Savable -> TextButton(onClick = { onAction(SearchScreenAction.SavePlace(state)) }) {
                    Text(stringResource(R.string.search_save))
                }
                SearchResultItemState.Mode.Removable -> TextButton(onClick = { onAction(SearchScreenAction.RemovePlace(state)) }) {
                    Text(stringResource(R.string.search_delete))
                }
                SearchResultItemState.Mode.Saved -> Text(
                    text = stringResource(R.string.search_saved),
                    style = WolTheme.typography.labelMedium,
                    color = WolTheme.colors.textColors.secondary,
                )
                SearchResultItemState.Mode.Normal -> Unit
            }
        }
        // Children are indented through the modifier, which each level adds again, so a grandchild
        // sits 96dp in from its grandparent's start; children always take the default selected =
        // false.
        state.locations?.forEach { place ->
            SearchScreenResultItem(place, selectMode, onAction, Modifier.padding(start = 48.dp))
        }
    }
}
