/*
 * Builds a WintersportApi from a Ktorfit instance, reusing its base URL and HTTP client with a
 * fresh converter helper.
 */
package com.ixtafen.weeronline.datakmp.wintersport

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

public fun Ktorfit.createWintersportApi(): WintersportApi {
    val helper = KtorfitConverterHelper(this)
    return _WintersportApiImpl(
        _baseUrl = this.baseUrl,
        _httpClient = this.httpClient,
        _helper = helper,
    )
}
