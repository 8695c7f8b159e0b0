/*
 * Dispatches by kind to seven bodies: a widget update on a database connection, loading a banner
 * and recording it on its loader, layout placement, storing and forwarding a value, building the
 * POST request that registers a device for notifications, wrapping a WebView for a callback, and
 * mapping a pointer position to a width fraction. Whoever builds an instance must pair kind with a
 * receiver and payload of the types that branch casts to; otherwise invoke throws
 * ClassCastException.
 */
package lambdas

import S.e1_2
import ads.banner.BannerHandle
import ads.loader.BannerAdLoader
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import com.google.accompanist.web.WebViewState
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.data.widget.WidgetDao_Impl
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import Gf.AdRequest2
import dalvatia.network.notifications.RegisterDeviceRequestBody
import m1.s_2
import app.notifications.NotificationApiImpl
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** Several single-argument callbacks sharing one class; [kind] selects the body that runs. */
class MultiActionLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = arg as SQLiteConnection
                val impl = receiver as WidgetDao_Impl
                val widget = payload as Widget
                // Returns whatever the update adapter's handle gives back for this widget.
                return impl.updateAdapter.handle(connection, widget)
            }
            1 -> {
                val request = arg as AdRequest2
                val banner = receiver as BannerHandle
                // The banner is loaded before it is published on the loader; then the request time
                // is stamped from the loader's clock and needsReload is cleared.
                banner.load(request)
                val loader = payload as BannerAdLoader
                loader.currentBanner.value = banner
                loader.lastRequestTime = loader.clock.now().toEpochMilliseconds()
                loader.needsReload = false
                return Unit
            }
            2 -> {
                val scope = arg as Placeable.PlacementScope
                val placeAll = Hg.c_2(2, payload as ArrayList<*>)
                scope.withMotionFrameOfReferencePlacement {
                    placeAll.invoke(this)
                }
                // Read so that the layout observes this state
                (receiver as MutableState<*>).value
                return Unit
            }
            3 -> {
                val value = arg as s_2
                val state = receiver as e1_2?
                if (state != null) {
                    state.a.value = value
                }
                val callback = payload as ((s_2) -> Unit)?
                if (callback != null) {
                    callback.invoke(value)
                }
                return Unit
            }
            4 -> {
                val builder = arg as Cg.d_2
                builder.b = Hg.T_2.a_2.a("POST")
                val url = builder.a
                // The base URL is joined to subscriber by plain concatenation, with no separator
                // added.
                Hg.l0_2.b(url, (payload as NotificationApiImpl).baseUrl + "subscriber")
                val body = receiver as RegisterDeviceRequestBody?
                var type: KType? = null
                // Both branches attach the same RegisterDeviceRequestBody type information and
                // differ only in what they assign to builder.d.
                if (body == null) {
                    builder.d = Lg.c_2.a
                    val kc = RegisterDeviceRequestBody::class
                    try {
                        type = typeOf<RegisterDeviceRequestBody>()
                    } catch (e: Throwable) {
                        // Type information is optional; the class alone is used when it is unavailable
                    }
                    builder.c(Wg.a_2(kc, type))
                } else {
                    builder.d = body
                    val kc = RegisterDeviceRequestBody::class
                    try {
                        type = typeOf<RegisterDeviceRequestBody>()
                    } catch (e: Throwable) {
                        // Type information is optional; the class alone is used when it is unavailable
                    }
                    builder.c(Wg.a_2(kc, type))
                }
                val headers = builder.a()
                // The header Content-Type: application/json is added only after the body and its
                // type have been set.
                headers.d("Content-Type", "application/json")
                return Unit
            }
            5 -> {
                val view = arg as WebView
                // The WebView is paired with the payload's WebViewState and the wrapper is passed
                // to the receiver callback; the callback's result is discarded and Unit returned.
                val wrapper = WebViewStateWrapper(payload as WebViewState, view)
                val cb = receiver as (Any?) -> Any?
                cb.invoke(wrapper)
                return Unit
            }
            else -> {
                // Any kind above 5 lands here; unlike InsertAction's matching branch, the handler
                // may be null and is then skipped.
                val value = arg as Float
                val width = (receiver as PointerInputScope).size.width.toFloat()
                if (width > 0f) {
                    val callback = payload as ((Float) -> Unit)?
                    if (callback != null) {
                        callback.invoke((value / width).coerceIn(0f, 1f))
                    }
                }
                return Unit
            }
        }
    }
}
