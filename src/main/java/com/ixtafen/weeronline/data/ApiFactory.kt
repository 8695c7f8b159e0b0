/*
 * Builds a Retrofit service for a given interface, using an OkHttp client from OkHttpClientFactory
 * and a Moshi converter over the shared defaultJsonConverter. Application interceptors run in a
 * fixed order: user agent first, then the caller's interceptors, then logging, then optional data
 * extraction. Network interceptors and the cache pass through unchanged. The base URL goes through
 * BackendSetting.url before use.
 */
package com.ixtafen.weeronline.data

import com.ixtafen.weeronline.data.network.UserAgentInterceptor
import com.ixtafen.weeronline.data.network.WolApiDataInterceptor
import com.ixtafen.weeronline.data.util.defaultJsonConverter

import kotlin.reflect.KClass

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object ApiFactory {

    fun <T : Any> createApi(
        kClazz: KClass<T>,
        baseUrl: String,
        userAgent: String = "",
        cache: Cache? = null,
        withDataExtraction: Boolean = true,
        isDebug: Boolean = false,
        networkInterceptors: List<Interceptor> = listOf(),
        interceptors: List<Interceptor> = listOf()
    ): T {

        val callInterceptors = mutableListOf<Interceptor>()
        callInterceptors.add(UserAgentInterceptor(userAgent))
        callInterceptors.addAll(interceptors)

        // Logging is added before WolApiDataInterceptor, so it wraps that interceptor and sees
        // each response only after WolApiDataInterceptor has handled it.
        callInterceptors += HttpLoggingInterceptor().apply {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        if (withDataExtraction) {
            callInterceptors.add(WolApiDataInterceptor())
        }

        return Retrofit.Builder()
            .baseUrl(BackendSetting.url(baseUrl))
            .client(OkHttpClientFactory.makeOkHttpClient(cache, networkInterceptors, callInterceptors))
            .addConverterFactory(MoshiConverterFactory.create(defaultJsonConverter))
            .build().create(kClazz.java)
    }
}
