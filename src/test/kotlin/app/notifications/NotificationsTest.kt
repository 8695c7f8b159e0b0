/*
 * Property initializers run in declaration order, so the backend is up before the notifications
 * module is installed in the shared configuration, and that install happens before the test data
 * component hands out the repository. The first test registers a device, subscribes, reads the
 * subscriptions back, requests a test notification and re-registers with a new token. The second
 * test wipes the module's preferences and expects subscribe to throw.
 */
package app.notifications

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.domain.notifications.RegisterDevice
import com.ixtafen.weeronline.domain.notifications.exception.NotificationsException
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscription
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequest
import dalvatia.network.IPN
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications module installed in the shared SDK, used through the data layer against the backend stand-in's hub. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend()
    private val notifications = run {
        IPN.configure { install(Notifications(context, userAgent = "weeronline-test")) }
        testDataComponent(context)
            .notificationsRepository()
    }
    /**
     * The same values reappear, in a different order, in the NotificationSubscription that the
     * first test expects the hub to return.
     */
    private val rainInAmsterdam = NotificationSubscriptionRequest("rain", 52.37, 4.89, 2759794, "07:00", "22:00", false, "Amsterdam", null)

    @After
    fun stop() = backend.close()

    @Test
    fun registeredDeviceKeepsItsSubscriptionsAtTheHub() = runBlocking {
        val id = notifications.registerDevice(RegisterDevice("fcm-token-1", "Weeronline", "test", "Pixel", "14", "Android", "nl", false))
        assertTrue(id.isNotBlank())

        assertTrue(notifications.subscribe(listOf(rainInAmsterdam)))
        assertEquals(listOf(NotificationSubscription("rain", "Amsterdam", 2759794, 52.37, 4.89)), notifications.subscriptions())
        assertEquals("ok", notifications.testNotification())
        // Registering again with the stored id keeps the same device.
        assertEquals(id, notifications.registerDevice(RegisterDevice("fcm-token-2", "Weeronline", "test", "Pixel", "14", "Android", "nl", false)))
    }

    @Test
    fun withoutRegistrationNothingIsSent() {
        // commit writes synchronously, so the cleared preferences are in place before subscribe
        // runs with no stored registration.
        context.getSharedPreferences("dalvatia.network.notifications", Context.MODE_PRIVATE).edit().clear().commit()
        // runBlocking sits inside the lambda, so the exception from the suspending subscribe call
        // leaves the block and reaches assertThrows.
        assertThrows(NotificationsException::class.java) { runBlocking { notifications.subscribe(listOf(rainInAmsterdam)) } }
    }
}
