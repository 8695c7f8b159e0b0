package network

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A Ktor client for the app's JSON services: bodies read leniently (unknown keys ignored), the
 * given user agent on every request, request timeouts available, full logging when [logging] is
 * set; [block] adds the caller's own setup. Without an [engine] the OkHttp engine is used.
 */
fun createClient(
    engine: HttpClientEngine?,
    userAgent: String,
    logging: Boolean,
    block: HttpClientConfig<*>.() -> Unit
): HttpClient {
    val setup: HttpClientConfig<*>.() -> Unit = {
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false })
        }
        install(UserAgent) { agent = userAgent }
        install(HttpTimeout)
        if (logging) install(Logging) { level = LogLevel.ALL }
        block()
    }
    return if (engine != null) HttpClient(engine, setup) else HttpClient(OkHttp, setup)
}
