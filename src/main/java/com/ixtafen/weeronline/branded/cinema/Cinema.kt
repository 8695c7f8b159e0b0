/*
 * Holds the cinema feature's map name, the tracking query string and the view-all link built with
 * it.
 */
package com.ixtafen.weeronline.branded.cinema

const val BrandedCinemaMapName = "branded_cinema"
const val CinemaUtm = "?utm_source=Skycast&utm_medium=app&utm_campaign=Skycast"

fun getViewAllCinemaUrl(): String = "https://www.vuecinemas.nl$CinemaUtm"
