/*
 * Holds a now-playing movie from the API and derives its poster thumbnail URL and link URL.
 */
package com.ixtafen.weeronline.branded.cinema

import com.squareup.moshi.Json

data class CinemaMovie(
    @Json(name = "title") val title: String,
    @Json(name = "slug") internal val slug: String,
    @Json(name = "vue_url") internal val internalUrl: String?,
    @Json(name = "image_relative") internal val internalThumb: String
) {
    val image: String
        get() = "https://www.vuecinemas.nl/thumb?w=268&f=jpg&src=$internalThumb&alt=img/movie_placeholder.png"
    /**
     * A null or blank vue_url falls back to the film page built from slug.
     */
    val url: String
        get() = internalUrl?.takeIf(String::isNotBlank)
            ?: "https://www.vuecinemas.nl/films/film/$slug"
}
