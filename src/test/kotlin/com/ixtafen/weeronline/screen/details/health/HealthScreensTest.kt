/*
 * Tests the health screens against Amsterdam's forecast with chosen health values: the tab
 * container, and its hay fever, migraine and rheuma tabs. open() adds a fragment to HostActivity
 * and gives it a navigation controller once it has a view. An optional prepare step runs before
 * the fragment is attached. For the container, that step is injectHealthScreen, which hooks
 * fragment lifecycle callbacks to set the user repository and a tab injector on the container, and
 * navigation controllers on its tabs. amsterdam() builds the success state the tabs render, with
 * one health value for each day index.
 */
package com.ixtafen.weeronline.screen.details.health

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.injection.view.HasViewInjector
import com.ixtafen.weeronline.support.app.BaseFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.models.Digits
import com.ixtafen.weeronline.data.models.HayFever
import com.ixtafen.weeronline.data.models.Health
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.MainActivityTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The migraine and rheuma screens, injected as the app injects its fragments (MainActivityTest's
 * app), render Amsterdam's 14 days from the stand-in with health values set on its days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.TestApp::class)
class HealthScreensTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The order matters. The theme is set before setup, prepare runs after the activity exists but
     * before the fragment is added, and the fragment is committed last.
     */
    private fun <F : BaseCityDetailFragment> open(fragment: F, prepare: (AppCompatActivity) -> Unit = {}): F {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        prepare(activity)
        // Sets the navigation controller as soon as the fragment's view exists, so code in its
        // view setup that looks up a controller can find one.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) androidx.navigation.Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))
        }
        // commitNow() runs the transaction at once, so the fragment's view exists when open()
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** A host whose views get the ad parameters injected into its fragment, as the app's activities do. */
    class HostActivity : AppCompatActivity(), HasViewInjector {
        /**
         * Every view passed in is taken to be an AdViewContainer, and the first fragment is taken
         * to be a BaseFragment. The container gets that fragment's ad helper.
         */
        override fun viewInjector() = AndroidInjector<View> { view ->
            (view as AdViewContainer).adParameters = (supportFragmentManager.fragments.first() as BaseFragment).adHelper
        }
    }

    /**
     * The health screen's own members, as its component injector sets them: the user repository,
     * and an injector for its three tabs (the app's fragment injection).
     */
    private fun injectHealthScreen(activity: AppCompatActivity) {
        // Registered before the fragment is added, so its first attach is seen. The true flag
        // makes the callbacks also fire for child fragments, which is how the tabs are reached.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Only the container gets the members below. Every other fragment, such as a tab,
                // gets just a navigation controller.
                if (f !is HealthFragment) {
                    // A tab's view is not in the host's view tree yet when it is created: it gets
                    // its own navigation controller, as the app's nav host gives its fragments.
                    f.viewLifecycleOwnerLiveData.observeForever { owner ->
                        if (owner != null) androidx.navigation.Navigation.setViewNavController(f.requireView(), NavHostController(activity))
                    }
                    return
                }
                // The container reads and writes the last viewed tab through this repository,
                // which the first test then checks.
                f.userRepository = users
                // The application's own injector, reused below for each tab.
                val appInjector = (app as HasAndroidInjector).androidInjector()
                val tabs = listOf(HayFeverFragment::class.java, RheumaFragment::class.java, MigraineFragment::class.java)
                // Builds a dispatching injector whose map has one entry per tab class. Each
                // entry's factory hands back the app injector, so the tabs are injected as in the
                // app.
                DaggerFragment_MembersInjector.injectAndroidInjector(f, DispatchingAndroidInjector_Factory.newInstance<Any>(
                    tabs.associateWith<Class<*>, Provider<AndroidInjector.Factory<*>>> { Provider { AndroidInjector.Factory<Any> { appInjector } } },
                    emptyMap(),
                ))
            }
        }, true)
    }

    /**
     * Lazy, so the preferences are only opened when a test or injection first uses them. All uses
     * then share one repository.
     */
    private val users by lazy {
        // A separate preferences file for this class.
        val prefs = app.getSharedPreferences("health_test", Context.MODE_PRIVATE)
        UserRepositoryBuilder().run {
            providesUserRepository(app, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
        }
    }

    @Test
    fun healthOpensTheTabViewedLastAndRemembersTheTabShown() {
        users.lastViewedHealthScreen = HealthScreenId.RHEUMATISM
        val fragment = HealthFragment()
        open(fragment, ::injectHealthScreen)
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.fragment_container) is RheumaFragment)
        // The rheumatism tab sits at index 1.
        assertEquals(1, fragment.selectedTab.value)

        fragment.showScreen(2)
        // showScreen() only schedules the child transaction, so it is run before the container is
        // checked.
        fragment.childFragmentManager.executePendingTransactions()

        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.fragment_container) is MigraineFragment)
        assertEquals(HealthScreenId.MIGRAINE, users.lastViewedHealthScreen)
    }

    @Test
    fun hayFeverShowsTodaysLevelAndTheTreeAndGrassRows() {
        val fragment = open(HayFeverFragment())
        // maxTotal of 3 drives the title level. The [b] markup in the message is expected to be
        // removed, leaving "Berk hoog".
        val hayFever = HayFever(trees = mapOf("berk" to 3, "els" to 1), grasses = mapOf("gras" to 2), maxTotal = 3, maxTrees = 3, maxGrasses = 2, internalMessage = "[b]Berk[/b] hoog")

        assertTrue(fragment.renderSuccessForecastState(amsterdam { Health(hayFever = hayFever) }))

        val view = fragment.requireView()
        assertEquals(app.getString(R.string.health_level_3), view.requireViewById<TextView>(R.id.health_title).text.toString())
        assertEquals("Berk hoog", view.requireViewById<TextView>(R.id.health_message).text.toString())
        // Two rows: one for the trees and one for the grasses.
        assertEquals(2, view.requireViewById<RecyclerView>(R.id.health_recyclerview).adapter!!.itemCount)
        // With no health data on any day, rendering reports false.
        assertFalse(fragment.renderSuccessForecastState(amsterdam { null }))
    }

    private fun amsterdam(health: (Int) -> Health?): ForecastState.SuccessState {
        val days = runBlocking { forecasts.get14DaysForecast(MainActivityTest.amsterdam.locationId) }
        // Days without digits get an empty Digits, so every day can carry the health value chosen
        // for its index.
        val withHealth = days.mapIndexed { i, day ->
            day.copy(digits = (day.digits ?: Digits(explanation = null)).copy(health = health(i)))
        }
        // Only the place and the 14 days are set. The other parts of the state are null.
        return ForecastState.SuccessState(MainActivityTest.amsterdam, null, withHealth, null, null, null, null, null)
    }

    @Test
    fun migraineShowsTodaysLevelAndATableOfTheLastNineDays() {
        val fragment = open(MigraineFragment())
        // Day 0 gets 7 and the others i % 5, so the values vary. Each day's pressure text carries
        // its own index, to tell the rows apart.
        val state = amsterdam { i -> Health(migraine = if (i == 0) 7 else i % 5, pressureDiff = "+$i hPa") }

        assertTrue(fragment.renderSuccessForecastState(state))

        val view = fragment.requireView()
        assertEquals(app.getString(R.string.health_level_4), view.requireViewById<TextView>(R.id.health_title).text.toString())
        val table = view.requireViewById<TableLayout>(R.id.migraine_table)
        // The table shows the last nine days.
        val days = state.forecast14Days!!.takeLast(9)
        // One header row plus one row per day.
        assertEquals(1 + days.size, table.childCount)
        val lastRow = table.getChildAt(table.childCount - 1) as TableRow
        // The last row is the last day. With 14 days, lastIndex 13 gives "+13 hPa".
        assertEquals("+${state.forecast14Days!!.lastIndex} hPa", lastRow.requireViewById<TextView>(R.id.air_pressure).text.toString())
        // A forecast without migraine values has nothing to show.
        assertFalse(fragment.renderSuccessForecastState(amsterdam { null }))
    }

    @Test
    fun rheumaListsEachDaysHumidity() {
        val fragment = open(RheumaFragment())
        // Humidity is 60 plus the day index, so row content shows which day it came from.
        val state = amsterdam { i -> Health(rheumatism = 2, relativeHumidity = 60 + i) }

        assertTrue(fragment.renderSuccessForecastState(state))

        val table = fragment.requireView().requireViewById<TableLayout>(R.id.rheuma_table)
        // Unlike migraine, the rheuma table takes the first nine days, plus a header.
        assertEquals(1 + state.forecast14Days!!.take(9).size, table.childCount)
        // Child 1 is the first row after the header, so it holds day 0: 60 + 0 gives "60%".
        assertEquals("60%", (table.getChildAt(1) as TableRow).requireViewById<TextView>(R.id.humidity).text.toString())
    }

    /**
     * Declared after app, whose context it needs, so it is initialised after it.
     */
    private val forecasts = testDataComponent(app).forecastRepository()

    companion object {
        // One backend for the class.
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
