/*
 * A Dagger module that supplies app-scoped DMP helpers, each built once per app scope from its
 * injected dependencies.
 */
package com.ixtafen.weeronline.analytics

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtafen.weeronline.injection.AppScope
import dagger.Module
import dagger.Provides
import dalvatia.network.ads.ppid.PPIDGenerator

@Module
class DMPBuilder {

    @AppScope
    @Provides
    fun providesDMPCxSegmentsProvider(sharedPreferences: SharedPreferences): DMPCxSegmentsProvider =
        DMPCxSegmentsProvider(sharedPreferences)

    /**
     * The site id is read from Remote Config once, when the logger is first provided, so later
     * config changes do not reach it.
     */
    @AppScope
    @Provides
    fun providesDMPLogger(
        ppidGenerator: PPIDGenerator,
    ): DMPLogger =
        DMPLogger(
            FirebaseRemoteConfig.getInstance().getString("piano_dmp_site_id"),
            ppidGenerator,
        )
}
