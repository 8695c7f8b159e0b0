/*
 * Dagger module that generates an injector for PlacesFragment, with PlacesScreenModule and
 * ViewModelModule in its scope.
 */
package com.ixtafen.weeronline.screen.main.places

import com.ixtafen.weeronline.injection.ViewModelModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlacesScreenBuilder {

  @ContributesAndroidInjector(
    modules = [
      PlacesScreenModule::class,
      ViewModelModule::class
    ]
  )
  abstract fun bindPlacesFragment(): PlacesFragment
}
