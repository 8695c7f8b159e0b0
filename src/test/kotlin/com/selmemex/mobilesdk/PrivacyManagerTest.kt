/*
 * Drives the consent SDK's ParentHomeScreen in Robolectric against a local vendor-list server and
 * checks what the screens show and what gets saved. configure points ConsentManager at a
 * vendor-list URL and installs the default configuration with the header logo turned off, and it
 * must run before a screen opens. The UI tests click switches and buttons, confirm the AlertDialog
 * and poll ConsentManager.getConsentData. The __tcfapi tests save through acceptAll or denyAll and
 * then read the TCData an ad SDK would receive. The server process starts once in @BeforeClass,
 * and its URL is parsed from its first output line.
 */
package com.selmemex.mobilesdk

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import callbacks.TCDataCallback
import com.selmemex.mobilesdk.model.tcfcommands.PingReturn
import com.selmemex.mobilesdk.model.tcfcommands.PingReturnCallback
import com.selmemex.mobilesdk.model.tcfcommands.TCData
import consent.ConsentError
import consent.ConsentManager
import listener.ConsentCallback
import decoder.TcStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The host opens the privacy manager; ad SDKs read the choice (the vendor list comes from the stand-in in stubs/sdk). */
@RunWith(RobolectricTestRunner::class)
class PrivacyManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The SDK's own default configuration, without the header logo download. */
    private fun configure(vendorListUrl: String) {
        ConsentManager.vendorListUrl = vendorListUrl
        // A plain text replace on the JSON, so it only takes effect when the key and value appear
        // with exactly this spacing.
        val json = Configuration.defaultConfigurationJson.replace("\"headerShowLogo\": true", "\"headerShowLogo\": false")
        ConsentManager.configure(app, LRPrivacyManagerConfig("weeronline", Configuration(json.toByteArray())))
    }

    /** Saves a choice on the served vendor list, then reads it back as an ad SDK does through __tcfapi. */
    private fun tcDataAfter(save: suspend () -> Unit): TCData {
        // Configures again on each call, because ConsentManager keeps its state across the tests
        // of the class.
        configure("$url/v3/vendor-list.json")
        var ready = false
        ConsentManager.onVendorListReady { ready = true }
        // The save needs the vendor list to be loaded first.
        idleUntil { ready }
        // Waits for the save itself: consent data kept from an earlier test would be there at once.
        val saved = CoroutineScope(Dispatchers.Main).launch { save() }
        // isCompleted holds whether save returned or threw, so a failing save ends the wait too.
        idleUntil { saved.isCompleted }

        var data: TCData? = null
        // addEventListener hands the current TCData to the callback. If the wait runs out, data is
        // still null and the !! below throws.
        __tcfapi("addEventListener", 2, object : TCDataCallback {
            override fun onResult(tcData: TCData?, success: Boolean) { data = tcData }
        }, null)
        idleUntil { data != null }
        return data!!
    }

    /**
     * Polls up to tries times, 50 ms apart, which is about five seconds at the default of 100.
     * Unlike the widget helper it returns without failing, so callers assert the outcome
     * afterwards.
     */
    private fun idleUntil(tries: Int = 100, condition: () -> Boolean) {
        repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (condition()) return; Thread.sleep(50) }
    }

    private fun rows(list: RecyclerView): List<View> {
        // Measures the list and lays it out in a 1080 by 4000 area so the RecyclerView binds its
        // rows; only the rows that fit in that height are returned.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Every row layout, for a purpose or for a vendor, carries its name in pmItemName.
     */
    private fun name(row: View) = row.requireViewById<TextView>(R.id.pmItemName).text.toString()

    @Test
    fun manageSettingsListsPurposesAndVendorsAndSavesTheChoice() {
        configure("$url/v3/vendor-list.json")
        // setup() takes the activity through create, start and resume, so its views exist.
        val screen = Robolectric.buildActivity(ParentHomeScreen::class.java).setup().get()
        val manage = screen.requireViewById<TextView>(R.id.pmThirdTv)
        // Waits until the third button is labelled before clicking it.
        idleUntil { manage.text == "Manage Settings" }
        assertEquals("Accept All", screen.requireViewById<TextView>(R.id.pmSecondTv).text.toString())

        manage.performClick()
        idleUntil { screen.findViewById<RecyclerView>(R.id.pmPlFirstRv) != null }
        val purposes = rows(screen.requireViewById(R.id.pmPlFirstRv))
        assertEquals("Store and/or access information on a device", name(purposes[0]))
        assertEquals(9, purposes.size) // the 7 purposes the vendors name, then the 2 special purposes
        // Only the first purpose is switched, so the saved choice must allow purpose 1 alone.
        purposes[0].requireViewById<View>(R.id.pmItemSwitch).performClick()
        purposes[7].requireViewById<View>(R.id.pmItemSwitch).performClick() // special purpose 1, not special feature 1

        // Page 1 of the pager holds the vendor list.
        screen.requireViewById<ViewPager>(R.id.vpManagePreferences).currentItem = 1
        idleUntil { screen.findViewById<RecyclerView>(R.id.pmVlRv) != null }
        // The three vendors of the served list, in this order.
        assertEquals(listOf("Meetbureau Kijkcijfers", "Regio Locatie Partners", "Weerdata Advertising B.V."),
            rows(screen.requireViewById(R.id.pmVlRv)).map(::name))

        screen.requireViewById<TextView>(R.id.pmThirdTv).performClick() // Save and Exit, then OK
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Polls until a consent record exists after the confirmation.
        idleUntil { ConsentManager.getConsentData() != null }
        val saved = ConsentManager.getConsentData()!!
        assertEquals(listOf(1), saved.purposesAllowed)
        // All three vendors are allowed, although the vendor page was only looked at and never
        // changed.
        assertEquals(listOf(12, 31, 77), saved.vendorsAllowed)
        // No special feature was switched; the switch at index 7 was a special purpose.
        assertEquals(emptyList<Int>(), saved.specialFeaturesAllowed)
        // The saved choice is also written to the default SharedPreferences under
        // IABTCF_PurposeConsents.
        assertEquals("10000000000", PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_PurposeConsents", null))
    }

    @Test
    fun reopeningShowsTheChoiceJustSavedAndSavingAgainKeepsIt() {
        configure("$url/v3/vendor-list.json")
        var saves = 0
        // Counts every consent result, so confirm can wait for exactly one more.
        ConsentManager.addConsentCallback(object : ConsentCallback { override fun onConsentResult(success: Boolean, error: ConsentError?) { saves++ } })
        // Each call builds a new activity and waits until its buttons are labelled.
        fun open() = Robolectric.buildActivity(ParentHomeScreen::class.java).setup().get()
            .also { s -> idleUntil { s.requireViewById<TextView>(R.id.pmThirdTv).text == "Manage Settings" } }
        fun confirm(screen: ParentHomeScreen, button: Int) {
            val before = saves
            screen.requireViewById<TextView>(button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Without this wait, the next step would read the consent from before the click.
            idleUntil { saves > before }
        }
        /** Reopens the screen on its purposes page, whose switches that are on must be the saved purposes. */
        fun reopen(): Pair<ParentHomeScreen, List<View>> {
            val screen = open()
            screen.requireViewById<TextView>(R.id.pmThirdTv).performClick()
            idleUntil { screen.findViewById<RecyclerView>(R.id.pmPlFirstRv) != null }
            // The first seven rows are the purposes; the special purposes after them are left out
            // of the comparison.
            val purposes = rows(screen.requireViewById(R.id.pmPlFirstRv)).take(7) // then the special purposes
            // Maps the saved purpose ids to names through AppConfigStore; first throws if an id
            // has no purpose there.
            val saved = ConsentManager.getConsentData()!!.purposesAllowed.map { id -> config.AppConfigStore.purposes.first { it.id == id }.name }
            // The switches that are on must name exactly the saved purposes, in row order.
            assertEquals(saved, purposes.filter { it.requireViewById<SwitchCompat>(R.id.pmItemSwitch).isChecked }.map(::name))
            return screen to purposes
        }

        confirm(open(), R.id.pmSecondTv) // Accept All
        // Accept All allows purposes 1, 2, 3, 4 and 8, the same set the tcString test decodes.
        assertEquals(listOf(1, 2, 3, 4, 8), ConsentManager.getConsentData()!!.purposesAllowed)
        reopen()
        confirm(open(), R.id.pmFirstTv) // Reject All
        val (screen, purposes) = reopen()
        // After Reject All no switch is on. Turning on the row at index 2, the third purpose, must
        // save purpose 3 alone.
        purposes[2].requireViewById<View>(R.id.pmItemSwitch).performClick()
        confirm(screen, R.id.pmThirdTv) // Save and Exit
        val selection = ConsentManager.getConsentData()!!
        assertEquals(listOf(3), selection.purposesAllowed)
        // reopen first checks that the switches show purpose 3. Saving again without a change must
        // then leave the consent data equal to the earlier selection.
        confirm(reopen().first, R.id.pmThirdTv) // saved again unchanged
        assertEquals(selection, ConsentManager.getConsentData())
    }

    @Test
    fun aVendorsNameOpensItsDetailsWhereItsConsentSwitches() {
        configure("$url/v3/vendor-list.json")
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end.
        val controller = Robolectric.buildActivity(ParentHomeScreen::class.java).setup()
        val screen = controller.get()
        val manage = screen.requireViewById<TextView>(R.id.pmThirdTv)
        idleUntil { manage.text == "Manage Settings" }
        manage.performClick()
        idleUntil { screen.findViewById<ViewPager>(R.id.vpManagePreferences) != null }
        screen.requireViewById<ViewPager>(R.id.vpManagePreferences).currentItem = 1
        idleUntil { screen.findViewById<RecyclerView>(R.id.pmVlRv) != null }
        // Clicking the name view, not the switch, opens that vendor's detail page.
        rows(screen.requireViewById(R.id.pmVlRv)).first { name(it) == "Weerdata Advertising B.V." }
            .requireViewById<View>(R.id.pmItemName).performClick()

        idleUntil { screen.findViewById<TextView>(R.id.pmVdNameTv)?.text?.isNotEmpty() == true }
        // The detail title shows the vendor name followed by " *".
        assertEquals("Weerdata Advertising B.V. *", screen.requireViewById<TextView>(R.id.pmVdNameTv).text.toString())
        // 31536000 s of cookie storage, written out by the SDK's duration formatter
        assertTrue(screen.requireViewById<TextView>(R.id.tvVdDisclosureDesc).text.endsWith("The maximum storage duration is 365 days."))
        val purposesHeader = screen.requireViewById<View>(R.id.pmVdFirstExpandableTitle)
        purposesHeader.performClick() // unfolds the purposes the vendor asks consent for
        // Purposes 1 to 4, looked up by id, in that order.
        assertEquals(listOf(1, 2, 3, 4).map { config.AppConfigStore.purposes.first { p -> p.id == it }.name },
            rows(screen.requireViewById(R.id.pmVdFirstRv)).map(::name))

        val consent = screen.requireViewById<SwitchCompat>(R.id.svVendorConsent)
        // Reads the switch first, so the check holds whatever state earlier tests left behind.
        val wasOn = consent.isChecked
        consent.performClick()
        // The click alone updates AppConfigStore.vendorConsents for vendor 12, before anything is
        // saved.
        assertEquals(!wasOn, config.AppConfigStore.vendorConsents.contains(12))
        controller.pause().stop().destroy() // leaves the screen, so the CMP no longer shows its UI
    }

    @Test
    fun withoutTheVendorListTheScreenOffersNoChoice() {
        // Clears the default preferences, so no consent saved by an earlier test can be read back.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        var failure: ConsentError? = null
        // Keeps the last error reported; a failed load of the vendor list must report
        // VENDOR_LIST_UNAVAILABLE.
        ConsentManager.addConsentCallback(object : ConsentCallback { override fun onConsentResult(success: Boolean, error: ConsentError?) { failure = error } })
        configure("$url/v3/missing-list.json")
        val screen = Robolectric.buildActivity(ParentHomeScreen::class.java).setup().get()
        // The condition is never true, so this simply idles all 20 rounds, about one second, to
        // let the failed load finish.
        idleUntil(tries = 20) { false }
        assertEquals(ConsentError.VENDOR_LIST_UNAVAILABLE, failure?.code)
        // Without the list the Accept All button has no label, and clicking it must save nothing.
        assertEquals("", screen.requireViewById<TextView>(R.id.pmSecondTv).text.toString())
        screen.requireViewById<TextView>(R.id.pmSecondTv).performClick()
        assertNull(ConsentManager.getConsentData())
    }

    @Test
    fun adSdksReadAnAcceptAllThroughTcfapi() {
        val data = tcDataAfter { ConsentManager.acceptAll(1) }
        assertEquals(true, data.gdprApplies)
        assertEquals("useractioncomplete", data.eventStatus)
        // Purpose consents are keyed by the purpose id as a string: 8 is accepted and 5 is not,
        // matching the Accept All set 1, 2, 3, 4 and 8.
        assertEquals(true, data.purpose!!.consents["8"])
        assertEquals(false, data.purpose!!.consents["5"])
        // Decoding tcString checks that the encoded string carries the same choice as the TCData
        // fields.
        val tcString = TcStringDecoder().decode(data.tcString!!)
        assertEquals(setOf(1, 2, 3, 4, 8), tcString.purposesConsent)
        assertEquals(setOf(12, 31, 77), tcString.consents.ids)

        var ping: PingReturn? = null
        // ping is read right after the call with no wait, so the callback must run before __tcfapi
        // returns.
        __tcfapi("ping", 2, object : PingReturnCallback { override fun onResult(pingReturn: PingReturn) { ping = pingReturn } }, null)
        assertEquals(true, ping!!.cmpLoaded)
        assertEquals(true, ping!!.gdprApplies)
    }

    @Test
    fun adSdksReadARejectAllThroughTcfapi() {
        val data = tcDataAfter { ConsentManager.denyAll(1) }
        // Consent is refused; the legitimate interests that the vendors claim (purpose 7 for vendor 12) stay.
        assertEquals(true, data.purpose!!.legitimateInterests["7"])
        // Under denyAll, vendor 12's consent entry is false, while its legitimate interest stays.
        assertEquals(false, data.vendor!!.consents["12"])
    }

    companion object {
        /**
         * Shared by every test in the class; lateinit until startStub runs.
         */
        private lateinit var stub: Process
        private lateinit var url: String

        @BeforeClass @JvmStatic
        fun startStub() {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // Runs the server's Java source file directly with the java launcher, passing the
            // arguments as given; stderr is merged into stdout.
            stub = ProcessBuilder(java, "stubs/sdk/VendorListStub.java", "0", "stubs/sdk/data/privacymanager")
                .redirectErrorStream(true).start()
            // Blocks until the server prints its first line and takes the http URL after "on". If
            // that line has no URL, !! fails the class setup.
            url = Regex("on (http://\\S+)").find(stub.inputStream.bufferedReader().readLine())!!.groupValues[1]
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.destroy()
    }
}
