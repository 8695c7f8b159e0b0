package com.ixtafen.weeronline.screen.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.databinding.FragmentRainRadarBinding
import com.ixtafen.weeronline.screen.map.MapTabs
import com.ixtafen.weeronline.screen.radar.RadarScreen
import com.ixtafen.weeronline.screen.radar.RadarViewModel
import com.ixtafen.weeronline.screen.weathermap.WeatherMapScreen
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.support.map.rememberMapViewState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.support.DetailTabRow
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import org.osmdroid.config.Configuration

/**
 * The rain radar detail screen: tabs for the radar (frames with a slider and play/pause) and the
 * weather map (city symbols by day), each on its own osmdroid map, with a banner above.
 */
class RainRadarFragment : BaseFragment() {

    var binding: FragmentRainRadarBinding? = null
    private val radarViewModel: RadarViewModel by viewModels { viewModelFactory }
    private val weatherMapViewModel: WeatherMapViewModel by viewModels { viewModelFactory }

    /** Made on first use, with the banner loading; destroyed once the user is ad-free. */
    val adViewContainer: Lazy<AdViewContainer> = lazy { AdViewContainer(requireContext(), AdViewType.DETAIL_RAIN_RADAR) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRainRadarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // osmdroid's tile cache (memory) and its user agent, before any map is made.
        Configuration.getInstance().apply {
            userAgentValue = requireContext().packageName
            cacheMapTileCount = radarViewModel.mapBitmapCacheSize.toShort()
        }
        binding!!.composeView.setContent {
            WeerOnlineTheme {
                val selectedTab = rememberSaveable { mutableStateOf(MapTabs.Radar.index) }
                Column(Modifier.fillMaxSize()) {
                    DetailTabRow(
                        selectedTab = selectedTab.value,
                        labels = MapTabs.entries.map { stringResource(it.title) },
                        onTabSelected = { selectedTab.value = it },
                        modifier = Modifier.padding(16.dp),
                    )
                    // The map draws beyond its bounds unless clipped: over the tabs.
                    Box(Modifier.fillMaxSize().clipToBounds()) {
                        if (selectedTab.value == MapTabs.Radar.index) {
                            RadarScreen(radarViewModel, rememberMapViewState(), Modifier.fillMaxSize())
                        } else {
                            WeatherMapScreen(weatherMapViewModel, rememberMapViewState(), Modifier.fillMaxSize())
                        }
                    }
                }
            }
        }
        // Ad-free: the banner is torn down; otherwise it is shown and loaded.
        observeAdFree { isAdFree ->
            if (isAdFree) {
                adViewContainer.value.destroyAds()
                binding!!.adPlaceholder.removeAllViews()
            } else if (binding!!.adPlaceholder.childCount == 0) {
                binding!!.adPlaceholder.addView(adViewContainer.value.apply { loadAd() })
            }
        }
    }

    override fun onDestroyView() {
        if (adViewContainer.isInitialized()) adViewContainer.value.destroyAds()
        binding?.adPlaceholder?.removeAllViews()
        binding = null
        super.onDestroyView()
    }
}
