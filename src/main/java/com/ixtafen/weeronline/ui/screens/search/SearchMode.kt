package com.ixtafen.weeronline.ui.screens.search

/**
 * Carried by LoadInitState to choose how the search screen starts.
 */
internal enum class SearchMode {
    DEFAULT,
    WIDGET
}
