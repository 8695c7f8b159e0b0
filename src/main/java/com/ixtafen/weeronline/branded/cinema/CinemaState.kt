/*
 * Models the two outcomes of a cinema lookup: no cinema found, or a cinema together with its movie
 * list.
 */
package com.ixtafen.weeronline.branded.cinema

internal sealed class CinemaState {

    object NoCinemaFoundState : CinemaState()

    data class DefaultCinemaState(
        val cinemaDetails: CinemaDetails,
        val cinemaMovies: List<CinemaMovie>
    ) : CinemaState()
}
