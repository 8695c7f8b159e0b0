/*
 * Declares how AboutViewModel is built from a content repository, dispatchers and analytics. It
 * contributes that ViewModel to the map of ViewModel providers keyed by class.
 */
package com.ixtafen.weeronline.screen.main.menu.about

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.ContentRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.support.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

/**
 * Registers AboutViewModel in the ViewModel map under its class key.
 */
@Module
class AboutScreenBuilder {

    /**
     * Has no scope annotation, so every lookup of this map entry builds a new AboutViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    fun providesAboutViewModel(
        contentRepository: ContentRepository,
        dispatcherProvider: DispatcherProvider,
        analyticsManager: AnalyticsManager,
    ): ViewModel = AboutViewModel(contentRepository, dispatcherProvider, analyticsManager)
}
