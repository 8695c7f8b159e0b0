/*
 * Builds the device registration payload for push notifications from a token given at creation
 * plus app, device and premium data read from the injected providers. Dagger creates instances
 * through Factory, which takes only the token.
 */
package com.ixtafen.weeronline.pushnotif

import android.os.Build
import com.ixtafen.weeronline.domain.AppInfoProvider
import com.ixtafen.weeronline.domain.notifications.RegisterDevice
import com.ixtafen.weeronline.iap.IAPStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RegisterDeviceGenerator @AssistedInject constructor(
    private val appInfoProvider: AppInfoProvider,
    private val iapStatus: IAPStatus,
    @Assisted val token: String,
) {
    /**
     * Values other than the token are read on each call, so premium reflects plusEnabled at build
     * time, not at creation.
     */
    fun build(): RegisterDevice {
        return RegisterDevice(
            token = token,
            app = appInfoProvider.appName,
            appVersion = appInfoProvider.versionName,
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            osType = "Android",
            deviceLanguage = appInfoProvider.languageCode,
            premium = iapStatus.plusEnabled.value
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(token: String): RegisterDeviceGenerator
    }
}
