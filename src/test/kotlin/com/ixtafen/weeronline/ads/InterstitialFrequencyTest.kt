/*
 * Drives the interstitial trigger with a movable clock and an in-memory RemoteConfig, and records
 * every event it emits in seen. The session and the visibility rules both read time through clock,
 * so advancing now moves both. Each check prepares and shows, then compares the emitted events.
 * The last test builds the same chain through InterstitialAdBuilder on a real FragmentActivity.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.ads

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.ValueSource
import co.touchlab.kermit.Logger
import com.ixtafen.weeronline.ads.events.InterstitialAdEvents
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdShownRecorderImpl
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdTriggerImpl
import com.ixtafen.weeronline.domain.ads.AdProvider
import com.ixtafen.weeronline.domain.ads.GetInterstitialConfigUseCase
import com.ixtafen.weeronline.domain.ads.InterstitialAdsRepository
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.ads.ppid.PPIDGenerator
import dalvatia.network.consent.ConsentManagerImpl
import dalvatia.network.consent.StandInConsentData
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility
import com.ixtafen.weeronline.mainkmp.appcore.session.CurrentAppSessionInfo
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdEvent
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialUiConfig
import com.russhwolf.settings.SharedPreferencesSettings
import dalvatia.network.remoteconfig.RemoteConfig
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialFrequencyTest {
    /**
     * The immediate main dispatcher starts the collectors launched in init at once, on the test
     * thread, instead of waiting for the looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * This is the one time source; each `now += …` in a test is what moves the session age and the
     * time since the last recorded ad.
     */
    private var now = Instant.fromEpochMilliseconds(1_700_000_000_000)
    private val clock = object : Clock { override fun now() = now }
    // Remote values: on, one minute of session first, then at most one ad per five minutes.
    private val remote = object : RemoteConfig {
        // The map is mutable so a test can flip a value mid-test. getLong casts, so intervals must
        // be stored as Long (60_000L); an Int would throw ClassCastException.
        val values = mutableMapOf<String, Any>("interstitial_enabled" to true, "interstitial_app_session_interval" to 60_000L,
            "interstitial_inapp_capping_enabled" to true, "interstitial_interval" to 300_000L)
        // A missing key gives the text "null" here, because toString is called on the nullable
        // lookup result.
        override fun getString(key: String) = values[key].toString()
        override fun getBoolean(key: String) = values[key] as Boolean
        override fun getLong(key: String) = values[key] as Long
        override fun getObject(key: String): ValueSource = error("not used")
    }
    private val session = CurrentAppSessionInfo(Logger.withTag("test"), clock)
    private val settings = SharedPreferencesSettings(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ads", 0))
    private val visibility = InterstitialAdVisibility(remote, settings, clock, session)
    private val billing = Billing()
    private val events = InterstitialAdEvents()
    private val repository = object : InterstitialAdsRepository {
        override val adUnitId = ""
        override val adProvider = AdProvider.GoogleAdManager
    }
    /**
     * The test checks what this trigger emits on events, given the config use case, the billing
     * status and the visibility rules.
     */
    private val trigger = InterstitialAdTriggerImpl(events, GetInterstitialConfigUseCase(repository), billing.status, visibility)
    private val seen = mutableListOf<InterstitialAdEvent>()

    init {
        // Every emitted event is appended here; prepareAndShow clears the list first, so each call
        // sees only its own events.
        scope.launch { events.events.collect { seen += it } }
        // The empty collector keeps a subscriber on plusEnabled until tearDown cancels the scope.
        scope.launch { billing.status.plusEnabled.collect {} }
        // The session starts at construction, at the initial now. So two minutes later it is 120
        // 000 ms old, past the 60 000 ms session interval.
        session.startSession()
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops both collectors. BillingStandIn is shared, so the paid state
        // set in a test is reset here.
        scope.cancel()
        BillingStandIn.reset()
    }

    /**
     * Returns a copy of what one prepare-then-show pair emitted.
     */
    private fun prepareAndShow(): List<InterstitialAdEvent> {
        seen.clear()
        trigger.prepareInterstitial()
        trigger.showInterstitial()
        return seen.toList()
    }

    @Test
    fun oneAdAfterTheSessionIntervalThenNoneUntilTheCappingIntervalPassed() {
        // At minute 0 the session is younger than 60 000 ms, so nothing is emitted.
        idle()
        assertEquals(emptyList<InterstitialAdEvent>(), prepareAndShow())

        now += 2.minutes
        // This is the preload event expected on each successful show: the INTERSTITIAL view type's
        // ad unit with false.
        val preload = InterstitialAdEvent.PreloadInterstitial(InterstitialUiConfig(com.ixtafen.weeronline.ui.ads.AdViewType.INTERSTITIAL.adUnit, false))
        assertEquals(listOf(preload, InterstitialAdEvent.ShowInterstitial), prepareAndShow())
        // The capping checks below count from this recorded show at minute 2. At minute 6, 4
        // minutes is under 300 000 ms, so nothing is emitted. At minute 8, 6 minutes is enough, so
        // the ad shows again.
        InterstitialAdShownRecorderImpl(visibility).record()

        now += 4.minutes
        assertEquals(emptyList<InterstitialAdEvent>(), prepareAndShow())
        now += 2.minutes
        assertEquals(listOf(preload, InterstitialAdEvent.ShowInterstitial), prepareAndShow())
    }

    @Test
    fun aShowNeedsItsOwnPrepare() {
        idle()
        now += 2.minutes
        // A show with no prepare before it emits nothing. After one full pair, a second lone show
        // emits nothing too, so each show needs its own prepare.
        trigger.showInterstitial()
        assertEquals(emptyList<InterstitialAdEvent>(), seen)
        prepareAndShow()
        seen.clear()
        trigger.showInterstitial()
        assertEquals(emptyList<InterstitialAdEvent>(), seen)
    }

    @Test
    fun aPaidUserGetsNoInterstitialAndTheRemoteSwitchTurnsThemOff() {
        now += 2.minutes
        // The session interval has already passed, so only the paid state can block the ad. idle
        // lets the billing status reach the trigger.
        billing.setPaid()
        idle()
        assertEquals(emptyList<InterstitialAdEvent>(), prepareAndShow())

        BillingStandIn.reset()
        idle()
        // With the paid state reset, switching interstitial_enabled off is enough on its own to
        // keep the result empty.
        remote.values["interstitial_enabled"] = false
        assertEquals(emptyList<InterstitialAdEvent>(), prepareAndShow())
    }

    @Test
    fun theBuilderWiresTheTriggerToTheActivitysDispatcherAndAnAdThatNeverShowedIsNotCounted() {
        val builder = InterstitialAdBuilder()
        // Unconfined serves as the io dispatcher, so io work runs at once on the calling thread.
        val io = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Main
            override val default = Dispatchers.Default
            override val unconfined = Dispatchers.Unconfined
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adParameters = AdParameters(CurrentViewedPlace(), ConsentManagerImpl(StandInConsentData(context)), io, PPIDGenerator())
        // The chain as the component builds it for MainActivity: trigger -> events -> dispatcher -> controller -> recorder.
        val wiredTrigger = builder.provideInterstitialGateway(events, builder.provideInterstitialConfigUseCase(repository), billing.status, visibility)
        val dispatcher = builder.provideInterstitialAdDispatcher(events,
            builder.provideInterstitialAdController(adParameters, builder.provideInterstitialAdShownRecorder(visibility)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dispatcher collects on the activity's lifecycleScope, so its work runs when the main
        // looper idles.
        dispatcher.start(activity.lifecycleScope, activity, activity)
        now += 2.minutes
        idle()

        seen.clear()
        wiredTrigger.prepareInterstitial()
        wiredTrigger.showInterstitial()
        idle()
        // The two events are the preload and the show, collected through the same shared events.
        assertEquals(2, seen.size)
        // The first request waits for the advertising id, which this device lacks, so no ad loads or shows.
        assertNull(adParameters.adId)
        // The ad never loaded because no advertising id was available, so nothing was recorded and
        // the visibility rules still allow a show.
        assertTrue(visibility.shouldShowAd(false))
        dispatcher.destroy()
    }

    /**
     * Runs every task queued on Robolectric's main looper, where Dispatchers.Main work is
     * executed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
