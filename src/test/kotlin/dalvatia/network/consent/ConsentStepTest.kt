/*
 * Robolectric tests that answer the consent notice with one dialog button, then check the events
 * the consent manager emits, the purposes stored for the app, and the Facebook SDK tracking flags.
 * setUp initializes the Facebook and Didomi SDKs and builds a ConsentManagerImpl over consent data
 * read from default shared preferences and Didomi. It also starts a collector that records each
 * event and passes Updated data to a FacebookConsentController. answerNotice shows the form in a
 * fresh activity, clicks the button and drains the main looper, and only then does each test
 * assert.
 */
package dalvatia.network.consent

import android.app.Application
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.ixtafen.weeronline.facebook.FacebookConsentController
import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator
import consent.ScreenState
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentStepTest {
    class HostActivity : AppCompatActivity() {
        /**
         * The AppCompat theme is set before super.onCreate so the androidx AlertDialog shown from
         * this activity can be built.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    /** The consent data as the app reads it: IAB purposes stored by the consent SDK, and its vendors. */
    private class StoredConsentData(private val preferences: SharedPreferences) : ConsentData {
        /**
         * Read from Didomi at each access, so it reflects the latest answer rather than the state
         * at construction.
         */
        override val serviceIds: Set<String> get() = Didomi.getInstance().userStatus.vendors.global.enabled
        /**
         * Each character of the stored purpose string stands for one purpose, position 1 first:
         * "1011" gives {1, 3, 4}, and a missing or empty string gives an empty set.
         */
        override val purposeIds: LinkedHashSet<Int>
            get() = preferences.getString("IABTCF_PurposeConsents", "").orEmpty()
                .withIndex().filter { it.value == '1' }.mapTo(LinkedHashSet()) { it.index + 1 }
        override val enabledServiceIds: Set<String> get() = serviceIds
        override val status = ScreenState.Unknown
        /**
         * Null until a TC string has been stored.
         */
        override val consentProviderId: String? get() = preferences.getString("IABTCF_TCString", null)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val received = mutableListOf<ConsentEvent>()
    /**
     * Unconfined runs the collector at once in the calling thread up to its first suspension, so
     * collection has started before any test shows the form.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var consentManager: ConsentManagerImpl
    private val facebookConsent = FacebookConsentController(FacebookTrackingConsentEvaluator())

    @Before
    fun setUp() {
        // The SDK's background work (settings and gatekeeper fetches from Facebook's servers) never runs.
        FacebookSdk.setExecutor {}
        // sdkInitialize needs both an application id and a client token, so both are set first.
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("client-token")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(app)
        Didomi.getInstance().initialize(app, DidomiInitializeParameters("api-key", noticeId = "notice"))
        consentManager = ConsentManagerImpl(StoredConsentData(PreferenceManager.getDefaultSharedPreferences(app)))
        // Reacts as the app does: each Updated event goes to the Facebook consent controller.
        scope.launch {
            consentManager.consentEvents.collect { event ->
                received += event
                if (event is ConsentEvent.Updated) facebookConsent.onConsentUpdated(event.data)
            }
        }
    }

    @After
    fun tearDown() = scope.cancel()

    private fun answerNotice(button: Int) {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Both tests expect consent to be required before the notice is shown; this guards that
        // starting state.
        assertEquals(ConsentState.ConsentRequired, consentManager.consentInformation.value)
        consentManager.showConsentForm(activity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Runs the work the click posted to the main looper, so events and Facebook flags are
        // settled before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeingRecordsTheChoiceAndTurnsFacebookTrackingOn() {
        answerNotice(DialogInterface.BUTTON_POSITIVE)

        // single() fails unless agreeing emits exactly one event, and that event must be Updated.
        val updated = received.single() as ConsentEvent.Updated
        assertTrue(updated.wasConsentShown)
        // Requires only that purposes 1, 3 and 4 are among the stored ones; other purposes may
        // also be present.
        assertTrue(updated.data.purposeIds.containsAll(listOf(1, 3, 4)))
        assertEquals(ConsentState.ConsentNotRequired, consentManager.consentInformation.value)
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled())
        assertTrue(FacebookSdk.getAdvertiserIDCollectionEnabled())
    }

    @Test
    fun refusingRecordsTheChoiceAndKeepsFacebookTrackingOff() {
        answerNotice(DialogInterface.BUTTON_NEGATIVE)

        // Refusing must emit Declined first and an Updated event last; any events in between are
        // not checked.
        assertEquals(ConsentEvent.Declined, received.first())
        val updated = received.last() as ConsentEvent.Updated
        assertTrue(updated.data.purposeIds.isEmpty())
        // Declined leads the consent step on (to the subscription offer); the state moves only when the form is asked again.
        assertEquals(ConsentState.ConsentRequired, consentManager.consentInformation.value)
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled())
        assertFalse(FacebookSdk.getAdvertiserIDCollectionEnabled())
    }
}
