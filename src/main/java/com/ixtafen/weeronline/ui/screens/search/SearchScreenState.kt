package com.ixtafen.weeronline.ui.screens.search

/**
 * What the search screen shows: the typed [searchValue], and for an empty value the recently
 * viewed places, else the places found for it. [isNoResult] is set when a finished search found
 * nothing; [isLocationDenied] when the current location could not be used.
 */
data class SearchScreenState(
    val searchMode: SearchMode = SearchMode.DEFAULT,
    val searchValue: String = "",
    val recentPlaces: List<SearchResultItemState> = emptyList(),
    val searchResults: List<SearchResultItemState> = emptyList(),
    val isSearching: Boolean = false,
    val isNoResult: Boolean = false,
    val isLoadingLocation: Boolean = false,
    val isLocationDenied: Boolean = false,
)
