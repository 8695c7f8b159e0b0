/*
 * Registers WelcomeViewModel in the Dagger view-model map under its own class key. It is built
 * from the injected location provider and user repository, so a map-backed factory can create it
 * on demand.
 */
package com.ixtafen.weeronline.screen.welcome

import android.arch.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.location.LocationProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class WelcomeScreenBuilder {

    @Provides
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    fun providesWelcomeViewModel(locationProvider: LocationProvider, userRepository: UserRepository): ViewModel = WelcomeViewModel(
        locationProvider, userRepository
    )
}
