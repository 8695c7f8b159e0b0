/*
 * Builds a Retrofit service with its own OkHttp client and Moshi instance instead of going through
 * OkHttpClientFactory as ApiFactory does. The base URL is used as given, each timeout is 10
 * seconds with retry on connection failure, and the converter uses Kotlin reflection adapters. The
 * logging interceptor is added first, so it wraps all interceptors passed as varargs.
 */
package com.ixtafen.weeronline.data

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object AppApiFactory {

    fun <T : Any> createApi(
        kClazz: KClass<T>,
        baseUrl: String,
        cache: Cache? = null,
        isDebug: Boolean = false,
        vararg interceptors: Interceptor,
    ): T {

        // When isDebug is false the logger is still installed, but at level NONE it logs nothing.
        val callInterceptors = arrayOf<Interceptor>(HttpLoggingInterceptor().apply {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }, *interceptors)

        val clientBuilder = OkHttpClient.Builder().apply {

            cache?.let {
                cache(it)
            }

            connectTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(true)

            writeTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)

            for (callInterceptor in callInterceptors) {
                addInterceptor(callInterceptor)
            }
        }

        // A new Moshi instance is built on every call, and reflection-based Kotlin adapters are
        // its only added factory.
        val moshiBuilder: Moshi = Moshi.Builder().apply {
            add(KotlinJsonAdapterFactory())
        }.build()

        return Retrofit.Builder().run {
            baseUrl(baseUrl)
            client(clientBuilder.build())
            addConverterFactory(MoshiConverterFactory.create(moshiBuilder))
            build()
        }.create(kClazz.java)
    }
}
