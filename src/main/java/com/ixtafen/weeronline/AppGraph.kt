package com.ixtafen.weeronline

import androidx.preference.PreferenceManager
import com.ixtafen.weeronline.data.Data
import com.ixtafen.weeronline.injection.AppComponent
import com.ixtafen.weeronline.injection.DaggerAppComponent

/**
 * The application's Dagger graph over its data component, which reads and writes the default
 * shared preferences.
 */
internal fun appComponent(app: App): AppComponent {
    val appInfoProvider = DefaultAppInfoProvider()
    val dataComponent = Data.dataComponent(
        app,
        PreferenceManager.getDefaultSharedPreferences(app),
        appInfoProvider,
        DefaultAppLocaleProvider(),
    )
    return DaggerAppComponent.create(app, appInfoProvider, dataComponent)
}
