/*
 * Builds the cinema data layer by hand: providesVueApi creates a Retrofit-backed VueApi for the
 * cinema site, with its base URL passed through BackendSetting.url, and providesCinemaRepository
 * wraps a given VueApi in CinemaRepositoryImpl. Callers create the API first and pass it into the
 * repository call.
 */
package com.ixtafen.weeronline.branded.cinema

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.ixtafen.weeronline.data.BackendSetting
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class CinemaBuilder {
    fun providesCinemaRepository(vueApi: VueApi): CinemaRepository {
        return CinemaRepositoryImpl(vueApi = vueApi)
    }

    fun providesVueApi(): VueApi {
        // KotlinJsonAdapterFactory is registered on this Moshi instance, so the converter below parses every
        // VueApi response with it.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Each call builds a new OkHttpClient and Retrofit instance. Connect, read and write each
        // time out after 3000 ms, so a slow server makes the suspend calls fail quickly instead of
        // hanging.
        return Retrofit.Builder()
            .baseUrl(BackendSetting.url("https://www.vuecinemas.nl/"))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(timeout = 3000, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout = 3000, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout = 3000, TimeUnit.MILLISECONDS)
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // BODY level logs the full request and response bodies of every call.
                            level = HttpLoggingInterceptor.Level.BODY
                        }
                    )
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(VueApi::class.java)
    }
}
