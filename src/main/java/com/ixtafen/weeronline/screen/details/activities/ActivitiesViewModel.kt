package com.ixtafen.weeronline.screen.details.activities

import analytics.events.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.branded.cinema.CinemaRepository
import com.ixtafen.weeronline.branded.cinema.CinemaState
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.newAnalyticsEventId
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.logEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The activities screen's state beyond the forecast: the branded cinema block (the cinema nearest
 * the place and its films today, from the Vue API) and the screen's analytics.
 */
class ActivitiesViewModel(
    private val cinemaRepository: CinemaRepository,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val mutableCinemaState = MutableLiveData<CinemaState>()

    /** Unset until the first lookup ends; no cinema found when the lookup fails. */
    internal val cinemaState: LiveData<CinemaState> = mutableCinemaState

    /** Looks up the cinema nearest [place] and the films it plays today. */
    fun getBrandedCinemaMovies(place: PlaceUiModel) {
        viewModelScope.launch {
            mutableCinemaState.value = try {
                val cinema = cinemaRepository.getNearbyCinema(place)
                CinemaState.DefaultCinemaState(cinema, cinemaRepository.getNowPlayingFilms(cinema))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "No branded cinema for ${place.name}")
                CinemaState.NoCinemaFoundState
            }
        }
    }

    /** The screen view of the activities screen (the name the old tracking gave it). */
    fun onScreenShown() {
        analyticsManager.logEvent(
            ScreenViewEvent(
                screenName = SCREEN_NAME,
                contentGroup = "weather",
                contentType = SCREEN_NAME,
                contentTopic = "activities",
                eventId = newAnalyticsEventId(),
                screenClass = SCREEN_NAME,
            )
        )
    }

    /** A tap on a film or on "all films" of the branded cinema, which opens [url]. */
    fun onVueCinemaLinkClicked(url: String) {
        analyticsManager.logNetworkLinkClick(
            linkUrl = url,
            clickName = "vue_cinema",
            clickType = AnalyticsClickType.Navigation,
            contentGroup = "weather",
            contentType = SCREEN_NAME,
        )
    }

    private companion object {
        const val SCREEN_NAME = "locationActivities"
    }
}
