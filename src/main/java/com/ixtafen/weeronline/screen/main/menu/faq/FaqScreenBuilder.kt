/*
 * Adds FaqViewModel to the Dagger multibound ViewModel map under its own class key, building it
 * from injected dependencies plus a fixed support URL.
 */
package com.ixtafen.weeronline.screen.main.menu.faq

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.repository.ContentRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.EmailHelper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class FaqScreenBuilder {

    @Provides
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    fun providesFaqViewModel(
        contentRepository: ContentRepository,
        emailHelper: EmailHelper,
        dispatcherProvider: DispatcherProvider,
        appLocaleProvider: AppLocaleProvider,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        // The provider has no scope annotation, so Dagger builds a new instance on each request;
        // the URL passed here is what FaqViewModel publishes as the SupportPage state for
        // Dutch-language users.
        return FaqViewModel(
            contentRepository = contentRepository,
            emailHelper = emailHelper,
            dispatcherProvider = dispatcherProvider,
            appLocaleProvider = appLocaleProvider,
            supportUrlValue = "https://support.example/",
            analyticsManager = analyticsManager,
        )
    }
}
