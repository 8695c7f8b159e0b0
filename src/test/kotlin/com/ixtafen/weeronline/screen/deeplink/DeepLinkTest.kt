/*
 * Starts MainActivity for Amsterdam with a link set as the intent's data, then checks which bottom
 * tab the main view model selects. opened builds and starts the activity and runs the main
 * looper's pending work. openedTab reads the selected index from that activity. The class rule
 * gives every test the same backend.
 */
package com.ixtafen.weeronline.screen.deeplink

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A link that the main graph has no destination for: BlankFragment opens main on the tab that the link names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.TestApp::class)
class DeepLinkTest {

    /**
     * Builds the same intent that MainActivity.intent makes for a chosen place, so the data URI is
     * the only thing that differs between tests.
     */
    private fun opened(link: String): MainActivity {
        val intent = MainActivity.intent(ApplicationProvider.getApplicationContext(), SelectedPlace(MainActivityTest.amsterdam))
        intent.data = Uri.parse(link)
        // Started, not resumed: the tab's own screen (injected by the component) isn't shown here.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().start().get()
        // Runs the work posted to the main looper, such as the link's navigation, before the
        // caller reads the tab.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The value is null when no tab has been selected yet, and then the assertEquals against an
     * index fails.
     */
    private fun openedTab(link: String): Int? = opened(link).viewModel.selectedBottomMenuIndex.value

    @Test
    fun theNewsOverviewLinkOpensTheNewsTab() {
        assertEquals(HomeBottomMenuItem.News.index, openedTab("https://nieuws.forecast.example"))
        assertEquals(HomeBottomMenuItem.News.index, openedTab("https://www.forecast.example/nieuws"))
    }

    @Test
    fun anyOtherLinkOpensMainOnTheWeatherTab() {
        assertEquals(HomeBottomMenuItem.Weather.index, openedTab("https://www.forecast.example/over-ons"))
        // This link has the news path on another host, so the host decides the tab, not the path
        // alone.
        assertEquals(HomeBottomMenuItem.Weather.index, openedTab("https://www.elders.example/nieuws"))
    }

    @Test
    fun theMyPlacesEditLinkOpensMyPlacesInEditMode() {
        val edit = opened("forecastapp://myplaces/edit")
        assertEquals(HomeBottomMenuItem.MyPlaces.index, edit.viewModel.selectedBottomMenuIndex.value)
        // Takes the nav host's fragments, then each one's children, as one list; single() below
        // fails on zero or on two MyPlacesFragments.
        val tabs = edit.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertEquals(true, tabs.filterIsInstance<MyPlacesFragment>().single().arguments?.getBoolean("my_places_mode"))
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
