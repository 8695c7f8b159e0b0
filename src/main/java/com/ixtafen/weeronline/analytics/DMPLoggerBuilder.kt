/*
 * Builds the app-scoped DMPLogger, taking its site id from Firebase Remote Config key
 * piano_dmp_site_id and passing the given PPIDGenerator along.
 */
package com.ixtafen.weeronline.analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtafen.weeronline.injection.AppScope
import dalvatia.network.ads.ppid.PPIDGenerator

/**
 * DMP Logger Builder
 */
class DMPLoggerBuilder {

    /**
     * The site id is read when this runs, so the logger keeps whatever value Remote Config has
     * active then.
     */
    @AppScope
    fun providesDMPLogger(ppidGenerator: PPIDGenerator): DMPLogger =
        DMPLogger(siteId = FirebaseRemoteConfig.getInstance().getString("piano_dmp_site_id"), ppidGenerator)
}
