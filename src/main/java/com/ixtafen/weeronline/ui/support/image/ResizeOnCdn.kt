@file:JvmName("CdnResizeInterceptorKt")

package com.ixtafen.weeronline.ui.support.image

import coil.request.ImageRequest

/**
 * This key must be the one both resizeOnCdn() sets and the interceptor reads.
 */
internal const val ResizeOnCdnParameter = "resize_on_cdn"

/**
 * Sets the [ResizeOnCdnParameter] request parameter so [CdnResizeInterceptor] knows to swap this
 * request's image URL for a display-sized CDN variant (see [CdnImageUrlResizer]).
 */
fun ImageRequest.Builder.resizeOnCdn(): ImageRequest.Builder = apply { setParameter(ResizeOnCdnParameter, true) }
