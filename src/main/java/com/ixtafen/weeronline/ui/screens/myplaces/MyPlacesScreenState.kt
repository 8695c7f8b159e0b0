/*
 * Models the My Places screen as loading, empty, a default list with an optional GPS place, or an
 * edit mode that also tracks dragging. The helpers read or rewrite the removed item and snackbar
 * fields in the same way for DefaultMode and EditMode, always returning a copy. In LoadingMode and
 * EmptyMode they return the same instance, null, or an empty list. Callers keep the returned value
 * as the new state.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal sealed class MyPlacesScreenState {

    data object LoadingMode : MyPlacesScreenState()

    data object EmptyMode : MyPlacesScreenState()

    data class DefaultMode(
        val gpsPlace: SavedPlaceItem? = null,
        val places: ImmutableList<SavedPlaceItem>,
        val removedItem: SavedPlaceItem? = null,
        val snackBarState: MyPlacesSnackBarState? = null
    ) : MyPlacesScreenState()

    data class EditMode(
        val places: ImmutableList<SavedPlaceItem>,
        val removedItem: SavedPlaceItem? = null,
        val snackBarState: MyPlacesSnackBarState? = null,
        val isDragged: Boolean = false
    ) : MyPlacesScreenState()

    /**
     * Only DefaultMode carries a GPS place, so edit mode also yields null.
     */
    internal fun getGpsPlace(): SavedPlaceItem? {
        return when (this) {
            is DefaultMode -> this.gpsPlace
            else -> null
        }
    }

    /**
     * Sorts by index on every call, so stored order does not matter; indexes 2, 0, 1 come back as
     * 0, 1, 2.
     */
    internal fun getSavedPlaces(): ImmutableList<SavedPlaceItem> {
        return when (this) {
            is DefaultMode -> places.sortedBy { it.index }.toImmutableList()
            is EditMode -> places.sortedBy { it.index }.toImmutableList()
            else -> emptyList<SavedPlaceItem>().toImmutableList()
        }
    }

    /**
     * Drops the removed item and the snackbar together, unlike clearRemovedItems, which keeps the
     * snackbar.
     */
    internal fun clearSnackBar(): MyPlacesScreenState {
        return when (this) {
            is DefaultMode -> this.copy(removedItem = null, snackBarState = null)
            is EditMode -> this.copy(removedItem = null, snackBarState = null)
            else -> this
        }
    }

    /**
     * In loading or empty state the new snackbar is discarded.
     */
    internal fun showSnackBar(
        message: String?,
        actionLabel: String?
    ): MyPlacesScreenState {
        return MyPlacesSnackBarState(message = message, actionLabel = actionLabel)
            .let { snackBarState ->
                when (this) {
                    is DefaultMode -> this.copy(snackBarState = snackBarState)
                    is EditMode -> this.copy(snackBarState = snackBarState)
                    else -> this
                }
            }
    }

    internal fun clearRemovedItems(): MyPlacesScreenState {
        return when (this) {
            is DefaultMode -> this.copy(removedItem = null)
            is EditMode -> this.copy(removedItem = null)
            else -> this
        }
    }

    internal fun isEditMode(): Boolean {
        return this is EditMode
    }

    internal fun getRemovedItem(): SavedPlaceItem? {
        return when (this) {
            is DefaultMode -> this.removedItem
            is EditMode -> this.removedItem
            else -> null
        }
    }

    /**
     * Only one removed item is held; a second call replaces the first.
     */
    internal fun addRemovedItem(item: SavedPlaceItem): MyPlacesScreenState {
        return when (this) {
            is DefaultMode -> this.copy(removedItem = item)
            is EditMode -> this.copy(removedItem = item)
            else -> this
        }
    }
}
