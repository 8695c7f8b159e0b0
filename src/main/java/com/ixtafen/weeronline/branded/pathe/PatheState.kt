/*
 * Either no cinema was found, or one cinema paired with its film list.
 */
package com.ixtafen.weeronline.branded.pathe

sealed class PatheState {

    object NoPatheCinemaFoundState : PatheState()

    data class DefaultPatheState(
            val patheCinema: PatheCinema,
            val patheMovies: List<PatheMovie>
    ) : PatheState()
}
