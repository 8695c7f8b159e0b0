package com.ixtafen.weeronline.data.support

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider
import kotlinx.coroutines.tasks.await

/**
 * Reads the push token and the installation id from Firebase; either is null when Firebase is not
 * set up or the call fails.
 */
class FirebaseSupportDataProviderImpl : FirebaseSupportDataProvider {

    override suspend fun getFcmToken(): String? =
        runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()

    override suspend fun getInstallationId(): String? =
        runCatching { FirebaseInstallations.getInstance().id.await() }.getOrNull()
}
