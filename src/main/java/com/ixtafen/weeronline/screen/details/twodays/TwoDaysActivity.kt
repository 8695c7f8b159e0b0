/*
 * Shows a 48-hour forecast and, above it, a label naming the day part at the middle of the scroll.
 * Forecasts arrive as JSON strings in the intent extra that open writes. onCreate hands them to
 * TwoDaysForecastView and wires its middle-bar listener to the label through one shared Calendar
 * and a dayPart counter. onStart logs the screen view and either reserves ad space or loads the
 * lazily built ad.
 */
package com.ixtafen.weeronline.screen.details.twodays

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.convertToDp
import com.ixtafen.weeronline.util.getDayPartName
import com.ixtafen.weeronline.util.getDefaultLocale
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.newCalendarInstance
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class TwoDaysActivity : BaseDetailActivity() {

    lateinit var userRepository: UserRepository

    private val adViewType = AdViewType.DETAIL_48_HOURS
    /**
     * Built only on first access, which happens in onStart and only when the user is not ad-free.
     */
    private val adView: AdViewContainer by lazy {
        AdViewContainer(
            this,
            adViewType
        ).apply {
            minimumHeight = convertToDp(adViewType.maxHeight).roundToInt()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_days)
        // A missing, unparsable-free but empty array leaves the view without data, since takeIf
        // drops empty lists.
        intent
            .extras
            ?.getStringArray("key_48_hour_data")
            ?.map { forecastJson -> Forecast.parseJson(forecastJson) }
            ?.takeIf(List<Forecast>::isNotEmpty)
            ?.let { forecasts ->
                val timezone = currentViewedPlace.selectedPlace?.place?.timezone
                two_day_forecast_view.setForecastData(forecasts, timezone)
            }
        // The TextSwitcher calls this factory for each of its two child views, so both share size
        // and centering.
        day_part_label.setFactory {
            TextView(this).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.resources.getDimension(R.dimen.default_secondary_title_font_size))
                gravity = Gravity.CENTER
            }
        }
        // Midnight of today is built in the place's timezone, like the calendar below. Only
        // hour and minute are reset.
        val calendarToday = newCalendarInstance(System.currentTimeMillis(), currentViewedPlace.selectedPlace?.place?.timezone).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        val calendar = newCalendarInstance(System.currentTimeMillis(), currentViewedPlace.selectedPlace?.place?.timezone)
        // The day is split into four day parts of six hours each
        var dayPart = calendar.get(Calendar.HOUR_OF_DAY) / 6

        // Mutates the shared calendar to 23:59 of its day, so callers must set timeInMillis before
        // each call. The whole-day difference from today's midnight picks the wording, and day
        // part 0 (00:00–05:59) counts as the previous day. Example: tomorrow at 03:00 gives diff 1
        // and day part 0, so dayIndex 0 and the plain day part name.
        val dayPartToText: (Int) -> String = { dayPartIndex ->
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            val diffInMillis = calendar.timeInMillis - calendarToday.timeInMillis
            val diff = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS)
            val dayPartName = getDayPartName(dayPartIndex)
            val dayIndex = diff + if (diff > 0 && dayPartIndex == 0) -1 else 0
            val space = if (getDefaultLocale().language != "nl") " " else ""
            when (dayIndex) {
                0L -> dayPartName
                // The space is left out only for Dutch, where the words are joined.
                1L -> getString(R.string.tomorrow) + space + dayPartName.lowercase()
                else -> {
                    val date = getFormattedTime(
                        calendar.timeInMillis,
                        TimeFormat.DayOfWeekLong,
                        currentViewedPlace.selectedPlace?.place?.timezone
                    )
                    date.replaceFirstChar { it.titlecase() } + space + dayPartName.lowercase()
                }
            }
        }
        // The label changes only when the day part index differs from the last one, so scrolling
        // within one part causes no animation.
        two_day_forecast_view.setOnBarInMiddleChangedListener { forecast ->
            calendar.timeInMillis = forecast.intervalStart.millis
            val newValue = calendar.get(Calendar.HOUR_OF_DAY) / 6
            if (newValue != dayPart) {
                dayPart = newValue
                val text = dayPartToText(dayPart)
                day_part_label.setText(text)
            }
        }
        // Posted so it runs after layout, when itemAtMiddle is known; setCurrentText sets the
        // first text without the switch animation.
        two_day_forecast_view.post {
            calendar.timeInMillis = two_day_forecast_view.itemAtMiddle.intervalStart.millis
            dayPart = calendar.get(Calendar.HOUR_OF_DAY) / 6
            val text = dayPartToText(dayPart)
            day_part_label.setCurrentText(text)
        }
    }

    override fun onStart() {
        super.onStart()
        IPN.sharedConfig?.get(AnalyticsManager::class)
            ?.logEvent({ it.param("screen_name", Tracking.ViewParam.ScreenName._48H.value) }, "screen_view")
        // When ad-free, the empty placeholder still takes the ad's height, so the layout does not
        // shift.
        if (userRepository.isAdFree()) {
            ad_placeholder.minimumHeight = ad_placeholder.convertToDp(adViewType.maxHeight).roundToInt()
        } else {
            // onStart runs again after each stop, and the check keeps the same view from being
            // added twice, which addView would reject.
            if (adView.parent == null) {
                ad_placeholder.addView(adView)
            }
            adView.loadAd()
        }
    }

    companion object {
        fun open(context: Context, forecasts: List<Forecast>) {
            val intent = Intent(context, TwoDaysActivity::class.java)
            // Each Forecast travels as its JSON string under the key onCreate reads back.
            intent.putExtra("key_48_hour_data", forecasts.map { it.toJson() }.toTypedArray())
            context.startActivity(intent)
        }
    }
}

// The views of activity_two_days, by id (they were kotlinx.android.synthetic properties).
private val TwoDaysActivity.two_day_forecast_view: TwoDaysForecastView get() = requireViewById(R.id.two_day_forecast_view)
/**
 * Each access looks the view up again, and requireViewById throws if the id is absent from the
 * layout.
 */
private val TwoDaysActivity.day_part_label: TextSwitcher get() = requireViewById(R.id.day_part_label)
private val TwoDaysActivity.ad_placeholder: FrameLayout get() = requireViewById(R.id.ad_placeholder)
