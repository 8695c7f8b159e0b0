/*
 * Dagger module that supplies one app-scoped LocationPermissionHelper, built from the
 * AnalyticsManager the graph provides.
 */
package com.ixtafen.weeronline.location

import com.ixtafen.weeronline.injection.AppScope
import dagger.Module
import dagger.Provides
import dalvatia.network.analytics.AnalyticsManager

@Module
class LocationBuilder {

    /**
     * Builds the helper through the LocationPermissionHelper factory function, since the interface
     * has no constructor.
     */
    @Provides
    @AppScope
    fun providesLocationPermissionHelper(
        analyticsManager: AnalyticsManager
    ): LocationPermissionHelper = LocationPermissionHelper(analyticsManager)

}
