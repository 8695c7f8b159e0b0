/*
 * Shows a screen offering three exits to a user with no consent, wired to buttons in onCreate:
 * continue to MainActivity, open MainActivity with an upgrade link, or open the consent manager's
 * privacy options. The click handlers sit in the companion and receive the activity explicitly.
 * The settings path subscribes to consent events before the options appear, then closes the screen
 * only if the saved status has left NoConsent. A screen view is logged each time the activity
 * starts.
 */
package com.ixtafen.weeronline.screen.startup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.databinding.ActivityNoConsentNudgeBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.support.app.BaseActivity
import consent.ScreenState
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Every button leaves this screen by finishing it, except the settings one, which finishes only
 * once consent is no longer NoConsent.
 */
class NoConsentNudgingActivity : BaseActivity() {

    /**
     * Must be assigned before a settings click or before finishOnConsentChange runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var consentManager: ConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNoConsentNudgeBinding.inflate(
            layoutInflater,
        )

        setContentView(binding.root)

        binding.changeSettingsButton.setOnClickListener {
            onChangeSettingsClick(this, it)
        }
        binding.subscribeButton.setOnClickListener {
            onSubscribeClick(this, it)
        }
        binding.notNowButton.setOnClickListener {
            onNotNowClick(this, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The safe-call chain skips logging when there is no shared config or no AnalyticsManager
        // in it; this also runs again when the user returns from the privacy options.
        IPN.sharedConfig?.get(AnalyticsManager::class)?.logScreenView(AnalyticsScreenViewEvent.ConsentNudge)
    }

    companion object {
        fun open(context: Context, flags: Int = 0) {
            val intent = Intent(context, NoConsentNudgingActivity::class.java)
            // Replaces any flags on the intent; a caller passing a non-Activity context needs
            // FLAG_ACTIVITY_NEW_TASK here.
            intent.flags = flags
            context.startActivity(intent)
        }

        private fun onChangeSettingsClick(
            activity: NoConsentNudgingActivity,
            unusedView: View,
        ) {
            // The settings' callback: the next choice the user saves (collected before they open).
            activity.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                // first() resumes on the first Updated event and stops collecting, so only one
                // saved choice is checked; lifecycleScope cancels the wait if the screen is
                // destroyed.
                activity.consentManager.consentEvents.filterIsInstance<ConsentEvent.Updated>().first()
                finishOnConsentChange(activity)
            }
            activity.consentManager.showPrivacyOptions(activity)
        }

        private fun onNotNowClick(
            activity: NoConsentNudgingActivity,
            unusedView: View,
        ) {
            MainActivity.open(activity)
            // Finishing after starting MainActivity keeps this screen off the back stack.
            activity.finish()
        }

        private fun onSubscribeClick(
            activity: NoConsentNudgingActivity,
            unusedView: View,
        ) {
            val intent = MainActivity.intent(activity)
            // The upgrade link travels as the intent's data to MainActivity rather than to a
            // browser.
            intent.data = Uri.parse("https://www.weather-app.example/upgrade")
            activity.startActivity(intent)
            activity.finish()
        }

        // Stays on this screen while the user still has not given consent.
        private fun finishOnConsentChange(activity: NoConsentNudgingActivity) {
            // If the user saves NoConsent again the screen stays, and since the wait above has
            // ended, another settings click is needed to listen again.
            if (activity.consentManager.consentData.status == ScreenState.NoConsent) return
            activity.finish()
        }
    }
}
