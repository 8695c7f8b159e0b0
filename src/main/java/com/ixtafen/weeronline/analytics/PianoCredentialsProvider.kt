/*
 * Implements CredentialsSource for the Piano DMP. Each of the three credentials is looked up again
 * on every access by passing its own key constant to FirebaseRemoteConfig.o().s, so nothing is
 * cached in this class.
 */
package com.ixtafen.weeronline.analytics

import sdk.CredentialsSource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PianoCredentialsProvider : CredentialsSource {

    init {
        FirebaseRemoteConfig.o().j()
    }

    override val apiKey: String
        get() = FirebaseRemoteConfig.o().s(KEY_DMP_API_KEY)

    override val username: String
        get() = FirebaseRemoteConfig.o().s(KEY_DMP_USERNAME)

    override val dmpPushPersistentId: String
        get() = FirebaseRemoteConfig.o().s(KEY_DMP_PERSISTENT_ID)

    companion object {
        private const val KEY_DMP_API_KEY = "piano_dmp_api_key"
        private const val KEY_DMP_USERNAME = "piano_dmp_username"
        private const val KEY_DMP_PERSISTENT_ID = "piano_dmp_push_persistent_id"
    }
}
