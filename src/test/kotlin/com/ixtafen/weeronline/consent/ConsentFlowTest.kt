package com.ixtafen.weeronline.consent

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.paywall.ConsentAwarePurchaseLogger
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.paywall.model.PurchaseEventData
import com.ixtafen.weeronline.paywall.model.PurchaseEventDataWithConsent
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.AppInstanceIdSyncer
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentManagerImpl
import dalvatia.network.consent.ConsentState
import dalvatia.network.consent.StandInConsentData
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the app does with the choice made in the consent notice (Didomi stand-in): billing's analytics id and purchase tracking. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        // The theme is set on the unattached instance before setup creates the activity, since
        // AppCompat's AlertDialog requires a Theme.AppCompat descendant.
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()
    /**
     * Only getAppInstanceId matters to the test. Its "app-instance-1" is the value expected in
     * BillingStandIn after agreeing.
     */
    private val analytics = object : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId() = "app-instance-1"
    }
    /**
     * Holds each purchase that the consent-aware logger forwarded, so its size shows which
     * purchases tracking let through.
     */
    private val logged = mutableListOf<PurchaseEventData>()
    private val purchaseLogger = ConsentAwarePurchaseLogger(object : PurchaseLogger {
        override suspend fun logPurchase(data: PurchaseEventData) { logged += data }
    }, FacebookTrackingConsentEvaluator())

    @After
    fun tearDown() {
        scope.cancel()
        BillingStandIn.reset()
    }

    /**
     * After the click, idling the main looper runs the posted work, so events and the id sync are
     * done before the asserts.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The tracking consent is read from the manager's current consent data at each call, so the
     * same purchase is tracked or dropped depending on the latest choice.
     */
    private fun buy(consent: ConsentManagerImpl) = runBlocking {
        purchaseLogger.logPurchase(PurchaseEventDataWithConsent("wol_annual", "GPA.1", 24_990_000L, "EUR",
            consent.consentData.toTrackingConsentData()))
    }

    @Test
    fun theChoiceReachesBillingAndPurchaseTrackingAndCanBeChangedLater() {
        val didomi = Didomi.getInstance()
        didomi.initialize(app, DidomiInitializeParameters("api-key", "notice"))
        val consent = ConsentManagerImpl(StandInConsentData(app), didomi)
        // Before any answer the state is ConsentRequired, which lets showConsentForm display the
        // notice.
        assertEquals(ConsentState.ConsentRequired, consent.consentInformation.value)
        val events = mutableListOf<ConsentEvent>()
        scope.launch { consent.consentEvents.collect { events += it } }
        // The syncer is invoked after the collector is launched, so it follows the first answer as
        // well.
        AppInstanceIdSyncer(consent, analytics, BillingStandIn).invoke()

        consent.showConsentForm(activity)
        answer(DialogInterface.BUTTON_POSITIVE)
        // Agreeing emits exactly one Updated event, carrying true and the manager's current
        // consent data.
        assertEquals(listOf(ConsentEvent.Updated(true, consent.consentData)), events)
        assertEquals("app-instance-1", BillingStandIn.appInstanceId)
        buy(consent)
        assertEquals(1, logged.size)

        // Asked once: the form doesn't come back, but the privacy options let the user refuse.
        val notice = ShadowDialog.getLatestDialog()
        consent.showConsentForm(activity)
        // The same dialog instance is still the latest, so the second showConsentForm opened no
        // new notice.
        assertSame(notice, ShadowDialog.getLatestDialog())
        consent.showPrivacyOptions(activity)
        answer(DialogInterface.BUTTON_NEGATIVE)
        // events[0] is the earlier Updated, so the refusal is the second event.
        assertEquals(ConsentEvent.Declined, events[1])
        assertNull(BillingStandIn.appInstanceId)
        buy(consent)
        // Still one entry: after refusing, the second purchase was not forwarded.
        assertEquals(1, logged.size)
    }
}
