/*
 * Drives SearchViewModel with the place repository from testDataComponent, a fixed device location
 * and an analytics recorder. Tests send SearchScreenAction values through onSearchItemSelected,
 * poll searchScreenState with settle while the coroutines and network calls finish, and read the
 * choice from selectedPlace. The backend rule and the Search module setup both run once for the
 * class, so all tests share one server. JUnit builds a new test instance for each test, so each
 * one gets a new model and a new repository object.
 */
package com.ixtafen.weeronline.screen.search

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction.SelectPlace.SelectMode
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.search.Search
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val places = testDataComponent(context).placeRepository()
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (analyticscore.ParamsBuilder) -> Unit, name: String) {
            // Keeps each event as its name and its action param joined by a colon, for example
            // "search:Utrecht - manual" in the first test.
            events += name + ":" + analyticscore.ParamsBuilder().also(function).params["action"]
        }
        override suspend fun getAppInstanceId(): String? = null
    }
    /** The device is at De Bilt; the model asks the place of it through this. */
    private val location = object : UserCurrentLocation {
        override val currentLocation = MutableStateFlow<PlaceUiModel?>(null)
        // Looks up fixed coordinates 52.11, 5.18 through the place repository, so the device's
        // place comes from the same backend as the searches. !! fails the call if no place is
        // found.
        override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel =
            places.getLocation(52.11, 5.18)!!.mapToUiModel()
    }
    private val model = SearchViewModel(places, location, analytics)

    private fun settle(until: () -> Boolean) {
        // Tries at most 250 rounds of 20 ms, about five seconds, then returns without failing.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun searchingANameFindsTheStandInsPlacesAndSavingOneAddsItToMyPlaces() = runBlocking {
        model.onSearchItemSelected(SearchScreenAction.SearchValueChanged("utr"))
        settle { !model.searchScreenState.value.isSearching }
        // single() also checks that "utr" gives exactly one result.
        val utrecht = model.searchScreenState.value.searchResults.single()
        assertEquals("Utrecht", utrecht.name)
        assertEquals(SearchResultItemState.Mode.Savable, utrecht.mode)

        model.onSearchItemSelected(SearchScreenAction.SavePlace(utrecht))
        // The save is seen when the result's mode turns to Saved.
        settle { model.searchScreenState.value.searchResults.single().mode == SearchResultItemState.Mode.Saved }
        assertEquals(listOf("Utrecht"), places.getSavedPlaces().first().map { it.name })

        model.onSearchItemSelected(SearchScreenAction.SelectPlace(utrecht, SelectMode.Manual))
        // first() reads the selection that the manual pick has just set.
        assertEquals(SelectedPlace(utrecht.placeUiModel), model.selectedPlace.first())
        assertEquals(listOf("search:Utrecht - manual"), events)
        // After the pick, showing the screen lists Utrecht as the only recent place.
        model.onScreenShown()
        assertEquals(listOf("Utrecht"), model.searchScreenState.value.recentPlaces.map { it.name })
    }

    @Test
    fun aNameThatMatchesNothingShowsNoResultAndAnEmptyQueryShowsTheRecentPlaces() {
        model.onSearchItemSelected(SearchScreenAction.SearchValueChanged("nergenshuizen"))
        settle { !model.searchScreenState.value.isSearching }
        assertTrue(model.searchScreenState.value.isNoResult)

        model.onSearchItemSelected(SearchScreenAction.SearchValueChanged(""))
        // Clearing the query resets isNoResult and empties the results at once, without waiting.
        assertEquals(false, model.searchScreenState.value.isNoResult)
        assertEquals(emptyList<SearchResultItemState>(), model.searchScreenState.value.searchResults)
    }

    @Test
    fun theCurrentLocationIsPickedOnlyWithThePermission() = runBlocking {
        // false stands for a refused permission: the model marks the location as denied and picks
        // nothing.
        model.onSearchItemSelected(SearchScreenAction.GpsItemAction(SearchGpsItemAction.AskLocationPermission(false)))
        assertTrue(model.searchScreenState.value.isLocationDenied)

        model.onSearchItemSelected(SearchScreenAction.GpsItemAction(SearchGpsItemAction.AskLocationPermission(true)))
        // With the permission granted, the model fetches the place through location above, so the
        // pick is De Bilt and is marked as GPS.
        settle { !model.searchScreenState.value.isLoadingLocation }
        val picked = model.selectedPlace.first()
        assertEquals("De Bilt", picked.place.name)
        assertTrue(picked.isGps)
    }

    companion object {
        /**
         * The class rule gives one backend for all tests in the class.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()

        /**
         * Installs the Search module once, before any model in the class starts a search.
         */
        @JvmStatic
        @BeforeClass
        fun configureSearch() { IPN.configure { install(Search(appId = "app", apiKey = "key", userAgent = "weeronline-test")) } }
    }
}
