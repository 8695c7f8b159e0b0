/*
 * Dagger module that wires the price increase notice feature. It builds the launcher from the
 * notice lookup use case and a navigator, and the two use cases from their repositories. It also
 * binds each repository interface and the tracker interface to an implementation. The launcher
 * asks GetPriceIncreaseNoticeUseCase for a pending notice and opens it through the navigator when
 * one exists. Both the lookup and the mark-shown use case receive a history repository built over
 * the injected SharedPreferences. No provider is scoped, so each injection gets new instances.
 */
package com.ixtafen.weeronline.screen.main.priceincrease

import android.content.SharedPreferences
import com.ixtafen.weeronline.data.subscription.repository.ActiveSubscriptionRepositoryImpl
import com.ixtafen.weeronline.data.subscription.repository.PriceIncreaseAnnouncementRepositoryImpl
import com.ixtafen.weeronline.data.subscription.repository.PriceIncreaseNoticeHistoryRepositoryImpl
import com.ixtafen.weeronline.data.subscription.repository.StorefrontRepositoryImpl
import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker
import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository
import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository
import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase
import com.ixtafen.weeronline.domain.subscription.usecase.MarkPriceIncreaseNoticeShownUseCase
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.priceincrease.analytics.PriceIncreaseNoticeAnalyticsTracker
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator
import dagger.Module
import dagger.Provides
import dalvatia.network.analytics.AnalyticsManager
import kotlin.time.Clock

@Module
class PriceIncreaseNoticeModule {

    @Provides
    fun providesLauncher(
        getPriceIncreaseNotice: GetPriceIncreaseNoticeUseCase,
        navigator: PriceIncreaseNoticeNavigator
    ): PriceIncreaseNoticeLauncher =
        PriceIncreaseNoticeLauncher(getPriceIncreaseNotice, navigator)

    @Provides
    fun providesNavigator(
        navigation: Navigation
    ): PriceIncreaseNoticeNavigator =
        PriceIncreaseNoticeNavigator(navigation, "com.ixtafen.weeronline")

    @Provides
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun providesGetPriceIncreaseNoticeUseCase(
        announcementRepository: PriceIncreaseAnnouncementRepository,
        subscriptionRepository: ActiveSubscriptionRepository,
        storefrontRepository: StorefrontRepository,
        historyRepository: PriceIncreaseNoticeHistoryRepository
    ): GetPriceIncreaseNoticeUseCase =
        GetPriceIncreaseNoticeUseCase(
            announcementRepository = announcementRepository,
            subscriptionRepository = subscriptionRepository,
            storefrontRepository = storefrontRepository,
            historyRepository = historyRepository,
            clock = Clock.System
        )

    @Provides
    fun providesMarkPriceIncreaseNoticeShownUseCase(
        historyRepository: PriceIncreaseNoticeHistoryRepository
    ): MarkPriceIncreaseNoticeShownUseCase =
        MarkPriceIncreaseNoticeShownUseCase(historyRepository)

    /**
     * The announcement, storefront and active-subscription implementations take no arguments, and
     * a new instance is built for each injection.
     */
    @Provides
    fun providesAnnouncementRepository(): PriceIncreaseAnnouncementRepository =
        PriceIncreaseAnnouncementRepositoryImpl()

    @Provides
    fun providesStorefrontRepository(): StorefrontRepository =
        StorefrontRepositoryImpl()

    @Provides
    fun providesActiveSubscriptionRepository(): ActiveSubscriptionRepository =
        ActiveSubscriptionRepositoryImpl()

    @Provides
    fun providesHistoryRepository(sharedPreferences: SharedPreferences): PriceIncreaseNoticeHistoryRepository =
        PriceIncreaseNoticeHistoryRepositoryImpl(sharedPreferences)

    @Provides
    fun providesTracker(analyticsManager: AnalyticsManager): PriceIncreaseNoticeTracker =
        PriceIncreaseNoticeAnalyticsTracker(analyticsManager)
}
