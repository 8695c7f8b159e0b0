/*
 * A Dagger module that builds the radar view model and adds it to a map of ViewModels keyed by
 * class. Before building it, the module reads the device's total RAM. It then picks a map bitmap
 * cache size from that figure and the manufacturer, and passes the size to the view model along
 * with the injected repository, place and analytics manager.
 */
package com.ixtafen.weeronline.screen.radar

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
internal class RadarModule {

    @Provides
    @IntoMap
    @ViewModelKey(RadarViewModel::class)
    fun providesRadarViewModel(
        precipitationRepository: PrecipitationRepository,
        currentViewedPlace: CurrentViewedPlace,
        context: Context,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is in bytes, so dividing by 1024³ gives GiB. For example, 1.5e9 bytes gives
        // about 1.40, which is under 2.0, so a Samsung device gets 512.
        val totalMemoryGB = memoryInfo.totalMem.toDouble() / (1024 * 1024 * 1024)

        // Samsung devices with less than 2 GB of RAM get a smaller map bitmap cache.
        val mapBitmapCacheSize =
            if (Build.MANUFACTURER.equals("samsung", ignoreCase = true) && totalMemoryGB < 2.0) 512 else 1024

        return RadarViewModel(
            precipitationRepository = precipitationRepository,
            currentViewedPlace = currentViewedPlace,
            mapBitmapCacheSize = mapBitmapCacheSize,
            analyticsManager = analyticsManager,
        )
    }

    companion object
}
