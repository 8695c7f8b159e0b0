/*
 * Tests that each older detail screen, started the way the app starts it, shows the data it was
 * opened with. The helper opened() runs a screen's own launch call from a throwaway host activity,
 * takes the intent that call started, and builds the target activity from that intent. Each test
 * then reads the target's views: the alarm codes, the split weather text, the 48-hour view, the
 * next-hour fields and the 14-day list. Forecasts come from the data component's repository,
 * against the backend rule shared by the class.
 */
package com.ixtafen.weeronline.screen.details

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextSwitcher
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.models.DefaultWeatherText
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.DayPart
import com.ixtafen.weeronline.data.models.DayPartForecast
import com.ixtafen.weeronline.data.models.Health
import com.ixtafen.weeronline.screen.details._legacy.nexthour.NextHourActivity
import com.ixtafen.weeronline.screen.details._legacy.twoweeks.TwoWeeksActivity
import com.ixtafen.weeronline.screen.details._legacy.weathertext.WeatherTextActivity
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysActivity
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysForecastView
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.util.getWeatherTempFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older 48-hour, next-hour, 14-day, weather-alarm and weather-text activities, started by their open() / extras and
 * injected through the app's DaggerAppComponent, for a paid user in Amsterdam.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OlderDetailActivitiesTest.TestApp::class)
class OlderForecastActivitiesTest {

