/*
 * Feeds WolFirebaseMessagingService the intents Firebase delivers and follows the effects through
 * the running app. A data message becomes show-notification work and a posted notification with a
 * deep link. A "config_stale" message only sets a preference flag. A new token runs the
 * registration chain, whose subscriptions end up in the notifications repository. The service, the
 * test WorkManager and the data component all use the App's own worker factory, graph and default
 * preferences. Chained work has delays, so those waits move the host's time on by a minute per
 * round.
 */
package com.ixtafen.weeronline.pushnotif

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.injection.awaitFinished
import com.ixtafen.weeronline.injection.initTestWorkManager
import com.ixtafen.weeronline.screen.startup.StartupActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messaging service as Firebase hands it messages and tokens, in the running app (the manifest's App, its graph and worker factory). */
@RunWith(RobolectricTestRunner::class)
class WolFirebaseMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Uses the App's worker factory, so the service's work runs with the app's dependencies.
     */
    private val workManager = initTestWorkManager(app, app.workManagerConfiguration.workerFactory)
    /**
     * Created through Robolectric so its onCreate has run before any intent.
     */
    private val service = Robolectric.buildService(WolFirebaseMessagingService::class.java).create().get()
    private val data = testDataComponent(app, PreferenceManager.getDefaultSharedPreferences(app))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    init {
        // Granted in the constructor, before any test posts a notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Builds a RECEIVE intent with each pair as a string extra, the way a data message arrives,
     * and hands it to the service.
     */
    private fun receive(vararg data: Pair<String, String>) =
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (k, v) -> putExtra(k, v) } })

    /**
     * All show-notification work, found by the tag the service's messages enqueue under.
     */
    private fun showWork() = workManager.getWorkInfosByTag("show_push_notification").get()

    @Test
    fun aReceivedMessageEndsInANotificationThatOpensTheAppAtItsDeepLink() {
        receive("location" to "Utrecht", "message" to "Onweer verwacht", "type" to "48HOURS", "geoid" to "4058591")

        // single() also asserts the message enqueued exactly one show work.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished { showWork() }.single().state)
        val posted = notifications.allNotifications.single()
        assertEquals("wol_general", posted.channelId)
        assertEquals("Onweer verwacht", posted.extras.getString("android.text"))
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(StartupActivity::class.java.name, opened.component?.className)
        assertEquals("forecastapp://weather/48hours", opened.getStringExtra("deeplink"))
    }

    @Test
    fun configStaleOnlyMarksTheRemoteConfigStale() {
        // A message that carries only "config_stale".
        receive("config_stale" to "1")

        // The flag defaults to false here, so true means the service set it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("WOL_RC_STALE", false))
        // The message must queue no show work and post no notification.
        assertTrue(showWork().isEmpty())
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenRegistersTheDeviceThenSendsItsSubscriptionsAndDynamicLocationToTheHub() {
        // Rain alerts for where the device is (free; a saved place's alerts are sent for Plus only).
        data.notificationTypesDataSource().updateLastGpsPlaceWithNotificationChange(
            AMSTERDAM.toDomain().copy(isGps = true, notificationAlertTypes = setOf(NotificationAlertType.Rain)))

        // The intent Firebase sends with a fresh token.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-7"))

        // Registration waits 30 s, the subscription sync 10 min after it: the host's time moves on a minute a round.
        val chain = awaitFinished(Duration.ofMinutes(1)) { workManager.getWorkInfosForUniqueWork("update_firebase_token").get() }
        // The unique chain holds two works, registration then subscription sync, and both must
        // succeed.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), chain.map { it.state })
        // The repository must hold exactly one subscription: rain for Amsterdam.
        assertEquals(listOf("rain" to "Amsterdam"), runBlocking { data.notificationsRepository().subscriptions() }.map { it.alertType to it.location })

        // The location-bound alerts move to where the device is now.
        WorkManagerDynamicLocationSync(app).sync(52.09, 5.12)
        val sent = awaitFinished(Duration.ofMinutes(1)) { workManager.getWorkInfosForUniqueWork("update_dynamic_location").get() }
        // The unique dynamic-location work must run once and succeed.
        assertEquals(WorkInfo.State.SUCCEEDED, sent.single().state)
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()

        val AMSTERDAM = PlaceEntity(
            id = 4058223, trackingId = "amsterdam", locationId = 4058223, name = "Amsterdam", type = "city", lat = 52.374, lon = 4.8897,
            continentId = 1, continentName = "Europa", countryId = 135, countryName = "Nederland", timezone = "Europe/Amsterdam",
        )
    }
}
