/*
 * Renders the search screen from a SearchScreenState and turns every tap and keystroke into a
 * SearchScreenAction for onAction. Apart from the permission launcher, it keeps no state of its
 * own. On entry, and again whenever searchMode changes, it asks the model to load its initial
 * state. The current-location row asks for the location permission and reports the answer back as
 * a GpsItemAction. The area below the bar shows exactly one of four bodies, chosen by the query
 * and the search flags.
 */
package com.ixtafen.weeronline.ui.screens.search

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The search screen's content: the search bar, the "current location" row (asking the host for
 * the location permission), and below it the recently viewed places for an empty query, else the
 * places found, a progress indicator while searching, or "no place found" for the query.
 * Everything the user does is sent to [onAction]; the state comes from the screen's model.
 */
@Composable
fun SearchScreen(
    searchMode: SearchMode,
    searchState: SearchScreenState,
    onAction: (SearchScreenAction) -> Unit,
) {
    // Keyed on searchMode, so the effect runs once on first composition and again only when the
    // mode changes, not on every state update.
    LaunchedEffect(searchMode) { onAction(SearchScreenAction.LoadInitState(searchMode)) }

    // The result maps each requested permission to whether it was granted, and any true counts as
    // granted, so allowing only coarse location still picks the current location.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onAction(SearchScreenAction.GpsItemAction(SearchGpsItemAction.AskLocationPermission(result.values.any { it })))
    }

    Column(modifier = Modifier.fillMaxSize().background(WolTheme.colors.bgColors.bg1)) {
        SearchBar(
            value = searchState.searchValue,
            onValueChange = { onAction(SearchScreenAction.SearchValueChanged(it)) },
            onBackButtonClick = { onAction(SearchScreenAction.GoBack) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Fine and coarse are asked for together, which lets the user grant
                    // approximate location alone; each tap starts a new request.
                    permission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(stringResource(R.string.current_location), style = WolTheme.typography.bodyLarge, color = WolTheme.colors.textColors.link)
            // With SpaceBetween, the spinner sits at the row's far end while the model looks up
            // the location.
            if (searchState.isLoadingLocation) CircularProgressIndicator(color = WolTheme.colors.progressIndicator)
        }
        if (searchState.isLocationDenied) {
            Text(
                text = stringResource(R.string.search_location_permission_denied_message),
                style = WolTheme.typography.bodySmall,
                color = WolTheme.colors.textColors.secondary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        when {
            // Branch order matters: a blank query shows recent places even while isSearching or
            // isNoResult is still set, and a running search hides a stale no-result message; e.g.
            // the query "  " shows recent places, because isBlank counts whitespace as blank.
            searchState.searchValue.isBlank() -> RecentPlaces(searchState.recentPlaces, onAction)
            searchState.isSearching -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = WolTheme.colors.progressIndicator)
            }
            searchState.isNoResult -> NoPlaceFound(searchState.searchValue, onAction)
            else -> LazyColumn {
                // The key joins type and id; keys must be unique within the list, since the lazy
                // list rejects duplicates, and a stable key keeps each row's state when the
                // results change.
                items(searchState.searchResults, key = { it.type + it.id }) {
                    SearchScreenResultItem(it, SearchScreenAction.SelectPlace.SelectMode.Manual, onAction)
                }
            }
        }
    }
}

@Composable
private fun RecentPlaces(places: List<SearchResultItemState>, onAction: (SearchScreenAction) -> Unit) {
    // With no recent places nothing is drawn, not even the header or its clear button.
    if (places.isEmpty()) return
    LazyColumn {
        // The header is the list's first item, so it scrolls away together with the places.
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(stringResource(R.string.recently_viewed_places), style = WolTheme.typography.headlineSmall, color = WolTheme.colors.textColors.primary)
                TextButton(onClick = { onAction(SearchScreenAction.ClearRecentPlaces) }) {
                    Text(stringResource(R.string.clear_recently_viewed_places))
                }
            }
        }
        items(places, key = { it.type + it.id }) {
            // Rows here send SelectMode.Recent while search results send Manual, so the model can
            // tell the two lists apart.
            SearchScreenResultItem(it, SearchScreenAction.SelectPlace.SelectMode.Recent, onAction)
        }
    }
}

@Composable
private fun NoPlaceFound(searchValue: String, onAction: (SearchScreenAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.no_place_found_for_fmt, searchValue), style = WolTheme.typography.headlineSmall, color = WolTheme.colors.textColors.primary)
        Text(stringResource(R.string.no_place_found_message), style = WolTheme.typography.bodyMedium, color = WolTheme.colors.textColors.secondary)
        // Clearing the query makes searchValue blank, so the first branch in SearchScreen takes
        // over and the recent places show again.
        TextButton(onClick = { onAction(SearchScreenAction.SearchValueChanged("")) }) {
            Text(stringResource(R.string.no_place_found_button))
        }
    }
}
