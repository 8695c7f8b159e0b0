/*
 * Declares the Retrofit endpoints for fetching all cinemas and the movies now playing at one
 * cinema, with range defaulting to 1.
 */
package com.ixtafen.weeronline.branded.cinema

import retrofit2.http.GET
import retrofit2.http.Query

interface VueApi {

    @GET("cinemas.json")
    suspend fun getCinemas(): List<CinemaDetails>

    @GET("movies.json?type=NOW_PLAYING_PREFERED_CINEMAS")
    suspend fun getMovies(@Query("filters[cinema_id]") cinemaId: Int, @Query("dateOffset") dateOffset: String, @Query("range") range: Int = 1): List<CinemaMovie>
}
