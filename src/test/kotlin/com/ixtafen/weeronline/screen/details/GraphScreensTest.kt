/*
 * Builds one Amsterdam ForecastState from the data component's repositories and hands it to the
 * rain graph, sun and activities fragments, each added to a bare host activity. open themes and
 * sets up the host, runs an optional prepare step, gives the fragment's view a NavHostController
 * and commits the fragment at once. In prepare, afterInjection registers lifecycle callbacks that
 * replace members right after each fragment is attached, before any forecast is rendered. The
 * tests then call the fragments' render methods directly, run the main looper, and inspect
 * bindings, adapters and graph inputs. The activities test also polls its cinema model until the
 * asynchronous load gives a state.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.screen.details

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder
import com.ixtafen.weeronline.branded.cinema.CinemaState
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import com.ixtafen.weeronline.screen.details.activities.ActivitiesViewModel
import com.ixtafen.weeronline.screen.details.health.HealthScreensTest
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphSnapshotObserver
import com.ixtafen.weeronline.screen.details.raingraph.toUiModel
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dItem
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment
import com.ixtafen.weeronline.screen.details.sun.SunGraphRenderer
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.MainViewModel
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.views
import com.ixtafen.weeronline.support.adapter.HeaderItemDecoration
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector
import com.ixtafen.weeronline.support.app.ViewModelFactory
import com.ixtafen.weeronline.ui.graph.rain.ForcedRainGraphMode
import com.ixtafen.weeronline.ui.graph.rain.buildRainGraphLabels
import com.ixtafen.weeronline.ui.graph.rain.toRainGraphInput
import com.ixtafen.weeronline.ui.graph.sun.buildSunGraphLabels
import com.ixtafen.weeronline.ui.graph.sun.toSunGraphInput
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector
import dalvatia.network.analytics.AnalyticsManager
import analyticscore.ParamsBuilder
import javax.inject.Provider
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
import android.os.Looper

/**
 * The rain graph, sun and activities screens render Amsterdam's forecast as MainViewModel loads it
 * from the stand-in (48 hours, 14 days, daylight, short-term precipitation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.TestApp::class)
class GraphScreensTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The data component whose repositories the amsterdam state below is built from.
     */
    private val data = testDataComponent(app)

    /**
     * Built on first use and then kept for the rest of that test. JUnit makes a new instance for
     * each test, so each test loads the data again. The null arguments are left empty, and the
     * short-term precipitation is null when the repository returns none.
     */
    private val amsterdam: ForecastState.SuccessState by lazy {
        val place = MainActivityTest.amsterdam
        runBlocking {
            ForecastState.SuccessState(
                place,
                data.placeRepository().get7DaysDayLightInfo(place.locationId),
                data.forecastRepository().get14DaysForecast(place.locationId),
                data.forecastRepository().get48HoursForecast(place.locationId),
                null,
                null,
                data.precipitationRepository()
                    .getPrecipitationIntensityForecasts(place.latitude, place.longitude, place.locationId, place.timezone)
                    ?.toUiModel(),
                null,
            )
        }
    }

    /** Adds [fragment] to a host as HealthScreensTest does; [prepare] runs before, with the host. */
    private fun <F : Fragment> open(fragment: F, prepare: (AppCompatActivity, FragmentManager) -> Unit = { _, _ -> }): F {
        // Uses HealthScreensTest's host activity, so every fragment here gets the same bare
        // container.
        val controller = Robolectric.buildActivity(HealthScreensTest.HostActivity::class.java)
        // The theme is set before setup, so it is in place when the activity's onCreate inflates
        // its views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // prepare runs before the fragment is added, so callbacks registered there see its attach.
        prepare(activity, activity.supportFragmentManager)
        // Once the fragment has a view, a NavHostController is set on its root, so navigation
        // lookups inside the fragment find a controller.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) androidx.navigation.Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))
        }
        // commitNow runs the transaction synchronously, so the fragment's view exists when open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs [block] on each fragment of this host once the app has injected it. */
    private fun FragmentManager.afterInjection(block: (Fragment) -> Unit) =
        registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // FragmentManager dispatches this after the fragment's own onAttach, so whatever block
            // sets replaces what injection set there.
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = block(f)
        }, true)

    @Test
    fun rainGraphShowsBothTabsAndTheShortTermPrecipitation() {
        // The app's injector, which each rain graph page is handed below.
        val appInjector = (app as HasAndroidInjector).androidInjector()
        // The init_screen argument picks the short-term page as the first page shown.
        val fragment = RainGraphMainFragment().apply { arguments = bundleOf("init_screen" to RainGraphMainFragment.RAIN_GRAPH_SHORT_TERM_FRAGMENT_TAG) }
        open(fragment) { _, fm ->
            fm.afterInjection { f ->
                // The rain graph subcomponent's members: its page injector, and each page's builders.
                if (f is RainGraphMainFragment) DaggerFragment_MembersInjector.injectAndroidInjector(f, DispatchingAndroidInjector_Factory.newInstance<Any>(
                    mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(RainGraphFragment::class.java to Provider { AndroidInjector.Factory<Any> { appInjector } }), emptyMap()))
                // The page's builders are replaced with plain instances after injection, so the
                // graph is built without the page's subcomponent.
                if (f is RainGraphFragment) {
                    f.rainGraphStateBuilder = RainGraphStateBuilder()
                    f.rainTileHeaderSelector = RainTileHeaderSelector()
                }
            }
        }

        // renderSuccessForecastState reports success with its Boolean result.
        assertTrue(fragment.renderSuccessForecastState(amsterdam))
        // Runs the child transaction that rendering queued, so findFragmentById below sees the
        // page.
        fragment.childFragmentManager.executePendingTransactions()

        assertTrue(fragment.binding!!.tabRowComposeView.isVisible)
        val page = fragment.childFragmentManager.findFragmentById(R.id.fragment_container) as RainGraphFragment
        // The page type follows the init_screen argument set on the fragment.
        assertEquals(RainGraphFragment.Type.PrecipitationShortTerm, page.type.value)
        // The page's graph: the stand-in's short-term points, drawn as a curve.
        val input = amsterdam.toRainGraphInput(buildRainGraphLabels(app), ForcedRainGraphMode.ShortTerm)!!
        // The input has one graph point for each point of the short-term rain data.
        assertEquals(amsterdam.rainGraphData!!.graphPoints.size, input.points.size)
        assertTrue(page.rainGraphStateBuilder.build(input).state is TimeSeriesGraphState.Success)
        // The page draws it (header, curve, legend) when the forecast arrives.
        RainGraphSnapshotObserver(page)(amsterdam)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.binding!!.rainGraphComposeView.childCount > 0)

        // Switching tabs replaces the page, so it is looked up again rather than reusing page.
        fragment.switchToTab(RainGraphMainFragment.RAIN_GRAPH_24H_POS)
        val dayPage = fragment.childFragmentManager.findFragmentById(R.id.fragment_container) as RainGraphFragment
        assertEquals(RainGraphFragment.Type.Precipitation24H, dayPage.type.value)
    }

    @Test
    fun sunScreenListsTheDaysWithDaylightAndDrawsTheSunCurve() {
        // No prepare step: this fragment needs no replaced members.
        val fragment = open(Sun7dFragment())

        fragment.render(amsterdam)

        // The stand-in gives three days of daylight: under the column header, three day rows, the ad after the second.
        val items = fragment.adapter.getItems()
        val list = fragment.binding!!.sunForecastRecyclerview
        // getItems() lists today, the second day, the ad and the third day (items[2] is the ad),
        // while the adapter also counts the column header, so 4 + 1 = 5.
        assertEquals(5, list.adapter!!.itemCount)
        // measure(0, 0) passes UNSPECIFIED with size 0; the layout at 1080 × 2000 makes the
        // RecyclerView create its rows, so getChildAt(0) is the header.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val header = list.getChildAt(0) as ViewGroup
        // Only the visible TextViews are compared, in view order.
        assertEquals(listOf("Zon per dag", "Zonuren"), header.views().filterIsInstance<TextView>().filter { it.isVisible }.map { it.text.toString() })
        // The header stays pinned over the list.
        assertTrue(list.getItemDecorationAt(0) is HeaderItemDecoration)
        assertTrue(items[2] is Sun7dItem.AdSun7dItem)
        assertTrue((items[0] as Sun7dItem.DefaultSun7dItem).isToday)
        // The 24-hour graph: one point an hour (of the first 24) with its sun percentage.
        val input = amsterdam.toSunGraphInput(app, buildSunGraphLabels(app))!!
        // take(24).size is the smaller of 24 and the list's size; a 48-hour list gives 24 points.
        assertEquals(amsterdam.forecast48Hours!!.take(24).size, input.points.size)
        // An hour without sunshine counts as 0, so its expected percentage is 0f.
        assertEquals((amsterdam.forecast48Hours!!.first().sunshine?.percentage ?: 0).toFloat(), input.points.first().sunPercentage)
        // Any state other than Error passes.
        assertTrue(SunGraphStateBuilder().build(input) !is TimeSeriesGraphState.Error)
    }

    @Test
    fun sunListKeepsTheUnfoldedDayWhenTheForecastComesAgain() {
        val fragment = open(Sun7dFragment())
        fragment.render(amsterdam)
        val list = fragment.binding!!.sunForecastRecyclerview
        // Laying the list out gives it view holders, so position 2 below has one.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        // A tap on the second day (under the header and today), then the same forecast again.
        list.findViewHolderForAdapterPosition(2)!!.itemView.nodes().first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Renders the same state again; the expanded flag must survive the new render.
        fragment.render(amsterdam)

        // filterIsInstance keeps the three day rows and drops the ad, so the list holds one flag
        // per day.
        assertEquals(listOf(false, true, false), fragment.adapter.getItems().filterIsInstance<Sun7dItem.DefaultSun7dItem>().map { it.isExpanded })
    }

    @Test
    fun sunGraphShowsTheCurveAndTheSelectedHoursDetails() {
        // The sun graph's three helpers are replaced right after attach, before the renderer uses
        // them.
        val fragment = open(SunGraph24hFragment()) { _, fm ->
            fm.afterInjection { f ->
                // The sun graph helpers its members injector sets.
                if (f is SunGraph24hFragment) {
                    f.sunGraphStateBuilder = SunGraphStateBuilder()
                    f.sunDetailInfoSelector = SunDetailInfoSelector()
                    f.sunTileHeaderSelector = SunTileHeaderSelector()
                }
            }
        }

        // The renderer is invoked with the state; idling then runs the work it posted.
        SunGraphRenderer(fragment)(amsterdam)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.timeSeriesGraphState !is TimeSeriesGraphState.Error)
        // The detail grid is composed with the hour selected now.
        assertTrue(fragment.selectedSunDetailInfo != null)
    }

    @Test
    fun activitiesListTheGradesOfEachDayAndTheNearestVueCinema() {
        // The cinema model is built by hand over CinemaBuilder's repository and API, with
        // analytics that do nothing.
        val cinema = ActivitiesViewModel(CinemaBuilder().run { providesCinemaRepository(providesVueApi()) }, NoAnalytics)
        val fragment = ActivitiesFragment()
        open(fragment) { activity, fm ->
            fm.afterInjection { f ->
                if (f !is ActivitiesFragment) return@afterInjection
                // The activities subcomponent's factory: the shared MainViewModel and its own model.
                ViewModelProvider(activity, (f as BaseFragment).viewModelFactory)[MainViewModel::class.java]
                // From here on, the fragment's factory hands out the cinema model built above.
                BaseFragment_MembersInjector.injectViewModelFactory(f, ViewModelFactory(mapOf(ActivitiesViewModel::class.java to Provider { cinema })))
            }
        }
        // Every day gets the same two activity grades; the !! fails for a day without digits.
        val days = amsterdam.forecast14Days!!.map { day ->
            day.copy(digits = day.digits!!.copy(activities = mapOf("beach" to 8, "bicycle" to 6)))
        }

        assertTrue(fragment.renderSuccessForecastState(amsterdam.copy(forecast14Days = days)))

        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.activities_list)
        // The day header, then one row an activity.
        assertEquals(1 + 2, list.adapter!!.itemCount)

        // Starts loading the cinema for Amsterdam; the state is filled asynchronously.
        cinema.getBrandedCinemaMovies(MainActivityTest.amsterdam)
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, running the main looper and sleeping 20 ms between checks.
        while (cinema.cinemaState.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the wait ran out, the state is still null and this cast fails the test.
        val state = cinema.cinemaState.value as CinemaState.DefaultCinemaState
        assertEquals("Vue Amsterdam Arena", state.cinemaDetails.name)
        assertEquals(listOf("De Storm", "Twisters"), state.cinemaMovies.map { it.title })
    }

    /**
     * Every call does nothing, and getAppInstanceId returns null.
     */
    private object NoAnalytics : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId(): String? = null
    }

    companion object {
        /**
         * One backend serves every test in this class.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