    /**
     * Application context, used to resolve the string resources the screens are expected to show.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs the screen's real launch code, so the extras and intent shape are the ones that code
     * builds, not ones the test writes.
     */
    private fun <A : Activity> opened(type: Class<A>, open: (Activity) -> Unit): A {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(host)
        // Robolectric records started activities instead of launching them. This is the intent the
        // launch call fired, and it is null if open() started nothing.
        val intent = shadowOf(host).nextStartedActivity
        // Fails early if the launch call targets a different activity than the one the test goes
        // on to build.
        assertEquals(type.name, intent.component!!.className)
        // visible() attaches the window so views get laid out. List rows such as those read in the
        // 14-day test only exist after layout.
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    @Test
    fun weatherAlarmShowsTheCodeAndTheAdvice() {
        // An orange alarm with HTML full text. The screen is expected to map the animation to its
        // orange title and to strip the tags from the text.
        val advice = WeatherAdvice(
            replacements = null, animation = WeatherAdvice.WeatherAnimation.ALARM_ORANGE, link = WeatherAdvice.WeatherLink.WEATHER_ALARM,
            message = "Code oranje", title = "Zware windstoten", fullText = "<p>Langs de kust <b>zware</b> windstoten.</p>",
        )

        val activity = opened(WeatherAlarmActivity::class.java) { WeatherAlarmActivity.open(it, advice) }

        assertEquals(app.getString(R.string.weather_alarm_code_orange), activity.requireViewById<TextView>(R.id.detail_title).text.toString())
        assertEquals("Zware windstoten", activity.requireViewById<TextView>(R.id.alarm_subtitle).text.toString())
        // trim() drops the whitespace that HTML rendering can leave around the paragraph.
        assertEquals("Langs de kust zware windstoten.", activity.requireViewById<TextView>(R.id.alarm_text).text.toString().trim())
    }

    @Test
    fun weatherTextSplitsTheSummaryAndTheParagraphs() {
        // Builds six paragraphs, "<p>Alinea 1</p>" through "<p>Alinea 6</p>", so the split around
        // the first ad can be checked on both sides.
        val paragraphs = (1..6).joinToString("") { "<p>Alinea $it</p>" }
        val text = DefaultWeatherText("2026-12-15", "Zacht en nat", "Regen - Later droog", paragraphs)

        val activity = opened(WeatherTextActivity::class.java) {
            // This screen has no open() helper in use here, so the intent is built by hand with
            // the weather text serialised into the WEATHER_TEXT extra.
            it.startActivity(android.content.Intent(it, WeatherTextActivity::class.java).putExtra(WeatherTextActivity.WEATHER_TEXT, text.toJson()))
        }

        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        assertEquals("Weerbericht Nederland", text(R.id.detail_title))
        assertEquals("Zacht en nat", text(R.id.weather_title))
        // The subtitle "Regen - Later droog" is split at " - ": the part before it becomes the
        // subtitle and the part after it becomes the summary.
        assertEquals("Regen", text(R.id.weather_subtitle))
        assertEquals("Later droog", text(R.id.weather_summary))
        // The first four paragraphs above the first ad, the rest below it.
        assertTrue(text(R.id.weather_text_top).contains("Alinea 4") && !text(R.id.weather_text_top).contains("Alinea 5"))
        // Paragraph 6 is after the split, so it must be in the bottom block.
        assertTrue(text(R.id.weather_text_btm).contains("Alinea 6"))
    }

    @Test
    fun twoDaysDrawsThe48HoursAndNamesTheDayPartInTheMiddle() {
        // The 48 hours for Amsterdam, read from the repository before the screen opens.
        val hours = runBlocking { forecasts.get48HoursForecast(MainActivityTest.amsterdam.locationId) }

        val activity = opened(TwoDaysActivity::class.java) { TwoDaysActivity.open(it, hours) }
        // Runs the main-looper work the screen posted during setup, so the view and the label are
        // filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The custom view must hold exactly the list passed to open(), not a copy that was
        // reloaded or filtered.
        assertEquals(hours, activity.requireViewById<TwoDaysForecastView>(R.id.two_day_forecast_view).forecasts)
        // A TextSwitcher holds two TextViews and currentView is the one shown, so only that label
        // is checked.
        val label = activity.requireViewById<TextSwitcher>(R.id.day_part_label).currentView as TextView
        assertTrue(label.text.isNotBlank())
    }

    @Test
    fun nextHourShowsTheForecastItWasOpenedWith() {
        // The daily forecast carries the grade and its explanation that the screen reads.
        val hour = runBlocking { forecasts.get14DaysForecast(MainActivityTest.amsterdam.locationId) }.first()

        // The first day of the 14-day forecast serves as the next-hour item.
        val activity = opened(NextHourActivity::class.java) { NextHourActivity.open(it, hour) }

        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        assertEquals(hour.digits!!.explanation, text(R.id.digit_explained))
        assertEquals(app.getString(R.string.feels_like_degree, app.getWeatherTempFormat(hour.temperature!!.feelsLike)), text(R.id.feels_like_temp))
        assertEquals(app.getString(R.string.precipitation_percentage, hour.precipitation!!.probability), text(R.id.precipitation_percentage))
        // Only the start is compared, because the rest of the wind text (the direction) is not
        // fixed by this test.
        assertTrue(text(R.id.wind_strength_direction).startsWith("${hour.wind!!.speed!!.bft} Bft"))
    }

    @Test
    fun twoWeeksListsADayARowBelowTheHeaderWithTheUvIndexOfTheFirstDays() {
        // The rows read the day parts and the UV index, which the stand-in's daily forecast leaves out.
        val days = runBlocking { forecasts.get14DaysForecast(MainActivityTest.amsterdam.locationId) }.map { day ->
            val part = DayPartForecast(day.temperature, day.weatherSymbol, null)
            // Every day gets the same part for all four day parts and a UV index of 6, so each row
            // has parts to draw and one fixed UV text to check.
            day.copy(dayPart = DayPart(part, part, part, part), digits = day.digits!!.copy(health = Health(uvIndex = 6)))
        }

        val activity = opened(TwoWeeksActivity::class.java) { TwoWeeksActivity.open(it, days) }
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.requireViewById<ListView>(R.id.list_view_14_days)
        // One extra adapter item: the header above the day rows.
        assertEquals(days.size + 1, list.adapter.count)
        // Child 0 is the header, so child 1 is the first day's row.
        val firstDay = list.getChildAt(1)
        assertEquals(app.getString(R.string.uv_index_fmt, 6), firstDay.requireViewById<TextView>(R.id.uv_index_label).text.toString())
        assertEquals(app.getString(R.string.uv_index_6_desc), firstDay.requireViewById<TextView>(R.id.uv_index_message).text.toString())
    }

    /**
     * Initialised after app, since property initialisers run in declaration order and it needs the
     * context.
     */
    private val forecasts = testDataComponent(app).forecastRepository()

    companion object {
        // A class rule, so one backend instance serves every test in this class.
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
