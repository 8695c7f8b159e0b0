/*
 * Builds the list of places paired with their current forecasts and publishes it through LiveData,
 * along with the edit-mode flag and the outcome of adding a place. getSavedPlaces follows the
 * repository's saved places and, for each list it emits, fetches a forecast per place and restores
 * the saved order. It then puts an item for the GPS place, if one is set, in front and posts the
 * combined list. searchPlace runs the search flow, may replace the GPS place, and adds the
 * selection to the repository. The new-place state is reported through newPlaceAdded.
 */
package com.ixtafen.weeronline.screen.main.places

import android.annotation.SuppressLint
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.FragmentActivity

import com.ixtafen.weeronline.common.BaseViewModel
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.screen.main.GpsPlace
import com.ixtafen.weeronline.screen.search.SearchHelper
import com.ixtafen.weeronline.util.toObservable
import com.ixtafen.weeronline.util.toSingle

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PlacesViewModel(private val placeRepository: PlaceRepository,
                      private val forecastRepository: ForecastRepository,
                      private val searchHelper: SearchHelper,
                      private val gpsPlace: GpsPlace): BaseViewModel() {

    private val mutablePlaceForecastItems = MutableLiveData<List<PlaceForecastItem>>()
    val placeForecastItems: LiveData<List<PlaceForecastItem>> = mutablePlaceForecastItems

    private val mutableNewPlaceState = MutableLiveData<NewPlaceState>()
    val newPlaceAdded: LiveData<NewPlaceState> = mutableNewPlaceState

    private val mutableEditMode = MutableLiveData<Boolean>()
    val isEditMode: LiveData<Boolean> = mutableEditMode

    fun getSavedPlaces() {
        clearDisposables()

        // Read once per call, so a GPS place set later through searchPlace is only picked up the
        // next time getSavedPlaces runs.
        val gpsPlace = gpsPlace.place

        val disposable = Flowable
            .defer {
                // switchMap drops the forecast work for an older saved-places list as soon as the
                // repository emits a newer one.
                placeRepository.getSavedPlaces()
                    .subscribeOn(Schedulers.io())
                    .switchMap { places ->
                        if (places.isNotEmpty()) {
                            // Forecasts are fetched concurrently through flatMap, so they can
                            // arrive in any order; the sorted list below orders items by each
                            // place's index in places.
                            val saved = Observable.fromIterable(places)
                                .flatMap { place ->
                                    forecastRepository.getCurrentForecast(place.cityId)
                                        .map {
                                            // If getCurrentForecast completes without a value,
                                            // switchIfEmpty still yields an item with a null
                                            // forecast, so the place stays in the list; false
                                            // marks it as a saved, non-GPS entry.
                                            PlaceForecastItem(
                                                place,
                                                it,
                                                false
                                            )
                                        }
                                        .switchIfEmpty(
                                            PlaceForecastItem(
                                                place,
                                                null,
                                                false
                                            ).toObservable()
                                        )
                                }
                                // keep the order in which the places were saved
                                .toSortedList { first, second ->
                                    if (places.indexOf(first.place) > places.indexOf(second.place)) 1 else -1
                                }
                                .toObservable()

                            // With no GPS place this emits an empty list, so zip below still
                            // receives a value; otherwise it emits a one-element list flagged
                            // true.
                            val gps =
                                if (gpsPlace == null) Observable.just(listOf<PlaceForecastItem>()) else forecastRepository.getCurrentForecast(
                                    gpsPlace.cityId
                                )
                                    .map { PlaceForecastItem(gpsPlace, it, true) }
                                    .switchIfEmpty(PlaceForecastItem(gpsPlace, null, true).toObservable())
                                    .map {listOf(it) }


                            // The sorted saved list emits exactly once, so zip yields one combined
                            // list with the GPS item first; e.g. GPS place G and saved [A, B] give
                            // [G, A, B].
                            Observable.zip(gps, saved, BiFunction<List<PlaceForecastItem>, List<PlaceForecastItem>, List<PlaceForecastItem>> { gpsPlaceForecast, savedPlaceForecasts ->
                                val placeForecasts = mutableListOf<PlaceForecastItem>()
                                placeForecasts.addAll(gpsPlaceForecast)
                                placeForecasts.addAll(savedPlaceForecasts)
                                placeForecasts
                            }).singleOrError().toFlowable()
                        } else {
                            // With no saved places, the result is an empty list even when a GPS
                            // place is set, so the GPS item only appears alongside at least one
                            // saved place.
                            emptyList<PlaceForecastItem>().toSingle().toFlowable()
                        }
                    }
            }
            .subscribe(Consumer { mutablePlaceForecastItems.postValue(it) })

        disposeOnCleared(disposable)
    }

    /**
     * Persists the given order; the result is subscribed to but not observed.
     */
    fun savePlaces(places: List<Place>) {
        placeRepository.savedSortedPlaces(places)
            .subscribe()
    }

    fun startEditMode() {
        mutableEditMode.postValue(true)
    }

    fun endEditMode() {
        mutableEditMode.postValue(false)
    }

    @SuppressLint("CheckResult")
    fun searchPlace(activity: FragmentActivity) {
        searchHelper.searchPlace(activity)
            .subscribe(Consumer { selectedPlace ->
                val currentList = placeForecastItems.value

                // An empty current list is replaced with null before the add; a null or non-empty
                // list is left as is.
                if (currentList != null && currentList.isEmpty()) {
                    mutablePlaceForecastItems.postValue(null)
                }

                // A GPS selection replaces the shared GPS place, which getSavedPlaces reads on its
                // next call.
                if (selectedPlace.isGps) {
                    gpsPlace.place = selectedPlace.place
                }


                placeRepository.addSavedPlace(selectedPlace.place)
                    .subscribe(Consumer {
                        // The Boolean emitted by addSavedPlace is negated before it is stored in
                        // NewPlaceState.
                        mutableNewPlaceState.postValue(NewPlaceState(selectedPlace.place, !it))
                    })
            })
    }
}
