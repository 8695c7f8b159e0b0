package com.ixtafen.weeronline

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

/** Full web addresses of the app's pages: [WolPaths] on the site's host, planted by App. */
object WolUrls {
    private var host: String = BuildConfig.WEB_HOST

    fun plantHost(host: String) {
        this.host = host
    }

    fun precipitationGraph(placeUiModel: PlaceUiModel): String =
        "https://$host" + WolPaths.precipitationGraph(placeUiModel)
}
