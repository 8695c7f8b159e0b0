/*
 * Adds ReviewViewModel to the multibound map of view models under its class key. A factory reading
 * that map can then build it with the repository, email helper and analytics manager supplied
 * here.
 */
package com.ixtafen.weeronline.screen.main.review

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.support.EmailHelper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class ReviewScreenModule {

    @Provides
    @IntoMap
    @ViewModelKey(ReviewViewModel::class)
    fun providesReviewViewModel(
        userRepository: UserRepository,
        emailHelper: EmailHelper,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        return ReviewViewModel(userRepository, emailHelper, analyticsManager)
    }
}
