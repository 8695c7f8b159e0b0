package com.ixtafen.weeronline.consent

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.main.MainActivityTest
import dalvatia.network.IPN
import dalvatia.network.consent.ConsentManager
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The running app asks for consent on the main screen, and the App reacts to the choice: Facebook tracking and the ads' consent targeting. */
@RunWith(RobolectricTestRunner::class)
class AppConsentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun answer(button: Int) {
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun theMainScreenAsksConsentAndTheChoiceSwitchesFacebookTrackingAndAdConsent() {
        val consent = IPN.sharedConfig!![ConsentManager::class]!!
        val activity = start(MainActivityTest.amsterdam)
        // The App's own listener is the one collector of the choices on the main screen.
        awaitUntil { (consent.consentEvents as MutableSharedFlow<*>).subscriptionCount.value > 0 }

        // Tracking on, as an earlier agreement leaves it; refusing must switch it off.
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        answer(DialogInterface.BUTTON_NEGATIVE)
        awaitUntil { !FacebookSdk.getAutoLogAppEventsEnabled() && !FacebookSdk.getAdvertiserIDCollectionEnabled() }
        assertTrue(app.adParameters.hasNoUserAdConsent)

        // The menu's privacy settings row opens the same choice again; agreeing gives the ads their consent key.
        consent.showPrivacyOptions(activity)
        answer(DialogInterface.BUTTON_POSITIVE)
        awaitUntil { !app.adParameters.hasNoUserAdConsent }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
