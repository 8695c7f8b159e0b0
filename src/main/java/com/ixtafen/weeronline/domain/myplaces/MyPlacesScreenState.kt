package com.ixtafen.weeronline.domain.myplaces

/**
 * Represents the UI state for the 'My Places' screen.
 */
sealed class MyPlacesScreenState {

    /**
     * State where the screen is in its default display mode,
     * showing a list of saved places.
     *
     * This state is used when the user is not actively editing the list.
     * It also holds an optional [removedItem].
     */
    data class DefaultMode(
        val gpsPlace: SavedPlaceItem? = null,
        val places: List<SavedPlaceItem>,
        val removedItem: SavedPlaceItem? = null,
        val areNotificationsAvailable: Boolean,
    ) : MyPlacesScreenState()

    /**
     * State where the screen is in edit mode, which allows users
     * to reorder or remove saved places.
     *
     * @property isDragged Indicates if an item in the list is currently being dragged for reordering.
     */
    data class EditMode(
        val gpsPlace: SavedPlaceItem? = null,
        val places: List<SavedPlaceItem>,
        val removedItem: SavedPlaceItem? = null,
        val isDragged: Boolean = false,
        val areNotificationsAvailable: Boolean,
    ) : MyPlacesScreenState()

    /**
     * State indicating that the list of places is empty.
     *
     * This is a singleton object that is shown in the UI.
     */
    data object EmptyMode : MyPlacesScreenState()

    /**
     * State indicating that the list of places is loading.
     *
     * This is a singleton object that is shown in the UI.
     */
    data object LoadingMode : MyPlacesScreenState()

    /**
     * Returns true if the screen is in [EditMode], false otherwise.
     */
    val isEditMode: Boolean
        get() = this is EditMode

    /**
     * Returns the list of saved places sorted by their index, if available.
     * Returns an empty list if not in a state that contains places.
     */
    val savedPlaces: List<SavedPlaceItem>
        get() = when (this) {
            is DefaultMode -> this.places.sortedBy { it.index }
            is EditMode -> this.places.sortedBy { it.index }
            else -> emptyList()
        }

    /**
     * Adds a new `removedItem` to the current state, if it is a [DefaultMode] or [EditMode].
     *
     * @param item The item that was just removed.
     */
    fun addRemovedItem(item: SavedPlaceItem): MyPlacesScreenState {
        // Only one removed item is held, so a new one replaces any earlier item. EmptyMode and
        // LoadingMode have no slot for it, so they return unchanged and the item is dropped.
        return when (this) {
            is DefaultMode -> this.copy(removedItem = item)
            is EditMode -> this.copy(removedItem = item)
            else -> this
        }
    }

    /**
     * Clears the `removedItem` from the current state.
     *
     * @return The updated state with `removedItem` set to null.
     */
    fun clearRemovedItems(): MyPlacesScreenState {
        // EmptyMode and LoadingMode are returned as they are, since they hold no removed item.
        return when (this) {
            is DefaultMode -> this.copy(removedItem = null)
            is EditMode -> this.copy(removedItem = null)
            else -> this
        }
    }

    /**
     * Retrieves the `removedItem` from the state, if available.
     */
    fun getRemovedItemOrNull(): SavedPlaceItem? {
        // Null means either that no item was removed or that the state is EmptyMode or
        // LoadingMode. Callers cannot tell these cases apart from the result.
        return when (this) {
            is DefaultMode -> this.removedItem
            is EditMode -> this.removedItem
            else -> null
        }
    }
}
