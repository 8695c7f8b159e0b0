package com.ixtafen.weeronline.data

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal object OkHttpClientFactory {

    /**
     * Each interceptor list is added in the order given.
     */
    fun makeOkHttpClient(cache: Cache?, networkInterceptors: List<Interceptor> = listOf(), interceptors: List<Interceptor> = listOf()): OkHttpClient {

        return OkHttpClient.Builder().run {
            // A null cache is skipped.
            cache?.let {
                l = it
            }

            networkInterceptors.forEach {
                d.add(it)
            }

            interceptors.forEach {
                c.add(it)
            }

            a(10_000.toLong(), TimeUnit.MILLISECONDS)
            b(10_000.toLong(), TimeUnit.MILLISECONDS)
            c(10_000.toLong(), TimeUnit.MILLISECONDS)
            build()
        }
    }
}
