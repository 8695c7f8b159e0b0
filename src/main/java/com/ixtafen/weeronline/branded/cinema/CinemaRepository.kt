/*
 * Defines the suspend calls that find the cinema closest to a place and list its current films.
 */
package com.ixtafen.weeronline.branded.cinema

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

interface CinemaRepository {
    suspend fun getNearbyCinema(place: PlaceUiModel): CinemaDetails
    suspend fun getNowPlayingFilms(cinemaDetails: CinemaDetails): List<CinemaMovie>
}
