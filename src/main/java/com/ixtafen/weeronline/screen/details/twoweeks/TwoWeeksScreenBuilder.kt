package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

/** Provides the 14-day screen's view model. */
@Module
class TwoWeeksScreenBuilder {

    @Provides
    @IntoMap
    @ViewModelKey(TwoWeeksViewModel::class)
    fun provideTwoWeeksViewModel(
        iapStatus: IAPStatus,
        adParameters: AdParameters,
        analyticsManager: AnalyticsManager,
    ): ViewModel = TwoWeeksViewModel(iapStatus, adParameters, analyticsManager)
}
