package com.ixtafen.weeronline.ui.screens.search

/**
 * What the "current location" row of the search screen asks for, sent inside
 * SearchScreenAction.GpsItemAction.
 */
sealed class SearchGpsItemAction {
    /**
     * The host has answered the location permission request: with [isGranted] the current
     * location is looked up and picked, without it the screen says that the permission is denied.
     */
    data class AskLocationPermission(val isGranted: Boolean) : SearchGpsItemAction()
}
