package com.ixtafen.weeronline.ui.screens.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The selected tab of the main screen's bottom menu, shared app-wide so that any screen can switch
 * tabs (for example a weather text link opening News). Starts on the Weather tab.
 */
class HomeBottomMenuIndexHandler {

    private val mutableSelectedIndex = MutableStateFlow(HomeBottomMenuItem.Weather.index)
    val selectedIndex: StateFlow<Int> = mutableSelectedIndex.asStateFlow()

    /**
     * An index that is not one of the menu's items is ignored, so the menu always shows a tab.
     */
    fun updateBottomMenuIndex(index: Int) {
        if (HomeBottomMenuItem.entries.any { it.index == index }) {
            mutableSelectedIndex.value = index
        }
    }
}
