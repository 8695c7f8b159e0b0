package com.ixtafen.weeronline.ui.support.image

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.Parameters
import coil.size.Dimension
import coil.size.Size

/**
 * Coil [Interceptor] that swaps a request's image URL for a CDN-transformed, display-sized variant
 * (see [CdnImageUrlResizer]) when the load was opted in via [resizeOnCdn] and Coil has resolved a
 * pixel width for the target [Size]. The request is rewritten before it proceeds down the chain.
 *
 * Requests it can't transform fall through unchanged.
 */
class CdnResizeInterceptor(
    private val resizer: CdnImageUrlResizer = CdnImageUrlResizer(),
) : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val resizedUrl = resizedUrl(request.data, request.parameters, chain.size)
            ?: return chain.proceed(request)
        // newBuilder keeps every other request setting; only the data is replaced.
        return chain.proceed(request.newBuilder().data(resizedUrl).build())
    }

    /**
     * The CDN-transformed URL for [data], or `null` when the request should proceed unchanged:
     * either it wasn't opted in via [resizeOnCdn], [data] isn't a `String`, the width of [size]
     * isn't a pixel value, or the resizer returns the same string.
     */
    internal fun resizedUrl(data: Any, parameters: Parameters, size: Size): String? {
        // Anything other than exactly `true`, including an absent parameter, skips resizing.
        if (parameters.value<Any>(ResizeOnCdnParameter) != true) return null
        val url = data as? String ?: return null
        // Only a resolved pixel width is used; an undefined dimension leaves the URL alone.
        val widthPx = (size.width as? Dimension.Pixels)?.px ?: return null
        // Returning null for an unchanged URL lets intercept proceed with the original request,
        // not a rebuilt copy.
        return resizer.resize(url, widthPx).takeIf { it != url }
    }
}
