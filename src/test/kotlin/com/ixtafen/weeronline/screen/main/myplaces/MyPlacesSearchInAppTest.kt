package com.ixtafen.weeronline.screen.main.myplaces

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My places and the search in MainActivity as the running app opens them (the manifest's App and
 * its Dagger graph, the backend stand-in): a query typed in the search finds the stand-in's places,
 * the one picked is saved in the app's database and listed in my places, also after a restart.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlacesSearchInAppTest {

    private fun start() = start(MainActivityTest.amsterdam).also { awaitUntil { it.destination() == R.id.mainFragment } }

    @Test
    fun aPlaceFoundInTheSearchIsSavedAndListedInMyPlaces() {
        val activity = start()
        activity.viewModel.updateSelectedBottomMenu(HomeBottomMenuItem.MyPlaces)
        activity.click(activity.getString(R.string.find_a_place))
        awaitUntil { activity.destination() == R.id.searchFragment }

        activity.type("nergenshuizen")
        activity.await(activity.getString(R.string.no_place_found_for_fmt, "nergenshuizen"))
        activity.type("utr")
        activity.click("Utrecht")

        // Edit mode hands the place back to my places, which saves it and shows its weather.
        awaitUntil { activity.destination() == R.id.mainFragment && activity.viewModel.selectedPlace?.place?.name == "Utrecht" }
        activity.viewModel.updateSelectedBottomMenu(HomeBottomMenuItem.MyPlaces)
        activity.await("Utrecht", activity.myPlaces())

        val restarted = start()
        restarted.viewModel.updateSelectedBottomMenu(HomeBottomMenuItem.MyPlaces)
        restarted.await("Utrecht", restarted.myPlaces())
    }

    @Test
    fun aPlacePickedInTheWeatherTabsSearchOpensItsWeather() {
        val activity = start()
        activity.openWeatherTabsSearch()
        activity.type("bilt")
        activity.click("De Bilt")

        // Default mode: back to the weather tab, on the picked place.
        awaitUntil { activity.destination() == R.id.mainFragment && activity.viewModel.selectedPlace?.place?.name == "De Bilt" }
        assertEquals(HomeBottomMenuItem.Weather.index, activity.viewModel.selectedBottomMenuIndex.value)

        // Searched again, the empty query lists it among the recently viewed places.
        activity.openWeatherTabsSearch()
        val searchScreen = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.fragments.last().requireView()
        activity.await(activity.getString(R.string.recently_viewed_places), searchScreen)
        activity.await("De Bilt", searchScreen)
    }

    /** Taps the weather tab's search button in the action bar. */
    private fun MainActivity.openWeatherTabsSearch() {
        var search: SemanticsNode? = null
        awaitUntil { search = binding.toolbar.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(getString(R.string.search)) == true }; search != null }
        while (search!!.config.getOrNull(SemanticsActions.OnClick) == null) search = search!!.parent
        search!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { destination() == R.id.searchFragment }
    }

    /** The my places tab's view, once it is shown. */
    private fun MainActivity.myPlaces(): View {
        var view: View? = null
        awaitUntil {
            val main = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is com.ixtafen.weeronline.screen.main.MainFragment }
            view = (main?.childFragmentManager?.primaryNavigationFragment as? MyPlacesFragment)?.view
            view != null
        }
        return view!!
    }

    private fun MainActivity.await(text: String, root: View = window.decorView): SemanticsNode {
        var node: SemanticsNode? = null
        runCatching { awaitUntil { node = root.nodes().firstOrNull { n -> n.texts().contains(text) }; node != null } }
        return node ?: error("no '$text' among ${root.nodes().flatMap { it.texts() }} ")
    }

    /** Taps the item that shows [text]. */
    private fun MainActivity.click(text: String) = await(text).let { window.decorView.tap(text) }

    /** Types [query] into the search field. */
    private fun MainActivity.type(query: String) {
        awaitUntil { window.decorView.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        window.decorView.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SemanticsNode.texts() =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
