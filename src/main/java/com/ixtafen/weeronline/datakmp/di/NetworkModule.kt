package com.ixtafen.weeronline.datakmp.di

import de.jensklingenberg.ktorfit.Ktorfit

import io.ktor.client.HttpClient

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
 * Shared networking module.
 */
fun networkModules(): Module {
    return module {
        // As a single, the first baseUrl passed is kept; later parameters are ignored.
        single<Ktorfit> { (baseUrl: String) ->
            Ktorfit.Builder()
                .httpClient(get<HttpClient>())
                .baseUrl(baseUrl)
                .build()
        }
    }
}
