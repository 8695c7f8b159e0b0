/*
 * Launches NoConsentNudgingActivity under TestApp, which injects it with a consent manager built
 * on Didomi and StandInConsentData, and then answers the consent dialog it opens. Each tap and
 * answer idles the main looper, so the click callbacks run before isFinishing is checked. Refusing
 * keeps the nudge open and accepting finishes it. "Not now" opens MainActivity and finishes the
 * nudge.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.main.MainActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dalvatia.network.consent.ConsentManagerImpl
import dalvatia.network.consent.StandInConsentData
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The consent nudge over the consent notice's stand-in: it stays while the user refuses, and leaves once consent is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoConsentNudgingActivityTest.TestApp::class)
class NoConsentNudgingActivityTest {
    /**
     * The Config above makes Robolectric create TestApp, so the context is read with that type.
     */
    private val app: TestApp = ApplicationProvider.getApplicationContext()

    private fun launch() = Robolectric.buildActivity(NoConsentNudgingActivity::class.java).setup().get()

    private fun tap(activity: NoConsentNudgingActivity, id: Int) {
        // !! fails at once if the layout has no view with the given id.
        activity.findViewById<android.view.View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks the given button on the latest dialog. The cast fails if that dialog is not an
     * AlertDialog.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsStayUntilConsentIsGivenAndNotNowGoesToMain() {
        val nudge = launch()
        tap(nudge, R.id.change_settings_button)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(nudge.isFinishing)

        tap(nudge, R.id.change_settings_button)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(nudge.isFinishing)

        val other = launch()
        tap(other, R.id.not_now_button)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(other.isFinishing)
    }

    /** Injects the nudge as its members injector does, with the consent manager over the Didomi stand-in. */
    class TestApp : Application(), HasAndroidInjector {
        /**
         * lazy initialises Didomi only at the first injection, and only once, after the
         * Application exists as a context.
         */
        private val consent by lazy {
            Didomi.getInstance().initialize(this, DidomiInitializeParameters("api-key", "notice"))
            ConsentManagerImpl(StandInConsentData(this), Didomi.getInstance())
        }

        /**
         * Builds the generated members injector from two providers: an empty
         * DispatchingAndroidInjector and the shared consent manager. Every target is cast to the
         * nudge, so any other target fails.
         */
        override fun androidInjector() = AndroidInjector<Any> { target ->
            NoConsentNudgingActivity_MembersInjector(
                { DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()) }, { consent },
            ).injectMembers(target as NoConsentNudgingActivity)
        }
    }
}
