/*
 * Adds a Dagger map entry, keyed by PromoViewModel's class, that builds a new PromoViewModel from
 * the injected user repository and analytics manager each time the entry is provided.
 */
package com.ixtafen.weeronline.screen.promo

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class PromoScreenBuilder {

    @Provides
    @IntoMap
    @ViewModelKey(PromoViewModel::class)
    fun providesPromoViewModel(
        userRepository: UserRepository,
        analyticsManager: AnalyticsManager,
    ): ViewModel = PromoViewModel(
        userRepository = userRepository,
        analyticsManager = analyticsManager,
    )
}
