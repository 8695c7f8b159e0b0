/*
 * Drives MyPlacesViewModel through its actions over the test data component's real place and
 * forecast repositories. Every other dependency is a small object that ignores or counts calls.
 * Place search uses the IPN Search module, installed once for the class under a class-level
 * backend rule. The view model works asynchronously, so settle polls the main looper until a
 * condition holds. saveFromSearch waits after each save until the list has grown by one. JUnit
 * makes a new instance per test, so syncs and plus start fresh each time.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.domain.myplaces.MyPlacesScreenState
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.iap.IAPPurchase
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.myplaces.navigation.MyPlacesNavigationUseCase
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.ui.support.toast.Toaster
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastType
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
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
class MyPlacesViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val data = testDataComponent(context)
    private val places = data.placeRepository()
    /**
     * Counts NotificationsSync.sync calls; the rain-alert test waits for exactly one.
     */
    private var syncs = 0
    /**
     * Backs IAPStatus.plusEnabled. While it is false, a bell toggle opens the paywall; once it is
     * true, the toggle goes through.
     */
    private val plus = MutableStateFlow(false)
    private val model = MyPlacesViewModel(
        places, data.forecastRepository(),
        object : UserCurrentLocation {
            override val currentLocation = MutableStateFlow<PlaceUiModel?>(null)
            // Asking for the current location throws instead of answering.
            override suspend fun fetchAndUpdateCurrentLocation() = error("no location here")
        },
        object : AnalyticsManager {
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (analyticscore.ParamsBuilder) -> Unit, name: String) = Unit
            override suspend fun getAppInstanceId(): String? = null
        },
        MyPlacesNavigationUseCase(Navigation()),
        object : NotificationsSync { override fun sync() { syncs++ } },
        object : Toaster {
            override fun show(toast: Toast) = Unit
            override fun dismiss(type: ToastType) = Unit
        },
        object : IAPStatus {
            override val validPurchases = MutableStateFlow(emptyList<IAPPurchase>())
            override val plusEnabled = plus
        },
    )

    private fun settle(until: () -> Boolean) {
        // Up to 1000 rounds of idle plus a 20 ms sleep, about twenty seconds, before failing with
        // an error.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        error("condition not reached")
    }

    /**
     * Names in the order the screen state holds them, which is the order the assertions compare.
     */
    private fun names() = model.screenState.value.savedPlaces.map { it.name }

    /** Saves the places found for [query] as the search screen hands them over. */
    private fun saveFromSearch(vararg query: String) = runBlocking {
        // Each query must match exactly one place, since single throws otherwise. The match is
        // mapped to the same UI model the search screen hands over. The wait after each save needs
        // the list length to reach the query's position plus one; for example, the second of three
        // queries waits for two names. Saves therefore land one at a time and in order.
        query.forEach { q ->
            model.acceptAction(MyPlacesAction.SaveSearchResult(SelectedPlace(places.search(q).single().mapToUiModel())))
            settle { names().size == query.indexOf(q) + 1 }
        }
    }

    @Test
    fun placesFromTheSearchAreListedReorderedAndRemovedAndKept() = runBlocking {
        // ViewMyPlaces makes the view model load saved places; with none stored it reaches
        // EmptyMode.
        model.acceptAction(MyPlacesAction.ViewMyPlaces())
        settle { model.screenState.value == MyPlacesScreenState.EmptyMode }
        assertEquals(MyPlacesScreenUiState.Empty, model.uiState.value)

        saveFromSearch("utr", "amster", "bilt")
        // Saved places keep the order they were saved in.
        assertEquals(listOf("Utrecht", "Amsterdam", "De Bilt"), names())

        model.acceptAction(MyPlacesAction.SwitchMode(isEditMode = true))
        // Moving index 2 to 0 in Utrecht, Amsterdam, De Bilt gives De Bilt, Utrecht, Amsterdam.
        model.acceptAction(MyPlacesAction.DragPlace(fromIndex = 2, toIndex = 0))
        // Keeping the order rewrites the places: wait until the list shows the rows as stored
        settle {
            // Stored rows are compared in index order. The wait ends only when De Bilt is first
            // and the screen's ids match the stored ids one for one, so both the rewrite and the
            // screen refresh have happened.
            val stored = runBlocking { places.getSavedPlaces().first() }.sortedBy { it.index }
            stored.firstOrNull()?.name == "De Bilt" && model.screenState.value.savedPlaces.map { it.id } == stored.map { it.id }
        }
        assertEquals(listOf("De Bilt", "Utrecht", "Amsterdam"), names())
        assertTrue(model.screenState.value.isEditMode)

        val amsterdam = model.screenState.value.savedPlaces.last()
        // The screen shrinks first. The test then ends edit mode and waits separately for the
        // store to hold two rows.
        model.acceptAction(MyPlacesAction.RemovePlace(amsterdam.id))
        settle { names().size == 2 }
        model.acceptAction(MyPlacesAction.EditDone)
        settle { runBlocking { places.getSavedPlaces().first() }.size == 2 }
        assertEquals(listOf("De Bilt", "Utrecht"), places.getSavedPlaces().first().sortedBy { it.index }.map { it.name })
        // The removed place is still available from the screen state after editing ends.
        assertEquals(amsterdam.id, model.screenState.value.getRemovedItemOrNull()?.id)
        // The cast requires the Content state, so an empty list would fail here, and its mode must
        // no longer be Edit.
        assertEquals(false, (model.uiState.value as MyPlacesScreenUiState.Content).mode == MyPlacesMode.Edit)

        // Selecting by id sets selectedPlace at once, without any settle; ResetSelectedPlace sets
        // it back to null.
        model.acceptAction(MyPlacesAction.SelectPlace(model.screenState.value.savedPlaces.first().id))
        assertEquals("De Bilt", model.selectedPlace.value?.name)
        model.acceptAction(MyPlacesAction.ResetSelectedPlace)
        assertEquals(null, model.selectedPlace.value)
    }

    @Test
    fun rainAlertsOfSavedPlacesNeedPremium() = runBlocking {
        model.acceptAction(MyPlacesAction.ViewMyPlaces())
        saveFromSearch("utr")
        val utrecht = model.screenState.value.savedPlaces.single()

        // Because plus is false, this toggle does not switch the alert. It emits a paywall event
        // carrying the offer key, and first() suspends until that event arrives.
        model.acceptAction(MyPlacesAction.ToggleBellOnPlace(utrecht.id, NotificationPermissionResult.PreviouslyGranted))
        assertEquals(MyPlacesViewModel.MyPlacesOneTimeEvent.NavigateToPaywall("monthly_yearly_offer"), model.events.first())

        plus.value = true
        // With plus now true, the same toggle turns the alert on and triggers one notifications
        // sync.
        model.acceptAction(MyPlacesAction.ToggleBellOnPlace(utrecht.id, NotificationPermissionResult.RequestedAndGranted))
        settle { syncs == 1 }
        assertEquals(1, syncs)
        settle { (model.uiState.value as MyPlacesScreenUiState.Content).places.single().showRainAlert }
        assertTrue((model.uiState.value as MyPlacesScreenUiState.Content).places.single().showRainAlert)
    }

    companion object {
        /**
         * JvmField exposes the rule as a public static field, which a JUnit ClassRule needs; the
         * rule spans every test in the class.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()

        /**
         * Installs the Search module in IPN once, before any test, so the place searches in
         * saveFromSearch run against it.
         */
        @JvmStatic
        @BeforeClass
        fun configureSearch() { IPN.configure { install(Search(appId = "app", apiKey = "key", userAgent = "weeronline-test")) } }
    }
}
