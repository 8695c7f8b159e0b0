/*
 * Runs one of three behaviours in invoke, chosen by an integer variant that is fixed at
 * construction, and reads three untyped slots whose meaning depends on that variant. Variant 0
 * fills a request builder, variant 1 draws with a computed clip rectangle, and the remaining
 * branch turns an HttpURLConnection into a response object. Each branch casts both its argument
 * and the slots, so pairing a variant with the wrong values fails with ClassCastException.
 */
package app.notifications

import Eh.D_2

import Hg.L_2
import Hg.T_2
import Hg.V_2
import Hg.W_2
import Hg.l0_2

import J.v0_2

import androidx.compose.ui.Alignment

import app.animation.CollectionUtils

import f0.L1_2

import h0.y_2

import dalvatia.network.notifications.SubscribeNotificationRequestBody

import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel

import java.io.BufferedInputStream
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf

/**
 * Function object whose behaviour is picked by [variant]:
 * 0 configures the subscribe request, 1 draws content with a horizontal cut-out,
 * any other value turns an [HttpURLConnection] into response data.
 */
internal class NotificationRequestLambda : Function1<Any?, Any?> {
    val variant: Int
    /**
     * For variant 0 the slots hold the body map, the NotificationApiImpl and the subscription id;
     * for variant 1 they hold the size holder, the padding and the alignment.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(variant: Int, first: Serializable?, second: Any?, third: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Forces variant 2 so that invoke takes the connection branch, and keeps the context, request
     * data and request time in the slots in that order.
     */
    constructor(callContext: CoroutineContext, requestData: Cg.e_2, content: Lg.d_2, requestTime: GMTDate) {
        variant = 2
        first = callContext
        second = requestData
        third = requestTime
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // POST request that subscribes the subscriber to notifications
                val requestBuilder = p1 as Cg.d_2
                requestBuilder.b = T_2.a_2.a("POST")

                l0_2.b(
                    requestBuilder.a,
                    "${(second as NotificationApiImpl).baseUrl}subscriber/${Hg.d_2.f(3, "$third")}/subscriptions"
                )

                // Both branches attach the same Map<String,
                // List<SubscribeNotificationRequestBody>> type descriptor, or null if typeOf
                // throws; only the assigned body differs, with Lg.c_2.a used when no map was
                // given.
                val body = first as LinkedHashMap<*, *>?
                if (body == null) {
                    requestBuilder.d = Lg.c_2.a
                    requestBuilder.c(Wg.a_2(
                        Map::class,
                        try { typeOf<Map<String, List<SubscribeNotificationRequestBody>>>() } catch (e: Throwable) { null }))
                } else {
                    requestBuilder.d = body
                    requestBuilder.c(Wg.a_2(
                        Map::class,
                        try { typeOf<Map<String, List<SubscribeNotificationRequestBody>>>() } catch (e: Throwable) { null }))
                }

                // Always set JSON content type
                requestBuilder.a().d("Content-Type", "application/json")
                Unit
            }
            1 -> {
                // Draws the content, leaving out a horizontal gap around the stored size
                val scope = p1 as J0.b_2
                // The packed Long holds the width's float bits in its upper 32 bits and the
                // height's bits in its lower 32, which the two Float.fromBits calls unpack.
                val packedSize = ((first as y_2).get() as G0.e_2).a
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A width of zero, a negative width or NaN fails this test, and the content is
                // then drawn without any clip.
                if (width > 0f) {
                    val gap = scope.o1(L1_2.a)
                    val layoutDirection = scope.layoutDirection
                    val padding = second as v0_2
                    val startPadding = scope.o1(padding.b(layoutDirection))
                    val endPadding = scope.o1(padding.c(scope.layoutDirection))
                    val roundedWidth = Vh.a_2.b(width)
                    val space = Vh.a_2.b(Float.fromBits((scope.e() shr 32).toInt()) - startPadding - endPadding)
                    val left = (third as Alignment.Horizontal).align(roundedWidth, space, scope.layoutDirection) + startPadding
                    val halfWidth = width / 2
                    val center = left + halfWidth
                    // center minus halfWidth equals left, so the cut spans left - gap to left +
                    // width + gap, clamped to the scope width; left 10, width 40 and gap 4 in a
                    // scope 50 wide give 6 to 50.
                    val rawStart = center - halfWidth - gap
                    val clipStart = if (rawStart < 0f) 0f else rawStart
                    val rawEnd = center + halfWidth + gap
                    val scopeWidth = Float.fromBits((scope.e() shr 32).toInt())
                    val clipEnd = if (rawEnd > scopeWidth) scopeWidth else rawEnd
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    val clipTop = -height / 2
                    val clipBottom = height / 2
                    val drawContext = scope.t1()
                    val previousSize = drawContext.d()
                    drawContext.a().o()
                    // The finally block passes previousSize to Ca.g_2.g even if drawing throws,
                    // which pairs it with the drawContext.a().o() call made before the try.
                    try {
                        drawContext.a.d(clipStart, clipTop, clipEnd, clipBottom, 0)
                        scope.L1()
                    } finally {
                        Ca.g_2.g(drawContext, previousSize)
                    }
                } else {
                    scope.L1()
                }
                Unit
            }
            else -> {
                val connection = p1 as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                val status: W_2
                // When there is no reason phrase, the code is looked up in the W_2.n table; a code
                // missing from the table gets the text "Unknown Status Code".
                if (responseMessage != null) {
                    status = W_2(responseCode, responseMessage)
                } else {
                    val knownStatus = W_2.n.get(responseCode) as W_2?
                    status = knownStatus ?: W_2(responseCode, "Unknown Status Code")
                }
                val context = first as CoroutineContext

                val content: Any
                // A response whose code equals W_2.h.a or W_2.d.a reads no stream and gets an
                // empty channel.
                if (CollectionUtils.collectionOf(W_2.h.a, W_2.d.a).contains(responseCode)) {
                    content = ByteReadChannel.Empty
                } else {
                    var stream: BufferedInputStream? = null
                    // HttpURLConnection throws an IOException from inputStream on error statuses,
                    // and the code then falls back to errorStream. Streams that are already
                    // buffered are reused, others get an 8192-byte buffer, and if neither stream
                    // exists the content is empty.
                    try {
                        val inputStream = connection.inputStream
                        if (inputStream != null) {
                            stream = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8192)
                        }
                    } catch (e: IOException) {
                        val errorStream = connection.errorStream
                        if (errorStream != null) {
                            stream = if (errorStream is BufferedInputStream) errorStream else BufferedInputStream(errorStream, 8192)
                        }
                    }
                    content = if (stream != null) {
                        Zg.e_2(Bi.b_2(stream), context)
                    } else {
                        ByteReadChannel.Empty
                    }
                }

                val headerFields = connection.headerFields
                val loweredHeaders = LinkedHashMap<String, List<String>>(D_2.I(headerFields.size))
                // Keys are lowercased with the default locale and the null key becomes ""; keys
                // that differ only in case collapse, with the later entry winning. Names for which
                // bi.t_2.Y returns true are then dropped.
                for (entry in headerFields.entries) {
                    val key: String? = entry.key
                    val name = if (key != null) key.lowercase(Locale.getDefault()) else ""
                    loweredHeaders.put(name, entry.value)
                }
                val namedHeaders = LinkedHashMap<String, List<String>>()
                for (entry in loweredHeaders.entries) {
                    if (!bi.t_2.Y(entry.key)) {
                        namedHeaders.put(entry.key, entry.value)
                    }
                }
                val headers = L_2(namedHeaders)

                // When this lookup on the request data yields a Cg.k_2, its a() result replaces
                // the stream content as the response body.
                val adapter = (second as Cg.e_2).f.b(Cg.f_2.a) as Cg.k_2?
                val responseBody = adapter?.a() ?: content

                Cg.h_2(status, third as GMTDate, headers, V_2.f, responseBody, context)
            }
        }
    }
}
