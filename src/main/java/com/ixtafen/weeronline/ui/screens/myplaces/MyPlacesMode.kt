package com.ixtafen.weeronline.ui.screens.myplaces

/** Whether my places is shown as a list to pick from or to reorder and remove places in. */
enum class MyPlacesMode { Default, Edit }
