package com.ixtafen.weeronline.datakmp.di

import de.jensklingenberg.ktorfit.Ktorfit

import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.datakmp.failOnApiError
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import network.createClient

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Creates a Ktorfit instance for [baseUrl] backed by the [HttpClient] resolved from this scope.
 */
fun Scope.ktorfit(baseUrl: String): Ktorfit {
    // Builds a new Ktorfit on every call; nothing is cached here.
    return Ktorfit.Builder()
        .httpClient(get<HttpClient>())
        .baseUrl(baseUrl)
        .build()
}

/**
 * The shared module's HTTP client for [configuration]: a failed call (non-2xx) throws ApiException
 * with the status and the error that the body names.
 */
fun httpClient(configuration: NetworkConfiguration): HttpClient =
    createClient(null, configuration.userAgent, configuration.logging) {
        failOnApiError(Json { ignoreUnknownKeys = true })
    }

/**
 * Shared networking module.
 */
fun networkModules(): Module {
    return module {
        includes(contentfulModule(), wintersportModule())
        single<HttpClient> { httpClient(get()) }
        // As a single, the first baseUrl passed is kept; later parameters are ignored.
        single<Ktorfit> { (baseUrl: String) ->
            Ktorfit.Builder()
                .httpClient(get<HttpClient>())
                .baseUrl(baseUrl)
                .build()
        }
    }
}
