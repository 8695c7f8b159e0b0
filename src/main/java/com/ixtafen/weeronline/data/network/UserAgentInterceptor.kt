/*
 * Sets the constructor-given User-Agent on each outgoing OkHttp request.
 */
package com.ixtafen.weeronline.data.network

import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // header() replaces any existing User-Agent rather than adding another.
        request.header("User-Agent", userAgent)
        return chain.proceed(request.build())
    }

}
