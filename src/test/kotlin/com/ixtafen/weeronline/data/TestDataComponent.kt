package com.ixtafen.weeronline.data

import android.content.Context
import android.content.SharedPreferences
import com.ixtafen.weeronline.data.injection.DaggerDataComponent
import com.ixtafen.weeronline.data.injection.DataComponent
import com.ixtafen.weeronline.data.injection.DataModule
import com.ixtafen.weeronline.data.injection.NetworkModule
import com.ixtafen.weeronline.data.injection.RepositoryModule
import com.ixtafen.weeronline.domain.AppInfoProvider

/** The app's name, version and language as the tests' data layer reports them. */
val testAppInfo = object : AppInfoProvider {
    override val appName = "Weeronline"
    override val versionName = "test"
    override val languageCode = "nl"
    override val apiUserAgent = "weeronline-test"
    override val isDebug = false
}

/** The data layer as the app builds it (Dutch), on the backend stand-in that StandInBackend points it at. */
fun testDataComponent(
    context: Context,
    prefs: SharedPreferences = context.getSharedPreferences("test", Context.MODE_PRIVATE),
): DataComponent = DaggerDataComponent.builder()
    .dataModule(DataModule(context, prefs))
    .networkModule(NetworkModule(testAppInfo))
    .repositoryModule(RepositoryModule(object : AppLocaleProvider { override val languageCode = "nl" }))
    .build()
