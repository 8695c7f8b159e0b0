/*
 * Exercises ReviewViewModel and the EmailHelper it uses, over a real user repository in the
 * review_test preferences. The collaborators the tests do not examine are small objects: analytics
 * that records event names and a dispatcher provider that is unconfined throughout. A reflection
 * proxy stands in for PlaceRepository, alongside a current location that stays null and a support
 * provider with a fixed installation id. The first test collects review events before answering,
 * so the event is caught. The second builds the mail body directly.
 */
package com.ixtafen.weeronline.screen.main.review

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.EmailHelper
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import dalvatia.network.analytics.AnalyticsManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The review prompt's answers and the feedback mail it can open. */
@RunWith(RobolectricTestRunner::class)
class ReviewViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("review_test", Context.MODE_PRIVATE)
    private val users = UserRepositoryBuilder().run {
        providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }
    /**
     * Names passed to logEvent, in order; the parameter builder function is never invoked.
     */
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) { events += name }
        override suspend fun getAppInstanceId(): String? = null
    }
    /**
     * All four dispatchers are Unconfined, so work that EmailHelper starts on io or main runs in
     * the calling thread instead of switching threads.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val unconfined = Dispatchers.Unconfined
    }

    /** Only getSavedPlaceEntities is read by the mail; two saved places. */
    private val places = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaceRepository::class.java)) { _, method, _ ->
        check(method.name == "getSavedPlaceEntities")
        // Every call on the proxy reaches this handler. The check throws IllegalStateException for
        // any other method, toString, equals and hashCode included; otherwise it answers with a
        // flow of two saved places.
        flowOf(listOf(entity("Utrecht", 4058591), entity("De Bilt", 4057755)))
    } as PlaceRepository

    /**
     * Users and the IAP client are real; the places, location and support data are the objects
     * defined here.
     */
    private val email = EmailHelper(
        places, users,
        object : UserCurrentLocation {
            // The location stays null, and a fetch throws "not asked" if the mail ever requests
            // one.
            override val currentLocation: StateFlow<PlaceUiModel?> = MutableStateFlow(null)
            override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel = error("not asked")
        },
        IAPClientBuilder().run { providesIAPClient(providesKmmIapClient()) },
        dispatchers,
        object : FirebaseSupportDataProvider {
            override suspend fun getFcmToken(): String? = null
            // Fixed installation id, which the second test expects to see in the body.
            override suspend fun getInstallationId() = "installatie-1"
        },
    )

    @Test
    fun aHappyAnswerLeadsToTheStoreAndTheUserIsNotAskedAgain() {
        val viewModel = ReviewViewModel(users, email, analytics)
        val received = mutableListOf<ReviewEvent>()
        // Collecting starts in the caller's thread before the answer is given, so an event emitted
        // by onChosePositiveAnswer is in received before the assertions; the job is cancelled at
        // the end.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.reviewEvent.collect { received += it } }

        viewModel.onChosePositiveAnswer()

        assertEquals(listOf<ReviewEvent>(ReviewEvent.OpenPlayStoreReview), received)
        assertEquals(ReviewState.WritePlayStoreReviewState, viewModel.state.value)
        // The answer is persisted through users, so the dialog is not offered again.
        assertFalse(users.shouldShowReviewDialog())
        // Exactly one analytics event is logged for the answer.
        assertEquals(listOf("button_press"), events)
        collecting.cancel()
    }

    @Test
    fun theFeedbackMailListsTheSavedPlacesAndTheIdsButNoLocationWithoutPermission() {
        // buildEmailBody suspends; runBlocking waits for the complete body.
        val body = runBlocking { email.buildEmailBody(context) }

        // The count and the list come from the two proxied entities, each shown as name followed
        // by its locationId in parentheses, joined by ", ".
        assertTrue(body, body.contains("Aantal bewaarde plaatsen: 2"))
        assertTrue(body, body.contains("Bewaarde plaatsen: Utrecht (4058591), De Bilt (4057755)"))
        assertTrue(body, body.contains("Installatie-ID: installatie-1"))
        // No location permission is granted in this test, so the body reports it as refused and
        // leaves out the current location line.
        assertTrue(body, body.contains("Locatietoestemming: geweigerd"))
        assertFalse(body, body.contains("Huidige locatie"))
        // After trailing whitespace is trimmed, the body ends on the prompt for the user's
        // message.
        assertTrue(body, body.trimEnd().endsWith("Je bericht:"))
    }

    /**
     * id and locationId both take the given number, and trackingId is the lowercased name; every
     * other field is the same for each entity.
     */
    private fun entity(name: String, locationId: Int) = PlaceEntity(
        id = locationId, trackingId = name.lowercase(), locationId = locationId, name = name, type = "city",
        lat = 52.0, lon = 5.0, continentId = 1, continentName = "Europa", countryId = 135, countryName = "Nederland",
        timezone = "Europe/Amsterdam",
    )
}
