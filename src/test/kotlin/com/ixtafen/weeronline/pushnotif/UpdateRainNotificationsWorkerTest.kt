package com.ixtafen.weeronline.pushnotif

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import com.ixtafen.weeronline.injection.WorkerFactory
import com.ixtafen.weeronline.injection.awaitFinished
import com.ixtafen.weeronline.injection.initTestWorkManager
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixtafen.weeronline.data.testDataComponent

@RunWith(RobolectricTestRunner::class)
class UpdateRainNotificationsWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val data = testDataComponent(context)
    private var syncs = 0
    private val noLocation = object : UserCurrentLocation {
        override val currentLocation = MutableStateFlow<PlaceUiModel?>(null)
        override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel = error("no fix")
    }
    private val handler = RainNotificationsHandler(
        data.myPlacesDataSource(), data.notificationTypesDataSource(), object : NotificationsSync { override fun sync() { syncs++ } }, noLocation,
    )
    private val workerFactory: ListenableWorkerFactory =
        UpdateRainNotificationsWorker_Factory_Impl(UpdateRainNotificationsWorker_Factory.create { handler })
    private val workManager = initTestWorkManager(
        context,
        WorkerFactory(mapOf<Class<out ListenableWorker>, Provider<ListenableWorkerFactory>>(UpdateRainNotificationsWorker::class.java to Provider { workerFactory })),
    )

    private fun savedTypes() = runBlocking { data.myPlacesDataSource().getSavedPlaces().first().associate { it.name to it.notificationAlertTypes } }

    private fun runUpdate(enable: Boolean): WorkInfo.State {
        val updater = WorkManagerRainNotificationsUpdater(context)
        if (enable) updater.enable() else updater.disable()
        return awaitFinished { workManager.getWorkInfosForUniqueWork(UpdateRainNotificationsWorker.UNIQUE_NAME).get() }.single().state
    }

    @Test
    fun rainAlertsAreSwitchedOnAndOffForEverySavedPlaceThenSynced() {
        runBlocking(Dispatchers.IO) {
            data.placeRepository().addSavedPlace(place(4058223, "Amsterdam"))
            data.placeRepository().addSavedPlace(place(4058591, "Utrecht"))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, runUpdate(enable = true))
        assertEquals(mapOf("Amsterdam" to setOf(NotificationAlertType.Rain), "Utrecht" to setOf(NotificationAlertType.Rain)), savedTypes())
        assertEquals(1, syncs)

        assertEquals(WorkInfo.State.SUCCEEDED, runUpdate(enable = false))
        assertEquals(mapOf("Amsterdam" to emptySet<NotificationAlertType>(), "Utrecht" to emptySet()), savedTypes())
        assertEquals(2, syncs)
    }

    private fun place(id: Int, name: String) = PlaceEntity(
        id = id, trackingId = name.lowercase(), locationId = id, name = name, type = "city", lat = 52.0, lon = 5.0,
        continentId = 1, continentName = "Europa", countryId = 135, countryName = "Nederland", timezone = "Europe/Amsterdam",
    )
}
