/*
 * Dagger module that adds PlacesViewModel to the multibound ViewModel map under its class key,
 * built from the place and forecast repositories, a search helper and the GPS place.
 */
package com.ixtafen.weeronline.screen.main.places

import android.arch.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.screen.main.GpsPlace
import com.ixtafen.weeronline.screen.search.SearchHelper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PlacesScreenModule {

  /**
   * This binding has no scope annotation, so each request for it builds a new PlacesViewModel.
   */
  @Provides
  @IntoMap
  @ViewModelKey(PlacesViewModel::class)
  fun providesPlacesViewModel(
    placeRepository: PlaceRepository,
    forecastRepository: ForecastRepository,
    searchHelper: SearchHelper,
    gpsPlace: GpsPlace
  ): ViewModel = PlacesViewModel(placeRepository, forecastRepository, searchHelper, gpsPlace)

}
