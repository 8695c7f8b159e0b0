package com.ixtafen.weeronline.screen.details.weathertext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextScreen
import com.ixtafen.weeronline.ui.screens.weathertext.toWeatherTextState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * Compose body for the CMS weather text. The state is rebuilt only when the ad-free flag, the
 * text or the selected place changes; with no selected place, null is handed to
 * toWeatherTextState as the place.
 */
@Composable
fun WeatherTextFragment.CmsWeatherTextContent(
    text: CmsWeatherText,
    onArticleClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
) {
    val adFree by mainViewModel.adFreeFlow.collectAsState(initial = mainViewModel.isAdFree())
    val place = mainViewModel.selectedPlace?.place
    val weatherTextState = remember(adFree, text, place) { text.toWeatherTextState(adFree, place) }
    WeerOnlineTheme {
        WeatherTextScreen(
            state = weatherTextState,
            modifier = Modifier.fillMaxSize(),
            onArticleClicked = onArticleClicked,
            onImageClicked = onImageClicked,
        )
    }
}
