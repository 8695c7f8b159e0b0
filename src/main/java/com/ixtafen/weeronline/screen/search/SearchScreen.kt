package com.ixtafen.weeronline.screen.search

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixtafen.weeronline.R as AppResources
import com.ixtafen.weeronline.ui.screens.search.SearchMode
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import com.ixtafen.weeronline.ui.screens.search.SearchScreen as SearchScreenContent
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace

/**
 * The search screen as SearchFragment shows it: in EDIT mode (with a back button) the picked place
 * goes back to the screen that opened the search, else it opens the place's weather.
 * [sharedTransitionState] is for a shared-element transition into the screen; none runs here.
 */
@Composable
fun SearchScreen(
    onPlaceSelected: (selectedPlace: SelectedPlace) -> Unit,
    showBackButton: Boolean,
    sharedTransitionState: Any? = null,
    searchMode: SearchMode = if (showBackButton) SearchMode.EDIT else SearchMode.DEFAULT,
    model: SearchViewModel = viewModel(),
) {
    val onItemSelected = onPlaceSelected
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val searchState by model.searchScreenState.collectAsState()

    // A null start means nothing is delivered until a place is actually selected.
    val place by model.selectedPlace.collectAsState(initial = null)

    // Keyed on place, so an equal value seen again on recomposition does not call onItemSelected
    // again.
    LaunchedEffect(place) {
        place?.let(onItemSelected)
    }

    Column {
        // Status bar area in the screen's background colour
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .background(color = colorResource(id = AppResources.color.ui_bg_1))
        )
        SearchScreenContent(
            searchMode,
            searchState,
            remember(model) {
                { action: SearchScreenAction ->
                    if (action == SearchScreenAction.GoBack) backDispatcher?.onBackPressed()
                    model.onSearchItemSelected(action)
                }
            }
        )
    }
}
