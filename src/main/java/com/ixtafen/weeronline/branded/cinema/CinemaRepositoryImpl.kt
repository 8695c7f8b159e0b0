/*
 * Implements cinema lookups over VueApi. The nearest cinema is picked by straight-line distance
 * from the place, and its films are fetched for the current date.
 */
package com.ixtafen.weeronline.branded.cinema

import android.location.Location
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedLocalTime

class CinemaRepositoryImpl(private val vueApi: VueApi) : CinemaRepository {

    override suspend fun getNearbyCinema(place: PlaceUiModel): CinemaDetails {
        // Fetches every cinema and sorts them by distance in metres. first() throws if the API
        // returns an empty list.
        return vueApi.getCinemas()
            .asSequence()
            .map { cinema ->
                val results = FloatArray(1)
                // distanceBetween writes the distance into results[0], so a one-element array is
                // enough.
                Location.distanceBetween(place.latitude, place.longitude, cinema.lat, cinema.lon, results)
                cinema to results[0].toDouble()
            }
            .sortedBy { (_, distance) -> distance }
            .map { (cinema, _) -> cinema }
            .first()
    }

    override suspend fun getNowPlayingFilms(cinemaDetails: CinemaDetails): List<CinemaMovie> {
        val cinemaId = cinemaDetails.id
        val currentDate = getFormattedLocalTime(TimeFormat.YearMonthDayShort)
        return vueApi.getMovies(cinemaId, currentDate)
    }
}
