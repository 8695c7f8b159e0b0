/*
 * Shows one weather advice that is handed over as a JSON string extra: open serializes the advice
 * into the intent, and onCreate parses it back, picks a title by alarm colour and fills the
 * subtitle and body from HTML. onStart logs a screen_view event. Unless the user is ad free, it
 * also attaches the ad container to its placeholder once and loads an ad on every start.
 * userRepository is lateinit and must be assigned before onStart runs.
 */
package com.ixtafen.weeronline.screen.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.util.setTextFromHtml
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager

class WeatherAlarmActivity : BaseDetailActivity() {

    /**
     * Must be assigned before onStart; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userRepository: UserRepository

    /**
     * Built on first access only, so for an ad-free user the container is never created.
     */
    private val adViewLazy = lazy { AdViewContainer(this, AdViewType.DETAIL_WEATHER_ALARM) }
    private val adView by adViewLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_alarm)

        // Without the extra, no title is set and the text views keep their layout content.
        intent.extras?.getString(WEATHER_ADVICE_EXTRA)?.let {
            val advice = WeatherAdvice.parseJson(it)
            // Only the yellow, orange and red alarm animations map to a title string; any other
            // animation passes null to setTitle.
            val title = when (advice.animation) {
                WeatherAdvice.WeatherAnimation.ALARM_YELLOW -> getString(R.string.weather_alarm_code_yellow)
                WeatherAdvice.WeatherAnimation.ALARM_ORANGE -> getString(R.string.weather_alarm_code_orange)
                WeatherAdvice.WeatherAnimation.ALARM_RED -> getString(R.string.weather_alarm_code_red)
                else -> null
            }
            setTitle(title)
            (requireViewById<TextView>(R.id.alarm_subtitle)).setTextFromHtml(advice.title)
            (requireViewById<TextView>(R.id.alarm_text)).setTextFromHtml(advice.fullText)
        }
    }

    override fun onStart() {
        super.onStart()

        IPN.sharedConfig?.get(AnalyticsManager::class)
            ?.logEvent({ it.param("screen_name", Tracking.ViewParam.ScreenName.WEATHER_ALERT.value) }, "screen_view")

        if (!userRepository.isAdFree()) {
            // onStart runs again each time the activity returns to the foreground. The parent
            // check keeps the same view from being added twice, since a view with a parent cannot
            // be added again.
            if (adView.parent == null) {
                (requireViewById<FrameLayout>(R.id.ad_placeholder)).addView(adView)
            }

            adView.loadAd()
        }
    }

    companion object {
        private const val WEATHER_ADVICE_EXTRA = "weather_advice"

        fun open(context: Context, weatherAdvice: WeatherAdvice) {
            val intent = Intent(context, WeatherAlarmActivity::class.java)
            // The key and JSON format must match the parseJson call in onCreate.
            intent.putExtra(WEATHER_ADVICE_EXTRA, weatherAdvice.toJson())

            context.startActivity(intent)
        }
    }
}
