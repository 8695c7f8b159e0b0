package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.ui.ads.AdHelper
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView

/**
 * The 14-day screen: the days it lists (the selected place's loaded 14-day forecast) and which
 * day is unfolded.
 */
class TwoWeeksViewModel(
    private val iapStatus: IAPStatus,
    private val adHelper: AdHelper,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val mutableTwoWeeksItems = MutableStateFlow<List<Forecast>>(emptyList())
    val twoWeeksItems: StateFlow<List<Forecast>> = mutableTwoWeeksItems.asStateFlow()

    private val mutableSelectedIndex = MutableStateFlow(0)
    val selectedIndex: StateFlow<Int> = mutableSelectedIndex.asStateFlow()

    /** A null or empty forecast keeps the days shown so far. */
    fun setForecasts(forecasts: List<Forecast>?) {
        if (!forecasts.isNullOrEmpty()) mutableTwoWeeksItems.value = forecasts
    }

    /** Tapping the unfolded day folds it; tapping another day unfolds that one instead. */
    fun onDayClicked(index: Int) {
        mutableSelectedIndex.value = if (mutableSelectedIndex.value == index) -1 else index
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.TwoWeeks)
    }
}
