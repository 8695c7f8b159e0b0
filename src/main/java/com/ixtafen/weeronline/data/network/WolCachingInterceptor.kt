/*
 * Drops If-Modified-Since from each request, so the server gets no date to answer 304 Not Modified
 * against.
 */
package com.ixtafen.weeronline.data.network

import okhttp3.Interceptor
import okhttp3.Response

class WolCachingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.removeHeader("If-Modified-Since")
        return chain.proceed(request.build())
    }
}
