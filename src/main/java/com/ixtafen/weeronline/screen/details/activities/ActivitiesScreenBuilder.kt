/*
 * A Dagger module that puts ActivitiesViewModel into the ViewModel map under its class key, built
 * from an injected CinemaRepository and AnalyticsManager.
 */
package com.ixtafen.weeronline.screen.details.activities

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.branded.cinema.CinemaRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class ActivitiesScreenBuilder {

    @Provides
    @IntoMap
    @ViewModelKey(ActivitiesViewModel::class)
    fun provideActivitiesViewModel(
        cinemaRepository: CinemaRepository,
        analyticsManager: AnalyticsManager
    ): ViewModel = ActivitiesViewModel(cinemaRepository, analyticsManager)
}
