package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.screen.SelectedPlace

/**
 * The place whose weather the user is looking at, shared app-wide: MainViewModel sets it, detail
 * screens, ads and analytics read it. Null until a place is selected.
 */
class CurrentViewedPlace {
    @Volatile
    var selectedPlace: SelectedPlace? = null
}
