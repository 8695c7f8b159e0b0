package com.ixtafen.weeronline.screen.startup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.databinding.ActivityNoConsentNudgeBinding
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.support.app.BaseActivity
import consent.ConsentStatus
import dalvatia.network.consent.ConsentManager

/**
 * Every button leaves this screen by finishing it, except the settings one, which finishes only
 * once consent is no longer NO_CONSENT.
 */
class NoConsentNudgingActivity : BaseActivity() {

    /**
     * Must be set before any button is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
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
        // Logged in onStart, so each return to the visible screen logs another view.
        logView(Tracking.ViewParam.ScreenName.CONSENT_NUDGE)
    }

    companion object {
        fun open(context: Context, flags: Int = 0) {
            val intent = Intent(context, NoConsentNudgingActivity::class.java)
            // These flags replace the intent's flags entirely; the default 0 adds none.
            intent.flags = flags
            context.startActivity(intent)
        }

        private fun onChangeSettingsClick(
            activity: NoConsentNudgingActivity,
            unusedView: View,
        ) {
            activity.consentManager.showSettings(activity) {
                finishOnConsentChange(activity)
            }
        }

        private fun onNotNowClick(
            activity: NoConsentNudgingActivity,
            unusedView: View,
        ) {
            MainActivity.open(activity)
            activity.finish()
        }

        private fun onSubscribeClick(
            activity: NoConsentNudgingActivity,
            unusedView: View,
        ) {
            val intent = MainActivity.intent(activity)
            // MainActivity receives the upgrade link as intent data.
            intent.data = Uri.parse("https://www.weather-app.example/upgrade")
            activity.startActivity(intent)
            activity.finish()
        }

        // Stays on this screen while the user still has not given consent.
        private fun finishOnConsentChange(activity: NoConsentNudgingActivity) {
            if (activity.consentManager.consentState().status() == ConsentStatus.NO_CONSENT) return
            activity.finish()
        }
    }
}
