/*
 * UriHandler that opens nothing itself, passing each link to the fragment's view model.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import androidx.compose.ui.platform.UriHandler

class WeatherTextUriHandler(
    private val fragment: WeatherTextFragment,
) : UriHandler {
    override fun openUri(uri: String) {
        fragment.viewModel.onLinkClicked(uri)
    }
}
