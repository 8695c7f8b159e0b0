/*
 * Holds six single-argument callbacks behind one Function1, each with two captured values, owner
 * and extra, whose types depend on kind. The branches attach a thread-aware observer to a dispatch
 * queue, detach a streaming callback on failure, build a test notification request, configure a
 * search HTTP client, prepare a map view, and draw a time series graph. Kind picks the branch, and
 * a wrong owner or extra type fails at the cast.
 */
package app.animation

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.util.SwitchFunction1
import httpcache.StreamingCall
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.drawCurve
import com.ixtafen.weeronline.ui.support.graph.drawGrid
import com.ixtafen.weeronline.ui.support.graph.drawNightRegions
import com.ixtafen.weeronline.ui.support.graph.drawPastArea
import search.ConfigLambda
import search.SearchConfig
import dalvatia.network.search.SearchApiImpl
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import app.notifications.NotificationApiImpl
import org.osmdroid.views.MapView
import app.network.negotiation.PluginKeys
import snapshots.ReferenceCounter

class MiscLambda(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // The returned DispatchQueueDisposer is what the DisposableEffect runs when it
                // leaves composition.
                p0 as DisposableEffectScope
                // Change callbacks run directly on the current thread, otherwise they are launched in the scope
                val r = ReferenceCounter(ServiceLambda(
                    0,
                    Thread.currentThread(),
                    extra as CoroutineScope
                ))
                val queue = owner as DispatchQueue
                (queue as ServiceCheckCallback).attachObserver(r)
                DispatchQueueDisposer(queue)
            }
            1 -> {
                val call = owner as StreamingCall
                val callback = extra as StreamingCall.StreamingCallback
                p0 as IOException
                // Detaching under the call's lock keeps it from racing other code that locks the
                // same call.
                synchronized(call) { callback.detach() }
                Unit
            }
            2 -> {
                val request = p0 as HttpRequestBuilder
                // The base URL must already end with a slash, since only subscriber/ is appended:
                // a subscriber "a b" becomes base + subscriber/a%20b/testnotification.
                request.method = HttpMethod.parse("POST")
                val url = request.url
                val baseUrl = (owner as NotificationApiImpl).baseUrl
                val subscriber = (extra as String?).toString()
                url.takeFrom(baseUrl + "subscriber/" + subscriber.encodeURLPath() + "/testnotification")
                request.headers.append("Content-Type", "application/json")
                Unit
            }
            3 -> {
                val config = p0 as HttpClientConfig<*>
                val authSetup = SwitchFunction1(
                    2,
                    owner as SearchConfig
                )
                // Auth is installed before the search plugin, each with a setup block built from
                // the captured config or API.
                config.install(Auth, authSetup as (Any.() -> Unit))
                val pluginSetup = ConfigLambda(
                    0,
                    extra as SearchApiImpl
                )
                config.install(PluginKeys.searchPlugin, pluginSetup as (Any.() -> Unit))
                Unit
            }
            4 -> {
                // The context is ignored; the captured map view is set up by the block and then
                // returned as the view.
                p0 as Context
                val block = owner as Function1<MapView, Unit>
                val mapView = extra as MapView
                block.invoke(mapView)
                mapView
            }
            else -> {
                val scope = p0 as DrawScope
                val state = owner as TimeSeriesGraphState
                // Error states draw the past area with no now line and no night regions.
                val nowX = when (state) {
                    is TimeSeriesGraphState.Success -> state.nowIndicator?.xFraction
                    is TimeSeriesGraphState.Empty -> state.nowXFraction
                    is TimeSeriesGraphState.Error -> null
                }
                val config = extra as GraphConfig
                // Layers are drawn back to front: past area, night regions, optional grid, then
                // the curve on top.
                drawPastArea(scope, nowX, config)
                val night = when (state) {
                    is TimeSeriesGraphState.Success -> state.nightRegions
                    is TimeSeriesGraphState.Empty -> state.nightRegions
                    is TimeSeriesGraphState.Error -> emptyList()
                }
                drawNightRegions(scope, night, config)
                if (state.hasGrid) {
                    drawGrid(scope, config)
                }
                val points = state.points
                // With no points only the background layers are drawn.
                if (points != null) {
                    drawCurve(scope, points, config)
                }
                Unit
            }
        }
    }
}
