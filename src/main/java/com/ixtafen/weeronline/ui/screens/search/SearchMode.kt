package com.ixtafen.weeronline.ui.screens.search

/**
 * Carried by LoadInitState to choose how the search screen starts. EDIT returns the picked place
 * to the screen that opened the search (SearchFragment's navigation argument).
 */
enum class SearchMode {
    DEFAULT,
    WIDGET,
    EDIT
}
