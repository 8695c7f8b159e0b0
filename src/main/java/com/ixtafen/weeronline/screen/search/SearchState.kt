package com.ixtafen.weeronline.screen.search

import com.ixtafen.weeronline.data.models.Place

/**
 * States of the search screen. InitState and NoLocationFoundState carry the same fields, so recent
 * and suggested places stay visible when no location is found. gpsPlace may be null.
 */
sealed class SearchState {
  /**
   *  @property recentPlaces A list of recently queried places
   *  @property suggestedPlaces A list of suggested (popular) places
   */
  data class InitState(val gpsPlace: Place?, val recentPlaces: List<Place>, val suggestedPlaces: List<Place>)
    : SearchState()

  /** Loading the current location */
  object LoadingLocationState : SearchState()

  /**
   * @property gpsPlace The last known loaded gps place
   * @property recentPlaces A list of recently queried places
   * @property suggestedPlaces A list of suggested (popular) places
   */
  data class NoLocationFoundState(val gpsPlace: Place?, val recentPlaces: List<Place>, val suggestedPlaces: List<Place>)
    : SearchState()

  /** State while searching for the user query */
  object SearchingState : SearchState()

  /** State where the result of searching the user query has given a result */
  data class SearchResultState(val searchedPlaces: List<Place>) : SearchState()

  /** State when the user query search wasn't able to find any matching places */
  data class NoResultState(val searchString: String) : SearchState()
}
