/*
 * Supplies the shared FirebaseRemoteConfig singleton as a function value for experiment code.
 */
package com.ixtafen.weeronline.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal object ExperimentRemoteConfigProvider: () -> FirebaseRemoteConfig {
    override fun invoke(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
