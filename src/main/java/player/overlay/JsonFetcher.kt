/*
 * Runs HTTP GETs with Ktor inside the injected coroutine scope and reports either the body and
 * headers or an error flag through callbacks. loadJson does the work, fetch wraps it and drops the
 * headers, and request launches a separate LogStatsJob. The scope must be assigned before any of
 * them is called, and only the latest loadJson job is kept for cancel().
 */
package player.overlay

import android.os.Build
import app.listeners.JsonLoader
import app.screen.SwitchFunction
import app.screen.SwitchThunk
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JsonFetcher : JsonLoader {

    lateinit var scope: CoroutineScope
    private var userAgent: String? = null
    private var job: Job? = null

    override fun loadJson(jsonUrl: String, callback: (String, Map<String, List<String>>) -> Unit, onError: (Boolean) -> Unit) {
        // Each call replaces job, so cancel() can stop only the most recent loadJson and not
        // earlier ones.
        job = scope.launch(coroutines.internal.Q_2.a) {
            try {
                // A new client is built per request and closed in the finally below, whether the
                // response succeeded, failed or threw.
                val client = HttpClient(mg.e_2.a) {
                    install(tg.j0_2.b) {
                        agent = buildUserAgent()
                    }
                }
                try {

                val response = client.get {
                    header("Referer", "in-app")
                    url(jsonUrl)
                }
                // Any status outside 2xx reports onError(true), and the body is never read.
                if (!response.status.isSuccess()) {
                    onError(true)
                } else {
                    val body = response.bodyAsText()
                    val headers = response.headers.toMap()
                    callback(body, headers)
                }
                } finally {
                    client.close()
                }
            } catch (e: Exception) {
                onError(true)
            }
        }
    }

    override fun fetch(jsonUrl: String, callback: (String) -> Unit, onError: (Boolean) -> Unit) {
        loadJson(jsonUrl, { json, _ -> callback(json) }, onError)
    }

    override fun cancel() {
        if (job?.isActive == true) {
            job?.cancel(null)
        }
        job = null
    }

    fun buildUserAgent(): String {
        // The string is built once and then reused from userAgent on later calls.
        userAgent?.let { return it }
        val sdkVersion = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER
        val model: String = Build.MODEL
        userAgent = "BBNative SDK Android/ (Android; $sdkVersion; $manufacturer $model) "
        return userAgent ?: ""
    }



    override fun request(url: String, switchFunction: SwitchFunction, switchThunk: SwitchThunk) {
        // This job is not stored in job, so cancel() leaves it running.
        scope.launch(coroutines.internal.Q_2.a, block = LogStatsJob(switchThunk, switchFunction, this, url))
    }
}
