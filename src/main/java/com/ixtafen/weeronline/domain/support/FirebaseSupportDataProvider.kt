/*
 * Suspending source of the Firebase messaging token and installation ID, each of which may be
 * null.
 */
package com.ixtafen.weeronline.domain.support

interface FirebaseSupportDataProvider {
    suspend fun getFcmToken(): String?
    suspend fun getInstallationId(): String?
}
