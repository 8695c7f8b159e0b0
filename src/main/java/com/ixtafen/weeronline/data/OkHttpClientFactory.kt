/*
 * Builds an OkHttp client with an optional cache, the given network and application interceptors
 * added in list order, and 10-second connect, read and write timeouts.
 */
package com.ixtafen.weeronline.data

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal object OkHttpClientFactory {

    fun makeOkHttpClient(cache: Cache?, networkInterceptors: List<Interceptor> = listOf(), interceptors: List<Interceptor> = listOf()): OkHttpClient {

        return OkHttpClient.Builder().run {
            // A null cache leaves the client without a response cache.
            cache?.let {
                cache(it)
            }

            networkInterceptors.forEach {
                addNetworkInterceptor(it)
            }

            interceptors.forEach {
                addInterceptor(it)
            }

            connectTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            writeTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            build()
        }
    }
}
