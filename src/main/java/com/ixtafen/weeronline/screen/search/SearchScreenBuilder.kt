/*
 * Builds SearchViewModel from the place repository, the user's current location and the analytics
 * manager it is given.
 */
package com.ixtafen.weeronline.screen.search

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.location.UserCurrentLocation
import dalvatia.network.analytics.AnalyticsManager

class SearchScreenBuilder {

    /**
     * Returned as the base ViewModel type, while the key annotation names the concrete class.
     */
    @ViewModelKey(SearchViewModel::class)
    fun providesSearchViewModel(
        placeRepository: PlaceRepository,
        userCurrentLocation: UserCurrentLocation,
        analyticsManager: AnalyticsManager
    ): ViewModel =
        SearchViewModel(
            placeRepository, userCurrentLocation, analyticsManager
        )
}
