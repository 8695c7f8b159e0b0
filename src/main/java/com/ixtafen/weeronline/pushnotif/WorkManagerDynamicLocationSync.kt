/*
 * Implements the domain sync by enqueuing UpdateDynamicLocationWorker, so coordinates are sent
 * later in the background with that worker's delay, replacement and retries.
 */
package com.ixtafen.weeronline.pushnotif

import android.content.Context
import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync

internal class WorkManagerDynamicLocationSync(private val appContext: Context) : DynamicLocationNotificationsSync {
    override fun sync(lat: Double, lon: Double) {
        UpdateDynamicLocationWorker.enqueue(appContext, lat, lon)
    }
}
