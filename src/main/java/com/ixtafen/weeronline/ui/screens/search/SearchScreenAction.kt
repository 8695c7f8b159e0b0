/*
 * Lists the actions the search screen can send, each carrying only what it needs: the start mode,
 * the typed text, or the result item to save, remove or select. GoBack and ClearRecentPlaces carry
 * no data.
 */
package com.ixtafen.weeronline.ui.screens.search

sealed class SearchScreenAction {
    data class LoadInitState(val searchMode: SearchMode) : SearchScreenAction()
    object GoBack : SearchScreenAction()
    object ClearRecentPlaces : SearchScreenAction()
    data class GpsItemAction(val action: SearchGpsItemAction) : SearchScreenAction()
    data class SearchValueChanged(val searchValue: String) : SearchScreenAction()
    data class SavePlace(val searchResultItem: SearchResultItemState) : SearchScreenAction()
    data class RemovePlace(val searchResultItem: SearchResultItemState) : SearchScreenAction()
    data class SelectPlace(
        val searchResultItem: SearchResultItemState,
        val mode: SelectMode
    ) : SearchScreenAction() {
        enum class SelectMode {
            Recent, Saved, Suggestion, Manual
        }
    }
}
