/*
 * Dagger module that builds the startup screen's helper, its tile migration and its view model.
 * With no scope annotation, Dagger calls each of these methods whenever its type is needed, so the
 * helper and migration are built fresh. The view model is added to the view-model map under its
 * own class key, from which a factory can look it up.
 */
package com.ixtafen.weeronline.screen.startup

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.ForecastDataVariant
import com.ixtafen.weeronline.data.persistence.UserPreference
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.support.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class StartupScreenBuilder {

    @Provides
    fun providesDeviceConfigProvider(): StartupHelper = StartupHelper()

    /**
     * The migration reads and writes the user preferences handed in here.
     */
    @Provides
    fun providesSplitRainSunTileMigration(userPreference: UserPreference): SplitRainSunTileMigration =
        SplitRainSunTileMigration(userPreference)

    /**
     * The helper and the migration come from the two methods above; the other six arguments are
     * bound elsewhere.
     */
    @Provides
    @IntoMap
    @ViewModelKey(StartupViewModel::class)
    fun providesStartupViewModel(
        startupHelper: StartupHelper,
        userRepository: UserRepository,
        placeRepository: PlaceRepository,
        sharedPreferences: SharedPreferences,
        forecastDataVariant: ForecastDataVariant,
        dispatcherProvider: DispatcherProvider,
        splitRainSunTileMigration: SplitRainSunTileMigration,
        experimentExposureLogger: ExperimentExposureLogger,
    ): ViewModel = StartupViewModel(
        startupHelper,
        userRepository,
        placeRepository,
        sharedPreferences,
        forecastDataVariant,
        dispatcherProvider,
        splitRainSunTileMigration,
        experimentExposureLogger,
    )
}
