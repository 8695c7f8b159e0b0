/*
 * Supplies app-scoped analytics bindings. One AnalyticsManagerImpl is built from the context, the
 * viewed-place and user-location sources, the user and place repositories, the consent manager and
 * the dispatchers. It is then exposed as both FirebaseAnalyticsManager and AnalyticsManager.
 */
package com.ixtafen.weeronline.analytics

import android.content.Context
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.consent.ConsentManager

class AnalyticsBuilder {
    @AppScope
    fun providesFirebaseAnalyticsManager(
        context: Context,
        currentViewedPlace: CurrentViewedPlace,
        userCurrentLocation: UserCurrentLocation,
        userRepository: UserRepository,
        placeRepository: PlaceRepository,
        consentManager: ConsentManager,
        dispatcherProvider: DispatcherProvider
    ): FirebaseAnalyticsManager = AnalyticsManagerImpl(
        context, currentViewedPlace, userCurrentLocation, userRepository, placeRepository, consentManager, dispatcherProvider
    )

    /**
     * Returns the FirebaseAnalyticsManager it is given instead of building a second
     * implementation, so callers of AnalyticsManager reach that same object.
     */
    @AppScope
    fun providesAnalyticsManager(firebaseAnalyticsManager: FirebaseAnalyticsManager): AnalyticsManager =
        firebaseAnalyticsManager
}
