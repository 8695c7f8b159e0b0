package com.ixtafen.weeronline.screen.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TableLayout
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.AppOnScreen
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.AppOnScreen.views
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import com.ixtafen.weeronline.screen.details.health.HealthFragment
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.city.CardAdapter
import com.ixtafen.weeronline.screen.main.city.CardItem
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.support.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rain graph, sun, health and activities screens as the running app opens them: the manifest's App
 * and its Dagger graph, MainActivity on De Bilt from the stand-in, a tap on the weather tab's tile (the rain graph
 * also through its link, on Amsterdam).
 */
@RunWith(RobolectricTestRunner::class)
class GraphTilesInAppTest {

    private val activity by lazy { start(MainActivityTest.deBilt) }

    /** Waits as AppOnScreen does, a condition that throws (a view not there yet) counting as not yet. */
    private fun awaitUntil(done: () -> Boolean) = AppOnScreen.awaitUntil { runCatching(done).getOrDefault(false) }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

    /** Taps the weather tab's tile of [type] once it shows the place's data; returns the screen that opens at [destination]. */
    private fun openTile(type: CardType, destination: Int): Fragment {
        awaitUntil { activity.destination() == R.id.mainFragment }
        lateinit var list: RecyclerView
        awaitUntil {
            list = activity.findViewById(R.id.cards_recyclerview)!!
            (list.adapter as CardAdapter).cardItems.any { (it as? CardItem.DefaultCardItem)?.cardType == type }
        }
        list.scrollToPosition((list.adapter as CardAdapter).cardItems.indexOfFirst { (it as? CardItem.DefaultCardItem)?.cardType == type })
        lateinit var tile: BaseCardView
        awaitUntil {
            tile = (0 until list.childCount).map(list::getChildAt).filterIsInstance<BaseCardView>().single { it.cardType == type }
            tile.findViewById<View>(R.id.card_default_state_container)!!.visibility == View.VISIBLE
        }
        tile.performClick()
        awaitUntil { activity.destination() == destination }
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.child() = childFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun rainGraphTileOpensTheShortTermGraphWithItsLegendAndTheDry24HoursLinkToTheSun() {
        val screen = openTile(CardType.RAIN_GRAPH, R.id.rainGraphMainFragment)
        awaitUntil { (screen.child() as RainGraphFragment).binding!!.rainGraphComposeView.texts().isNotEmpty() }

        assertEquals(RainGraphFragment.Type.PrecipitationShortTerm, (screen.child() as RainGraphFragment).type.value)
        // Both tabs and the legend under the graph.
        val legend = listOf(R.string.rain_graph_24_hour_label, R.string.precipitation_legend_rain, R.string.precipitation_legend_snow).map(activity::getString)
        assertTrue(screen.requireView().texts().toString(), screen.requireView().texts().containsAll(legend))

        // De Bilt stays dry for 24 hours: that tab's empty chip links to the sun screen.
        screen.requireView().tap(activity.getString(R.string.rain_graph_24_hour_label))
        awaitUntil { (screen.child() as RainGraphFragment).type.value == RainGraphFragment.Type.Precipitation24H }
        awaitUntil { activity.getString(R.string.rain_graph_no_precipitation_expected) in screen.requireView().texts() }
        screen.requireView().tap(activity.getString(R.string.graph_cta_view_sunny))
        awaitUntil { activity.destination() == R.id.sunFragment }
    }

    @Test
    fun rainGraphLinkOpensTheShortTermGraphWithAmsterdamsRainAndItsDayGraph() {
        // A "splash" push's link, as StartupActivity hands it on.
        val main = start(MainActivityTest.amsterdam) { putExtra("deeplink", "forecastapp://weather/raingraph") }
        awaitUntil { main.destination() == R.id.rainGraphMainFragment }
        val screen = (main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        val page = { screen.child() as RainGraphFragment }
        awaitUntil { page().type.value == RainGraphFragment.Type.PrecipitationShortTerm && "Regen 2.6 mm" in page().binding!!.rainGraphComposeView.texts() }

        screen.requireView().tap(main.getString(R.string.rain_graph_24_hour_label))
        awaitUntil { page().type.value == RainGraphFragment.Type.Precipitation24H && "Lichte regen 0.9 mm" in page().binding!!.rainGraphComposeView.texts() }
    }

    @Test
    fun sunTileOpensTheSunGraphOfTheComingHoursAndItsSevenDaysTab() {
        val screen = openTile(CardType.SUN_GRAPH, R.id.sunFragment)
        awaitUntil { (screen.child() as SunGraph24hFragment).selectedSunDetailInfo != null }

        screen.requireView().tap(activity.getString(R.string.sun_detail_7_days_label))
        // The column header, three days and the ad.
        awaitUntil { (screen.child() as? Sun7dFragment)?.binding?.sunForecastRecyclerview?.adapter?.itemCount == 5 }
    }

    @Test
    fun healthTileOpensTheHayFeverTabAndItsOtherTabsWithThePlacesLevels() {
        val screen = openTile(CardType.HEALTH, R.id.healthFragment) as HealthFragment
        awaitUntil { (screen.child() as HayFeverFragment).view?.findViewById<TextView>(R.id.health_message)?.text.toString() == "Berk hoog" }
        assertEquals(activity.getString(R.string.health_level_3), screen.child()!!.requireView().requireViewById<TextView>(R.id.health_title).text.toString())

        screen.requireView().tap(activity.getString(R.string.rheuma_title))
        awaitUntil { screen.child()?.view?.findViewById<TableLayout>(R.id.rheuma_table)?.childCount == 1 + 3 }
        screen.requireView().tap(activity.getString(R.string.migraine_title))
        awaitUntil { screen.child()?.view?.findViewById<TableLayout>(R.id.migraine_table)?.childCount == 1 + 3 }
    }

    @Test
    fun activitiesTileOpensTheGradesAndTheNearestVueCinemasFilms() {
        // The Vue campaign on, as Remote Config turns it on.
        RemoteConfig.getRemoteConfig().setDefaultsAsync(mapOf(RemoteConfig.Config.VueCampaign.parameterName to true))
        try {
            val screen = openTile(CardType.ACTIVITIES, R.id.activitiesFragment) as ActivitiesFragment
            val list = { screen.requireView().requireViewById<RecyclerView>(R.id.activities_list) }
            // The header, beach, bicycle and the cinema, which shows the films of Vue Utrecht.
            awaitUntil { list().adapter?.itemCount == 4 && "Twisters" in list().allTexts() }
            // Vue Amsterdam's other film is not shown: Vue Utrecht is the nearest.
            assertFalse("De Storm" in list().allTexts())
        } finally {
            RemoteConfig.getRemoteConfig().setDefaultsAsync(mapOf(RemoteConfig.Config.VueCampaign.parameterName to false))
        }
    }

    private fun View.allTexts() = texts() + views().filterIsInstance<TextView>().map { it.text.toString() }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
