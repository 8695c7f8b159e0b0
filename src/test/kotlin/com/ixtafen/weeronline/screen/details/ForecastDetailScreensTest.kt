/*
 * Loads Amsterdam's 48-hour forecast and weather advice through the test data component's
 * repository. It feeds them straight to the static render helpers of the next hour and weather
 * alarm screens, and to TwoDaysForecastView, then reads the views back. No activity or fragment is
 * started: the bindings are inflated from a themed context.
 */
package com.ixtafen.weeronline.screen.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.databinding.FragmentNextHourBinding
import com.ixtafen.weeronline.databinding.FragmentWeatherAlarmBinding
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysForecastView
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The next hour, 48 hours and weather alarm screens render Amsterdam's data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForecastDetailScreensTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * The AppCompat theme lets the bindings' widgets resolve their theme attributes when they are
     * inflated outside an activity.
     */
    private val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val forecasts = testDataComponent(app).forecastRepository()

    @Test
    fun nextHourShowsTheFirstHourOfThe48HourForecast() {
        // first() throws on an empty forecast, so the test fails before anything is rendered.
        val hour = runBlocking { forecasts.get48HoursForecast(AMSTERDAM) }.first()
        val binding = FragmentNextHourBinding.inflate(LayoutInflater.from(context))

        NextHourFragment.render(binding, hour)

        assertTrue(binding.temperature.text.startsWith("17"))
        // A null digits or explanation becomes an empty string, and then the view must be empty
        // too.
        assertEquals(hour.digits?.explanation.orEmpty(), binding.digitExplained.text.toString())
        assertTrue(binding.windStrengthDirection.text.toString().startsWith("Windkracht "))
    }

    @Test
    fun twoDaysDrawsOneColumnAnHourAndNamesTheDayPart() {
        val hours = runBlocking { forecasts.get48HoursForecast(AMSTERDAM) }
        val view = TwoDaysForecastView(context)

        view.setForecastData(hours, "Europe/Amsterdam")
        // The width is fixed at 1080 px and the height is left to the view; layout then uses the
        // height it measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, 1080, view.measuredHeight)

        val barWidth = context.resources.getDimensionPixelSize(R.dimen.two_days_bar_item_width)
        // There is one bar per hour, so for n hours the row is barWidth × n pixels wide.
        assertEquals(barWidth * hours.size, view.getChildAt(0).measuredWidth)
        // The expected item is the one under the middle, at 540 px. For example, with 60 px bars,
        // 540 / 60 = 9 gives hours[9]. The coercion covers a list too short to reach the middle.
        assertEquals(hours[(1080 / 2 / barWidth).coerceAtMost(hours.lastIndex)], view.itemAtMiddle)
        // 14:00 falls in the third six-hour part (afternoon).
        assertEquals(2, TwoDaysFragment.dayPartOf(1_700_000_000_000 - (1_700_000_000_000 % 86_400_000) + 13 * 3_600_000, "Europe/Amsterdam"))
    }

    @Test
    fun weatherAlarmShowsTheAdviceAndOnlyAlarmsGetACodeTitle() {
        val advice = runBlocking { forecasts.getWeatherAdvice(AMSTERDAM) }!!
        val binding = FragmentWeatherAlarmBinding.inflate(LayoutInflater.from(context))

        WeatherAlarmFragment.render(binding, advice)

        assertEquals("Bui op komst", binding.alarmSubtitle.text.toString())
        assertEquals("Vanavond een bui, neem een paraplu mee", binding.alarmText.text.toString())
        // The advice from the backend yields no title; changing only its animation to ALARM_RED
        // yields the code red string.
        assertNull(WeatherAlarmFragment.alarmTitle(advice))
        assertEquals(R.string.weather_alarm_code_red, WeatherAlarmFragment.alarmTitle(advice.copy(animation = WeatherAdvice.WeatherAnimation.ALARM_RED)))
    }

    companion object {
        /**
         * Passed as the location id to both repository calls.
         */
        private const val AMSTERDAM = 4058223
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
