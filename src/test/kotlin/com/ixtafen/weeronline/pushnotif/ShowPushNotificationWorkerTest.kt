/*
 * Checks that ShowPushNotificationWorker turns push data into a notification on the general
 * channel. The notification's title and text come from the data, and its tap opens StartupActivity
 * with a deep link and a location id. show() grants the notification permission, enqueues the
 * worker with a map of data and waits on a test WorkManager that only knows this worker. The tests
 * then read what the NotificationManager shadow recorded. The last test runs the app on Amsterdam
 * and taps each push type's notification to check which screen MainActivity ends on.
 */
package com.ixtafen.weeronline.pushnotif

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import com.ixtafen.weeronline.injection.WorkerFactory
import com.ixtafen.weeronline.injection.awaitFinished
import com.ixtafen.weeronline.injection.initTestWorkManager
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.StartHost
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.startup.StartupActivity
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import androidx.preference.PreferenceManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ShowPushNotificationWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A test WorkManager whose factory only knows ShowPushNotificationWorker, built through its
     * generated factory.
     */
    private val workManager: WorkManager = initTestWorkManager(
        context,
        WorkerFactory(mapOf<Class<out ListenableWorker>, Provider<ListenableWorkerFactory>>(
            ShowPushNotificationWorker::class.java to Provider { ShowPushNotificationWorker_Factory_Impl(ShowPushNotificationWorker_Factory.create()) },
        )),
    )
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Work under the tag accumulates across calls in one test, so the state returned is that of
     * the list's last entry.
     */
    private fun show(data: Map<String, Any>): WorkInfo.State {
        // Granted on each call, before the worker runs, so posting is allowed.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShowPushNotificationWorker.enqueue(context, data)
        return awaitFinished { workManager.getWorkInfosByTag("show_push_notification").get() }.last().state
    }

    @Test
    fun aPushMessageIsShownOnTheGeneralChannelAndOpensTheAppAtItsDeepLink() {
        val state = show(mapOf("location" to "Amsterdam", "message" to "Regen op komst", "type" to "48HOURS", "geoid" to "4058223"))

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // single() also asserts that exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("wol_general", posted.channelId)
        assertEquals("Amsterdam", posted.extras.getString("android.title"))
        assertEquals("Regen op komst", posted.extras.getString("android.text"))
        // The Intent the notification's PendingIntent holds, as the shadow kept it.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(StartupActivity::class.java.name, opened.component?.className)
        // Type "48HOURS" becomes the lower-case path of the deep link.
        assertEquals("forecastapp://weather/48hours", opened.getStringExtra("deeplink"))
        // The geoid is passed on as the locationId extra.
        assertEquals("4058223", opened.getStringExtra("locationId"))
    }

    @Test
    fun withoutPlaceOrKnownTypeTheAppNameIsTheTitleAndNoDeepLinkIsAdded() {
        // No location and an unknown type.
        show(mapOf("message" to "Hallo", "type" to "onbekend"))

        val posted = notifications.allNotifications.single()
        assertEquals(context.getString(com.ixtafen.weeronline.R.string.app_name), posted.extras.getString("android.title"))
        assertNull(shadowOf(posted.contentIntent).savedIntent.getStringExtra("deeplink"))
    }

    @Test
    fun eachNotificationOpensItsOwnPush() {
        show(mapOf("location" to "Amsterdam", "message" to "Regen op komst", "type" to "48HOURS"))
        show(mapOf("location" to "Utrecht", "message" to "Zon", "type" to "14DAYS"))

        // Maps each notification's title to its deep link, so the two pushes must keep separate
        // intents with their own extras.
        val opened = notifications.allNotifications.associate { it.extras.getString("android.title") to shadowOf(it.contentIntent).savedIntent.getStringExtra("deeplink") }
        // "14DAYS" maps to "14days" the same way "48HOURS" maps to "48hours".
        assertEquals(mapOf("Amsterdam" to "forecastapp://weather/48hours", "Utrecht" to "forecastapp://weather/14days"), opened)
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun aTapOnEachTypeOpensItsScreenOnThePlaceTheAppShows() {
        // Marks onboarding complete in the default preferences before the app starts.
        UserRepositoryBuilder().run {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
        }.setDidCompleteOnBoarding(true)
        // The app has shown Amsterdam when the pushes come; they name no place the app reads.
        AppOnScreen.start(MainActivityTest.amsterdam)
        val app = context as Application
        // Each push type and the destination its tap must end on; "notification" and "splash" open
        // the notification settings and the rain graph.
        val screens = mapOf("48hours" to R.id.twoDaysFragment, "14days" to R.id.twoWeeksFragment,
            "notification" to R.id.notificationSettingsFragment, "splash" to R.id.rainGraphMainFragment)
        for ((type, screen) in screens) {
            // The notifications posted so far; subtracting them later picks out just the new one.
            val shown = notifications.allNotifications
            show(mapOf("location" to "Amsterdam", "message" to "Bericht", "type" to type))
            // The tap on the new notification, as the system sends its intent: the launcher, then the screen it opens.
            (notifications.allNotifications - shown).single().contentIntent.send()
            // Starts the StartupActivity intent that the pending intent launched.
            Robolectric.buildActivity(StartupActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            lateinit var main: MainActivity
            // Loops until StartupActivity has started MainActivity, then builds and sets up that
            // activity from its intent.
            awaitUntil { shadowOf(app).nextStartedActivity?.let { main = Robolectric.buildActivity(MainActivity::class.java, it).setup().get() } != null }
            // Done when the destination matches and the forecast shown is still Amsterdam; on a
            // timeout the current destination is reported.
            awaitUntil({ main.destination() }) { main.destination() == screen && main.viewModel.successForecastState.value?.place?.name == "Amsterdam" }
        }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
