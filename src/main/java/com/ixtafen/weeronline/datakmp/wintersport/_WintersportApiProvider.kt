/*
 * Does the same construction as createWintersportApi through a class instance, wiring the Ktorfit
 * base URL, client and a new converter helper into the implementation.
 */
package com.ixtafen.weeronline.datakmp.wintersport

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

class _WintersportApiProvider {
    public fun create(_ktorfit: Ktorfit): WintersportApi {
        val helper = KtorfitConverterHelper(_ktorfit)
        return _WintersportApiImpl(
            _baseUrl = _ktorfit.baseUrl,
            _httpClient = _ktorfit.httpClient,
            _helper = helper,
        )
    }
}
