/*
 * Keeps one SearchScreenState that the screen observes and turns screen actions into repository
 * calls, state updates and picked places. A collector started at construction mirrors the saved
 * places into savedIds and re-marks both lists, so every item built by toItemState reads the
 * latest ids. Each new search text cancels the previous search job before the new one runs, so
 * only the newest text's results reach the state. A pick is stored as a recent place unless it
 * came from GPS, then logged, then sent through a conflated channel, where a pick not yet
 * collected is replaced by a newer one.
 */
package com.ixtafen.weeronline.screen.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction
import com.ixtafen.weeronline.ui.screens.search.SearchMode
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import com.ixtafen.weeronline.ui.screens.search.SearchScreenState
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Model of the search screen: searches the typed name through the place repository, lists the
 * recently viewed places, saves and removes places of my places, and delivers the picked place
 * (a result, a recent place or the current location) through [selectedPlace].
 */
class SearchViewModel(
    private val placeRepository: PlaceRepository,
    private val userCurrentLocation: UserCurrentLocation,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Every change goes through update, which applies the copy atomically, so coroutines writing
     * at once don't lose each other's changes.
     */
    private val state = MutableStateFlow(SearchScreenState())
    val searchScreenState: StateFlow<SearchScreenState> = state.asStateFlow()

    /**
     * CONFLATED means trySend never fails for lack of room and an unread place is overwritten by
     * the next; receiveAsFlow hands each place to one collector only.
     */
    private val selected = Channel<SelectedPlace>(Channel.CONFLATED)

    /** Each picked place once, for the screen to hand on. */
    val selectedPlace: Flow<SelectedPlace> = selected.receiveAsFlow()

    /**
     * Ids of the saved places, written only by the init collector; toItemState reads it to choose
     * Saved or Savable.
     */
    private var savedIds: Set<Int> = emptySet()
    /**
     * The running search, kept so the next text change can cancel it.
     */
    private var searchJob: Job? = null

    init {
        // Results are marked saved or savable from the saved places, kept up to date.
        viewModelScope.launch {
            // Runs for the model's lifetime; each emission replaces the whole id set.
            placeRepository.getSavedPlaceEntities().collect { places ->
                savedIds = places.map { it.id }.toSet()
                // Both lists are rebuilt from their own PlaceUiModel, so saving place 7 elsewhere
                // turns its recent and result rows to Saved.
                state.update { it.copy(recentPlaces = it.recentPlaces.marked(), searchResults = it.searchResults.marked()) }
            }
        }
    }

    /** The screen is shown again: the recent places may have changed meanwhile. */
    fun onScreenShown() = loadRecentPlaces()

    fun onSearchItemSelected(action: SearchScreenAction) {
        when (action) {
            is SearchScreenAction.LoadInitState -> {
                state.update { it.copy(searchMode = action.searchMode) }
                loadRecentPlaces()
            }
            is SearchScreenAction.SearchValueChanged -> search(action.searchValue)
            SearchScreenAction.ClearRecentPlaces -> {
                // The recent list is read back right after clearing, so the screen shows what the
                // repository then holds.
                placeRepository.clearRecentViewedPlaces()
                loadRecentPlaces()
            }
            is SearchScreenAction.SavePlace -> viewModelScope.launch {
                // Only the repository changes here; the init collector brings the new saved id
                // back and re-marks the lists.
                placeRepository.addSavedPlace(action.searchResultItem.placeUiModel.mapToDataModel())
            }
            is SearchScreenAction.RemovePlace -> viewModelScope.launch {
                placeRepository.removeSavedPlace(action.searchResultItem.placeUiModel.mapToDataModel())
            }
            is SearchScreenAction.SelectPlace -> select(action.searchResultItem.placeUiModel, isGps = false, action.mode)
            is SearchScreenAction.GpsItemAction -> onGpsItemAction(action.action)
            // Going back is the host's: the screen pops itself.
            SearchScreenAction.GoBack -> Unit
        }
    }

    private fun search(value: String) {
        // Cancelled first so an older search's late results can't overwrite the ones for this
        // text.
        searchJob?.cancel()
        // Old results go at once; isSearching is true only for non-blank text, so "  " leaves the
        // spinner off.
        state.update { it.copy(searchValue = value, searchResults = emptyList(), isNoResult = false, isSearching = value.isNotBlank()) }
        // Blank text stops here with no results and isNoResult false, so neither results nor a
        // no-result message show.
        if (value.isBlank()) return
        searchJob = viewModelScope.launch {
            // A failed search (no network, server error) shows as no result.
            val found = runCatching { placeRepository.search(value.trim()) }.getOrDefault(emptyList())
            // The search wraps a cancellation in its own exception: a newer search stops this one here.
            ensureActive()
            // Each found place is marked against the saved ids known at this moment.
            val items = found.map { it.mapToUiModel().toItemState() }
            // Results, spinner and no-result flag change in one update; an empty list, from a
            // failure too, sets isNoResult.
            state.update { it.copy(searchResults = items, isSearching = false, isNoResult = items.isEmpty()) }
        }
    }

    private fun onGpsItemAction(action: SearchGpsItemAction) {
        when (action) {
            is SearchGpsItemAction.AskLocationPermission -> {
                // A refused permission only flags the denial; no location is fetched.
                if (!action.isGranted) {
                    state.update { it.copy(isLocationDenied = true) }
                    return
                }
                // The denied flag is reset so that a grant after a refusal clears it while the
                // location loads.
                state.update { it.copy(isLoadingLocation = true, isLocationDenied = false) }
                viewModelScope.launch {
                    // Any failure of the fetch gives null, which ends the loading and marks the
                    // location as denied.
                    val place = runCatching { userCurrentLocation.fetchAndUpdateCurrentLocation() }.getOrNull()
                    state.update { it.copy(isLoadingLocation = false, isLocationDenied = place == null) }
                    // Only a found location is picked; mode null marks it as a GPS pick for the
                    // logging.
                    place?.let { select(it, isGps = true, mode = null) }
                }
            }
        }
    }

    /** Logged as the older search screen did: category search, "<name> - <list>", the typed text. */
    private fun select(place: PlaceUiModel, isGps: Boolean, mode: SearchScreenAction.SelectPlace.SelectMode?) {
        // GPS picks are kept out of the recent places.
        if (!isGps) placeRepository.addRecentViewedPlace(place.mapToDataModel())
        // Null comes only from the GPS path, so it maps to the Gps action.
        val action = when (mode) {
            null -> Tracking.EventParam.Action.SearchAction.Gps(place.name)
            SearchScreenAction.SelectPlace.SelectMode.Recent -> Tracking.EventParam.Action.SearchAction.Recent(place.name)
            SearchScreenAction.SelectPlace.SelectMode.Saved -> Tracking.EventParam.Action.SearchAction.Saved(place.name)
            SearchScreenAction.SelectPlace.SelectMode.Suggestion -> Tracking.EventParam.Action.SearchAction.Suggestions(place.name)
            SearchScreenAction.SelectPlace.SelectMode.Manual -> Tracking.EventParam.Action.SearchAction.Manual(place.name)
        }
        // The text typed at the moment of the pick: "utr" gives label "utr" and characters "3".
        val searchText = state.value.searchValue
        analyticsManager.logEvent({
            it.param("action", action.value)
            it.param("label", searchText)
            it.param("characters", searchText.length.toString())
        }, Tracking.EventParam.Category.SEARCH.value)
        selected.trySend(SelectedPlace(place, isGps))
    }

    private fun loadRecentPlaces() {
        val recent = placeRepository.getRecentViewedPlaces().map { it.mapToUiModel().toItemState() }
        state.update { it.copy(recentPlaces = recent) }
    }

    /**
     * The mode comes from savedIds at call time, so items have to be rebuilt when the ids change.
     */
    private fun PlaceUiModel.toItemState() = SearchResultItemState(
        id = id,
        name = name,
        type = type,
        mode = if (id in savedIds) SearchResultItemState.Mode.Saved else SearchResultItemState.Mode.Savable,
        placeUiModel = this,
    )

    /**
     * Rebuilds every item from its own PlaceUiModel in the same order, so only the mode can
     * change.
     */
    private fun List<SearchResultItemState>.marked() = map { it.placeUiModel.toItemState() }
}
