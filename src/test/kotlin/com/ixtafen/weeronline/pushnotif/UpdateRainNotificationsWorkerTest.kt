/*
 * Checks that switching rain alerts on or off through WorkManagerRainNotificationsUpdater updates
 * every saved place and then queues a subscription sync. The test WorkManager uses the running
 * App's worker factory, and the data component reads the same default preferences. So the
 * updater's unique work runs with the app's own graph, and the test reads back the saved places it
 * changed. Each switch is awaited until its unique work finishes; the test then checks each
 * place's alert types and that one sync work is still queued.
 */
package com.ixtafen.weeronline.pushnotif

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.injection.awaitFinished
import com.ixtafen.weeronline.injection.initTestWorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixtafen.weeronline.data.testDataComponent

/** Rain alerts switched on and off in the running app (the manifest's App, its graph and worker factory). */
@RunWith(RobolectricTestRunner::class)
class UpdateRainNotificationsWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Built on the app's default preferences, so it sees the same saved places as the worker.
     */
    private val data = testDataComponent(app, PreferenceManager.getDefaultSharedPreferences(app))
    /**
     * Uses the App's own worker factory, so the workers get the app's dependencies.
     */
    private val workManager = initTestWorkManager(app, app.workManagerConfiguration.workerFactory)

    /**
     * Reads the first emission of the saved places and maps each name to its alert types.
     */
    private fun savedTypes() = runBlocking { data.myPlacesDataSource().getSavedPlaces().first().associate { it.name to it.notificationAlertTypes } }

    private fun runUpdate(enable: Boolean): WorkInfo.State {
        val updater = WorkManagerRainNotificationsUpdater(app)
        if (enable) updater.enable() else updater.disable()
        // Waits for the unique update work to finish; single() also asserts there is just one.
        return awaitFinished { workManager.getWorkInfosForUniqueWork(UpdateRainNotificationsWorker.UNIQUE_NAME).get() }.single().state
    }

    @Test
    fun rainAlertsAreSwitchedOnAndOffForEverySavedPlaceThenSynced() {
        runBlocking(Dispatchers.IO) {
            // Two saved places, added on the IO dispatcher.
            data.placeRepository().addSavedPlace(place(4058223, "Amsterdam"))
            data.placeRepository().addSavedPlace(place(4058591, "Utrecht"))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, runUpdate(enable = true))
        // Enabling adds Rain to every saved place.
        assertEquals(mapOf("Amsterdam" to setOf(NotificationAlertType.Rain), "Utrecht" to setOf(NotificationAlertType.Rain)), savedTypes())
        // After enabling, exactly one sync work is still enqueued.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), syncQueued())

        assertEquals(WorkInfo.State.SUCCEEDED, runUpdate(enable = false))
        // Disabling leaves every saved place with no alert types.
        assertEquals(mapOf("Amsterdam" to emptySet<NotificationAlertType>(), "Utrecht" to emptySet()), savedTypes())
        // After disabling there is still exactly one sync entry, enqueued.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), syncQueued())
    }

    /** The subscription sync that each switch queues (it waits 10 minutes, so it is still queued). */
    private fun syncQueued() = workManager.getWorkInfosForUniqueWork(SyncNotificationsWorker.UNIQUE_NAME).get().map { it.state }

    /**
     * Uses the id as both id and locationId, and the lower-case name as trackingId.
     */
    private fun place(id: Int, name: String) = PlaceEntity(
        id = id, trackingId = name.lowercase(), locationId = id, name = name, type = "city", lat = 52.0, lon = 5.0,
        continentId = 1, continentName = "Europa", countryId = 135, countryName = "Nederland", timezone = "Europe/Amsterdam",
    )
}
