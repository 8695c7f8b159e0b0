package com.ixtafen.weeronline.branded.cinema

import melreno.EndpointName
import melreno.QueryName

interface VueApi {

    @EndpointName("cinemas.json")
    suspend fun getCinemas(): List<CinemaDetails>

    /**
     * range defaults to 1, and dateOffset is sent as text rather than a number.
     */
    @EndpointName("movies.json?type=NOW_PLAYING_PREFERED_CINEMAS")
    suspend fun getMovies(@QueryName("filters[cinema_id]") cinemaId: Int, @QueryName("dateOffset") dateOffset: String, @QueryName("range") range: Int = 1): List<CinemaMovie>
}
