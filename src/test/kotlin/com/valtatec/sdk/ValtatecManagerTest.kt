/*
 * Starts the SDK's manager against a local message server and checks what reaches that server.
 * start sets the battery broadcast and the Bluetooth LE feature the SDK reads, points
 * Config.apiUrl at the server and initializes. runQueuedWork runs JobApiService's handler directly
 * rather than waiting for it to be scheduled. sentTypes reads the server's log of message types
 * for this device. Config values are static, so a test that swaps apiSecret for a refused value
 * puts SECRET back before its next sync.
 */
package com.valtatec.sdk

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings.Secure
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.valtatec.sdk.Api.ApiService
import com.valtatec.sdk.Api.JobApiService
import com.valtatec.sdk.Base.Config
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.io.File
import java.net.URL

/** The host starts the Valtatec SDK; it syncs with its message server (the stand-in in stubs/sdk). */
@RunWith(RobolectricTestRunner::class)
class ValtatecManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun start(): ValtatecManagerInterface {
        // The phone's battery state, a sticky broadcast on a device
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // and its Bluetooth LE, which the SDK's beacon scanning needs
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Must be set before initialize, so that every request goes to the local server.
        Config.apiUrl = url
        val manager = ValtatecManager.initialize(app, "weeronline", SECRET)
        // Lets the initialization finish its work on the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
        return manager
    }

    /** What the SDK's JobApiService does when its queued work runs. */
    private fun runQueuedWork() =
        Robolectric.buildService(JobApiService::class.java).create().get().onHandleWork(Intent().putExtra("delay", 0L))

    private fun sentTypes(): List<String> {
        // The log is keyed by the Android ID with "AN" in front.
        val device = "AN" + Secure.getString(app.contentResolver, Secure.ANDROID_ID)
        // Every double-quoted token in the log response is taken as a sent type, in log order.
        return Regex("\"([^\"]+)\"").findAll(URL("$url/sync/5/log?device=$device").readText()).map { it.groupValues[1] }.toList()
    }

    @Test
    fun initializeSendsTheDeviceInfoAndStoresTheServersDefinitions() {
        val manager = start()
        // A single run of the queued work performs the sync.
        runQueuedWork()

        assertTrue(sentTypes().containsAll(listOf("devinfo", "appinfo", "stapp")))
        val dir = manager.context.filesDir
        // The regions, fences and settings files are written to filesDir from the server's
        // response.
        assertTrue(File(dir, "valtatec_regions.json").readText().contains("r-utrecht-cs"))
        assertTrue(File(dir, "valtatec_fences.json").readText().contains("4102"))
        val settings = File(dir, "valtatec_settings.json").readText()
        // Passing settings as the message shows the file's content if the check fails.
        assertTrue(settings, settings.contains("\"refreshtimo\":86400") && settings.contains("\"syncver\":7"))
        // deviceId must be 32 characters long.
        assertEquals(32, manager.deviceId.length)
    }

    @Test
    fun aRefusedSyncKeepsTheCustomEventForTheNextTry() {
        start()
        val event = Intent("com.valtatec.sdk.event.customevent")
            .putExtra("eventid", 12L).putExtra("eventtype", "ONESHOT").putExtra("extra", "regen")
        // Sent through LocalBroadcastManager, and idling the main looper delivers it to the SDK.
        LocalBroadcastManager.getInstance(app).sendBroadcast(event)
        shadowOf(Looper.getMainLooper()).idle()

        // The server refuses this secret, so the sync fails and no evcustom may appear in the log.
        Config.apiSecret = "d3Rmxfznv9vtfGEzbZ"
        runQueuedWork()
        assertTrue(sentTypes().none { it == "evcustom" })

        // With SECRET back, the next run sends the event that was kept.
        Config.apiSecret = SECRET
        runQueuedWork()
        assertTrue(sentTypes().contains("evcustom"))
    }

    @Test
    fun aRefusedSyncSendsItsMessagesInTheirOrderOnTheNextTry() {
        start()
        val broadcasts = LocalBroadcastManager.getInstance(app)
        // Two events of different kinds, queued in this order.
        broadcasts.sendBroadcast(Intent("com.valtatec.sdk.event.geofence").putExtra("fence", 4101L).putExtra("io", "IN"))
        broadcasts.sendBroadcast(Intent("com.valtatec.sdk.event.notificationopened").putExtra("actionid", 7).putExtra("actiontype", "url"))
        shadowOf(Looper.getMainLooper()).idle()

        // One refused sync, then one accepted sync.
        Config.apiSecret = "d3Rmxfznv9vtfGEzbZ"
        runQueuedWork()
        Config.apiSecret = SECRET
        runQueuedWork()
        // Both messages arrive after the refused try, the geofence first, in the order they were
        // queued.
        assertEquals(listOf("evfence", "evnot"), sentTypes().takeLast(2))
    }

    @Test
    fun aNewerStartHandledFirstLeavesTheOlderDelayedStartToRun() {
        start()
        val service = Robolectric.buildService(ApiService::class.java).create().get()
        // The first start is delayed 60 s and the second is not; their start ids are 1 and 2.
        service.onStartCommand(Intent().putExtra("delay", 60_000L), 0, 1)
        service.onStartCommand(Intent().putExtra("delay", 0L), 0, 2)
        // The service's handler thread is found by its name prefix; first throws if there is none.
        val worker = shadowOf(ShadowLooper.getAllLoopers().first { it.thread.name.startsWith("DelayedIntentService") })

        // Runs only what is due now: the immediate start has been handled, but the service must
        // not stop itself while the delayed start is pending.
        worker.idle()
        assertFalse(shadowOf(service).isStoppedBySelf)
        // Advancing the looper one minute lets the delayed start run, and only then does the
        // service stop itself.
        worker.idleFor(Duration.ofMinutes(1))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    companion object {
        private const val SECRET = "c2JmnsA5WXQrCZW3VIcsx8Aqpy0seQgoQP"
        private lateinit var stub: Process
        private lateinit var url: String

        @BeforeClass @JvmStatic
        fun startStub() {
            val java = File(System.getProperty("java.home"), "bin/java").path
            stub = ProcessBuilder(java, "stubs/sdk/ValtatecApiStub.java", "0", "stubs/sdk/data/valtatec")
                .redirectErrorStream(true).start()
            // Blocks until the server prints its first line and takes the http URL after "on". If
            // that line has no URL, !! fails the class setup.
            url = Regex("on (http://\\S+)").find(stub.inputStream.bufferedReader().readLine())!!.groupValues[1]
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.destroy()
    }
}
