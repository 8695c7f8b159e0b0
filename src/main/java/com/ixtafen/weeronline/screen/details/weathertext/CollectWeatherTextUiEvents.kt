/*
 * Collects view model UI events while the calling coroutine runs, opening each OpenLink URI with
 * the given handler.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import androidx.compose.ui.platform.UriHandler

suspend fun WeatherTextFragment.collectWeatherTextUiEvents(uriHandler: UriHandler) {
    viewModel.uiEvents.collect { event ->
        when (event) {
            is WeatherTextUiEvent.OpenLink -> {
                uriHandler.openUri(event.uri)
            }
        }
    }
}
