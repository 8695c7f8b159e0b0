/*
 * Sends one stats request to the given URL with a fresh HTTP client whose request timeout comes
 * from the source. A successful status calls onSuccess. An unsuccessful status, or an exception
 * while building, sending or finishing, calls onFailure(true).
 */
package player.overlay

import app.engine.DefaultEngine
import app.http.HttpCall
import app.http.HttpResponse
import app.http.TimeoutPlugin
import app.keys.attachUrl
import app.request.ChartEvent
import app.screen.SwitchFunction
import app.screen.SwitchThunk
import app.ui.dispatch.HttpMethods
import app.ui.dispatch.parseUrl
import app.util.SharedHelpers
import io.ktor.client.HttpClient

internal class LogStatsJob(private val onFailure: SwitchFunction, private val onSuccess: SwitchThunk, private val source: JsonFetcher, private val url: String) {
    suspend fun run() {
        // Declared outside the try so the catch can still close a client created before the
        // failure.
        var client: HttpClient? = null
        val response: HttpResponse
        try {
            client = HttpClient(DefaultEngine) {
                install(TimeoutPlugin.plugin) {
                    requestTimeoutMillis = source.timeout
                }
            }
            val builder = ChartEvent()
            val headers = builder.headers()
            headers.append("Referer", "in-app")
            attachUrl(builder, parseUrl(url))
            builder.setMethod(HttpMethods.standard)
            val call = HttpCall(builder, client)
            response = call.send()
        } catch (e2: Exception) {
            // Any failure while building or sending the request counts as a failed stats call.
            onFailure(true)
            // runCatching stops an error during close from escaping after the failure has already
            // been reported.
            runCatching { client?.close() }
            return
        }
        try {
            if (!SharedHelpers.isSuccessful(response.status)) {
                onFailure(true)
            } else {
                onSuccess()
            }
            client?.close()
        } catch (e5: Exception) {
            // Exceptions from either callback or from close land here too, so onFailure can run
            // even after onSuccess has run.
            onFailure(true)
        }
    }
}
