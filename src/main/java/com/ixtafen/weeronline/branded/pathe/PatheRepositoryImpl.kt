/*
 * Turns PatheApi responses into scheduled Observables: one picks a cinema near a place's
 * coordinates, the other lists a cinema's films.
 */
package com.ixtafen.weeronline.branded.pathe

import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.util.applySchedulers
import io.reactivex.Observable
import java.util.Random

class PatheRepositoryImpl(
        private val patheApi: PatheApi
) : PatheRepository {

    override fun getNearbyCinema(place: Place): Observable<PatheCinema> =
            patheApi.getNearbyCinemas(place.coordinate.lat, place.coordinate.lon)
                    .toObservable()
                    .map { cinemas ->
                        val id = cinemas.first().city.id
                        // Keeps the cinemas that share the first result's city id and picks one of
                        // them at random; an empty response makes first() throw, so the stream
                        // emits an error.
                        val sameCity = cinemas.filter { it.city.id == id }
                        sameCity[Random().nextInt(sameCity.size)]
                    }
                    .applySchedulers()

    override fun getNowPlayingFilms(patheCinema: PatheCinema): Observable<List<PatheMovie>> =
            patheApi.getNowPlayingFilms(patheCinema.id)
                    .toObservable()
                    .map { it.movies }
                    .applySchedulers()
}
