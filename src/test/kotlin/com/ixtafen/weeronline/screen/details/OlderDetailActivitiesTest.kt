/*
 * Starts the older health and wintersport activities the way the weather tab's cards do, under an
 * application that builds DaggerAppComponent over the data component. opened runs the card's start
 * call from a plain host activity, reads the intent Robolectric recorded, checks its class, and
 * starts that activity with the same intent. Each test changes the Amsterdam 14-day forecast or
 * builds a Wintersport value, then reads the views the activity filled. forecasts comes from
 * testDataComponent and is answered by the backend of the class rule.
 */
package com.ixtafen.weeronline.screen.details

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.DefaultAppInfoProvider
import com.ixtafen.weeronline.DefaultAppLocaleProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.Data
import com.ixtafen.weeronline.injection.DaggerAppComponent
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.models.Digits
import com.ixtafen.weeronline.data.models.HayFever
import com.ixtafen.weeronline.data.models.Health
import com.ixtafen.weeronline.data.models.Wintersport
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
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
 * The older detail activities that the weather tab's cards open, started as the cards start them
 * and injected by the app's DaggerAppComponent, for a paid (ad-free) user in Amsterdam.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OlderDetailActivitiesTest.TestApp::class)
class OlderDetailActivitiesTest {

    /** The app's own Dagger graph (DaggerAppComponent) over the stand-in, for a paid user in Amsterdam. */
    class TestApp : Application(), HasAndroidInjector {
        /**
         * Built on first use, which happens in onCreate, before any activity asks for injection.
         */
        private val component by lazy {
            val info = DefaultAppInfoProvider()
            // The data component keeps its preferences in its own older_test file.
            val data = Data.dataComponent(this, getSharedPreferences("older_test", Context.MODE_PRIVATE), info, DefaultAppLocaleProvider())
            // The cast to AppComponentImpl exposes the providers that onCreate uses.
            DaggerAppComponent.create(this, info, data) as DaggerAppComponent.AppComponentImpl
        }

        override fun onCreate() {
            super.onCreate()
            // The place is selected before any activity starts, so the injected activities see
            // Amsterdam.
            component.currentViewedPlaceProvider.get().selectedPlace = SelectedPlace(MainActivityTest.amsterdam)
            // Enables Plus on the user repository.
            component.userRepositoryProvider.get().setPlusEnabled(true)
        }

        /**
         * Each activity's injection is answered by the component built above.
         */
        override fun androidInjector(): AndroidInjector<Any> = component
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Starts what [tap] starts from a host activity, as a card on the weather tab does. */
    private fun <A : Activity> opened(type: Class<A>, tap: (Activity) -> Unit): A {
        // A plain activity that is fully set up, used only to call the open helpers from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        tap(host)
        // Robolectric records the intent instead of starting it; if nothing was started, this is
        // null and the next line throws.
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The target starts with the recorded intent, so the extras the helper added reach it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun migraineShowsTheLastDaysLevelAndListsNineDays() {
        val days = runBlocking { forecasts.get14DaysForecast(MainActivityTest.amsterdam.locationId) }
        // Only the last day gets level 4 and every other day gets 1, so the expected title shows
        // that the last day's level is used.
        val withMigraine = days.mapIndexed { i, day ->
            day.copy(digits = (day.digits ?: Digits(explanation = null)).copy(health = Health(migraine = if (i == days.lastIndex) 4 else 1)))
        }

        val activity = opened(MigraineActivity::class.java) { MigraineActivity.open(it, withMigraine) }

        assertEquals(app.getString(R.string.health_level_4), activity.requireViewById<TextView>(R.id.health_title).text.toString())
        // The header row, then the first nine days (the stand-in may have fewer).
        assertEquals(1 + withMigraine.take(9).size, activity.requireViewById<RecyclerView>(R.id.health_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun rheumaShowsTodaysLevelAndItsMessage() {
        val days = runBlocking { forecasts.get14DaysForecast(MainActivityTest.amsterdam.locationId) }
            .map { it.copy(digits = (it.digits ?: Digits(explanation = null)).copy(health = Health(rheumatism = 2))) }

        val activity = opened(RheumaActivity::class.java) { RheumaActivity.open(it, days) }

        assertEquals(app.getString(R.string.health_level_2), activity.requireViewById<TextView>(R.id.health_title).text.toString())
        assertTrue(activity.requireViewById<TextView>(R.id.health_message).text.isNotBlank())
        // The count is the header row plus at most nine days, as in the migraine test.
        assertEquals(1 + days.take(9).size, activity.requireViewById<RecyclerView>(R.id.health_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun hayFeverShowsTodaysLevelAndATapUnfoldsAGroupInItsRow() {
        val pollen = HayFever(mapOf("berk" to 3), mapOf("gras" to 1), 3, 3, 1, null)
        // Every day gets the same hay fever value.
        val days = runBlocking { forecasts.get14DaysForecast(MainActivityTest.amsterdam.locationId) }
            .map { it.copy(digits = (it.digits ?: Digits(explanation = null)).copy(health = Health(hayFever = pollen))) }

        val activity = opened(HayFeverActivity::class.java) { HayFeverActivity.open(it, days) }

        assertEquals(app.getString(R.string.health_level_3), activity.requireViewById<TextView>(R.id.health_title).text.toString())
        // The row at adapter position 1, just below position 0; the !! fails if the list has not
        // laid that row out.
        val trees = activity.requireViewById<RecyclerView>(R.id.health_recyclerview).findViewHolderForAdapterPosition(1)!!.itemView
        trees.performClick()
        // The tap must make the row's children_list visible.
        assertEquals(View.VISIBLE, trees.requireViewById<View>(R.id.children_list).visibility)
    }

    @Test
    fun wintersportShowsTheResortsState() {
        val resort = Wintersport(
            4301427, "Sölden", 1, 40, 1350, 120, 3340, 1, "15", 1, 1, 0, 118.0, 0.0, 1, 20.0, 0.0, 31, 27,
            "N", "2", "a", "2026-12-15",
        )

        val activity = opened(WintersportActivity::class.java) {
            // The resort is passed as JSON under forecast_data, as the card's intent carries it.
            it.startActivity(Intent(it, WintersportActivity::class.java).putExtra("forecast_data", resort.toJson()))
        }

        // Reads a TextView's text by id; requireViewById throws if the id is not in the layout.
        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        assertEquals(app.getString(R.string.open), text(R.id.resort_state))
        assertEquals(app.getString(R.string.powder_snow), text(R.id.snow_quality))
        assertEquals(app.getString(R.string.closed), text(R.id.ski_slopes_open))
        assertEquals(app.getString(R.string.closed), text(R.id.funpark_open))
        assertEquals("27", text(R.id.lifts_open))
    }

    /**
     * Property initialisers run in order when the instance is built, before any test method, so
     * this is ready although it is declared last.
     */
    private val forecasts = testDataComponent(app).forecastRepository()

    /**
     * The companion holds the class rule, so one backend serves all these tests.
     */
    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
