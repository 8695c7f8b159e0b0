/*
 * Collects static helpers for pointer offsets, streams, text case, parsing, random ranges, pagers
 * and views, plus an instance side whose behaviour depends on an integer kind. The pointer helpers
 * unpack a Long that holds two Float bit patterns (x in the high 32 bits, y in the low 32). They
 * keep only the tracked axis and zero the other half, then hand the result to ComposeResult or a
 * RangeState. mergeOffsetForAxis builds on offsetForAxis, and applyMeasuredSize repeats the same
 * projection after smoothing. The companion holds five preset instances with kinds 14 to 18, whose
 * get() reads a value chosen by kind. Instances also log WebView startup outcomes and rethrow
 * handled failures.
 */
package app.paywall

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.Modifier
import androidx.webkit.WebViewStartUpResult
import app.billing.DeferredValue
import body.EmptyBody
import brush.Brush
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.m2
import com.google.android.gms.internal.measurement.n2_2
import com.revenuecat.purchases.p_2
import conversion.ConversionException
import conversion.ConvertedCheck
import app.serialization.DeserializingFlow
import coroutines.CancellableContinuation
import coroutines.CompletionStates
import coroutines.ExceptionResult
import coroutines.PosterLoadTask
import coroutines.internal.ShutdownException
import decoding.ComposableContent
import draw.DrawModifiers
import factories.ValueProvider
import failures.FailureHandler
import failures.HandledFailure
import flags.FlagSupplier
import app.navigation.ServiceRegistry
import flows.ListFlow
import geometry.ComposeResult
import app.ui.Orientation
import http.ContentCharsets
import app.ui.dispatch.ResponseBodyUtils
import http.SampleCursor
import input.RangeState
import invocation.LifecycleOwnerKt
import io.ktor.client.request.HttpRequest
import io.ktor.utils.io.i_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.random.Random
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import lexer.ByteTable
import pager.PagerState
import pointer.AxisInfo
import pointer.PressInteraction
import providers.ValueSource
import app.http.HttpResponse
import sampling.MeasureWindow
import scopes.AnimationVectors
import shape.ShapePath
import streams.FlowAwaiter
import streams.Source
import app.interaction.StringSearch
import tracking.TrackerHolder
import typeinfo.TypeInfo
import views.HostView
import webview.StartUpCallback
import webview.StartUpError

/**
 * kind selects the branch get() takes: 14 to 17 each have their own branch, and every other value,
 * including the 11 set by the secondary constructor, reaches the else branch.
 */
class PaywallUtils(@JvmField val kind: Int) : ValueSource, FlagSupplier, StartUpCallback, ValueProvider, FailureHandler {

    /**
     * Both arguments are ignored; every instance built this way has kind 11.
     */
    constructor(value: DeferredValue, purchases: p_2) : this(11)

    companion object {
        // Each preset's kind picks one branch of get(): 14, 15, 16 and 17 have their own branches,
        // and 18 reaches the else branch.
        @JvmField
        val flagSource = PaywallUtils(14)
        @JvmField
        val firstProvider = PaywallUtils(15)
        @JvmField
        val secondProvider = PaywallUtils(16)
        @JvmField
        val thirdProvider = PaywallUtils(17)
        @JvmField
        val fallbackProvider = PaywallUtils(18)

        // Projects both the current offset (through offsetForAxis) and press.previousOffset onto
        // the tracked axis, then adds them with ComposeResult.add. When orientation is null, or
        // axis.axis is neither 1 nor 2, previousOffset is used unchanged. A cancelled press
        // returns 0 unless keepCancelled is true.
        @JvmStatic
        fun mergeOffsetForAxis(press: PressInteraction, orientation: Orientation?, axis: AxisInfo, keepCancelled: Boolean): Long {
            var previous = press.previousOffset
            if (orientation != null && (axis.axis == 1 || axis.axis == 2)) {
                val value = if (axis.axis == 1) {
                    Float.fromBits((previous shr 32).toInt())
                } else {
                    Float.fromBits((previous and 0xffffffffL).toInt())
                }
                // The axis code chooses which half is read, and the orientation chooses where it
                // is written: Horizontal places the value in x with 0f in y, and any other
                // orientation places it in y with 0f in x. Example: axis 2 reading y = 5f with
                // Horizontal gives (5f, 0f).
                previous = if (orientation == Orientation.Horizontal) {
                    (value.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
                } else {
                    (value.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
                }
            }
            val merged = ComposeResult.add(offsetForAxis(press, orientation, axis), previous)
            // The cancel check runs after the sum is computed, so offsetForAxis is called on every
            // path and only the returned value differs.
            if (!keepCancelled && press.isCancelled) {
                return 0L
            }
            return merged
        }

        // Returns press.offset unchanged when orientation is null or the axis code is not 1 or 2.
        // Otherwise it reads x (axis 1) or y (axis 2) and repacks that value on the orientation's
        // axis, with the other half zero. Example: offset (3f, 7f), axis 1, Vertical gives (0f,
        // 3f).
        @JvmStatic
        fun offsetForAxis(press: PressInteraction, orientation: Orientation?, axis: AxisInfo): Long {
            if (orientation == null) {
                return press.offset
            }
            val value = when (axis.axis) {
                1 -> Float.fromBits((press.offset shr 32).toInt())
                2 -> Float.fromBits((press.offset and 0xffffffffL).toInt())
                else -> return press.offset
            }
            return if (orientation == Orientation.Horizontal) {
                (value.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (0xffffffffL and value.toRawBits().toLong())
            }
        }

        // The buffer is presized to the larger of 8192 and stream.available(), which is only an
        // estimate. Copying then continues until end of stream, and the stream is left open.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream(maxOf(8192, stream.available()))
            copyStream(stream, output, 8192)
            return output.toByteArray()
        }

        // When isActive is false the value is dropped without error, so a continuation that is no
        // longer active is never resumed.
        @JvmStatic
        fun resumeIfActive(continuation: CancellableContinuation<Any?>, value: Any?) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(value))
            }
        }

        // Like resumeIfActive, an inactive continuation is left alone and the exception is
        // discarded.
        @JvmStatic
        fun resumeWithException(continuation: CancellableContinuation<Any?>, exception: Exception) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(exception))
            }
        }

        // A missing service, or one that is not an AccessibilityManager, counts as off instead of
        // throwing.
        @JvmStatic
        fun isTouchExplorationOn(view: View): Boolean {
            val manager = view.context.getSystemService("accessibility") as? AccessibilityManager
            return manager?.isTouchExplorationEnabled == true
        }

        // Runs the block directly in the caller's frame and completes the scope with its outcome.
        @JvmStatic
        fun awaitAndComplete(scope: AnimationVectors, alwaysThrow: Boolean, receiver: AnimationVectors, block: Function2<Any?, Any?, Any?>?): Any? {
            var result: Any?
            try {
                if (false) {
                    throw NullPointerException()
                }
                if (block == null) {
                    result = LifecycleOwnerKt.startDirect(block, receiver, scope)
                } else {
                    result = block.invoke(receiver, scope)
                }
            } catch (e: PosterLoadTask) {
                val cause = e.failure
                scope.completeWith(ExceptionResult(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other throwable becomes an ExceptionResult and goes through the normal
                // completion path.
                result = ExceptionResult(e, false)
            }
            val suspended = COROUTINE_SUSPENDED
            // When the block suspended, the scope is not completed here and COROUTINE_SUSPENDED
            // goes back to the caller.
            if (result !== suspended) {
                val state = scope.tryComplete(result)
                // waitingChildren means the scope cannot finish yet, so the method also reports
                // suspension.
                if (state !== CompletionStates.waitingChildren) {
                    scope.afterCompletion()
                    if (state is ExceptionResult) {
                        // With alwaysThrow false, a ShutdownException raised by this same scope is
                        // not treated as the scope's failure. The block's own result is returned,
                        // or its own exception rethrown, instead.
                        if (!alwaysThrow) {
                            val cause = state.cause
                            if (cause is ShutdownException && cause.coroutine === scope) {
                                if (result is ExceptionResult) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        // Every other exceptional final state is thrown as its cause.
                        throw state.cause
                    }
                    // A normal final state is unboxed before it is returned.
                    result = CompletionStates.unbox(state)
                    return result
                }
            }
            return suspended
        }

        // First scans for the first char whose lowercase form differs; if none is found, the same
        // string instance is returned without allocating. Otherwise the unchanged prefix is copied
        // and the rest is converted: ASCII A to Z gain 32, other ASCII is kept, and non-ASCII goes
        // through lowercaseChar. Example: "abC" stops at index 2, copies "ab", then appends 'c'.
        @JvmStatic
        fun toLowerCaseFast(s: String): String {
            val length = s.length
            var index = 0
            while (true) {
                if (index >= length) {
                    index = -1
                    break
                }
                val charAt = s[index]
                val lower = if (charAt in 'A'..'Z') {
                    charAt + 32
                } else if (charAt >= '\u0000' && charAt < '\u0080') {
                    charAt
                } else {
                    charAt.lowercaseChar()
                }
                if (lower != charAt) {
                    break
                }
                index++
            }
            if (index == -1) {
                return s
            }
            val builder = StringBuilder(s.length)
            builder.append(s, 0, index)
            // The conversion loop runs from the first changed index up to and including the
            // position StringSearch.lastIndex returns.
            val last = StringSearch.lastIndex(s)
            if (index <= last) {
                while (true) {
                    var charAt = s[index]
                    if (charAt in 'A'..'Z') {
                        charAt += 32
                    } else if (charAt < '\u0000' || charAt >= '\u0080') {
                        charAt = charAt.lowercaseChar()
                    }
                    builder.append(charAt)
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
            return builder.toString()
        }

        // Mirrors toLowerCaseFast: ASCII a to z lose 32, other ASCII is kept and non-ASCII uses
        // uppercaseChar. A string with nothing to change is returned as the same instance.
        @JvmStatic
        fun toUpperCaseFast(s: String): String {
            val length = s.length
            var index = 0
            while (true) {
                if (index >= length) {
                    index = -1
                    break
                }
                val charAt = s[index]
                val upper = if (charAt in 'a'..'z') {
                    charAt - 32
                } else if (charAt >= '\u0000' && charAt < '\u0080') {
                    charAt
                } else {
                    charAt.uppercaseChar()
                }
                if (upper != charAt) {
                    break
                }
                index++
            }
            if (index == -1) {
                return s
            }
            val builder = StringBuilder(s.length)
            builder.append(s, 0, index)
            val last = StringSearch.lastIndex(s)
            if (index <= last) {
                while (true) {
                    var charAt = s[index]
                    if (charAt in 'a'..'z') {
                        charAt -= 32
                    } else if (charAt < '\u0000' || charAt >= '\u0080') {
                        charAt = charAt.uppercaseChar()
                    }
                    builder.append(charAt)
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
            return builder.toString()
        }

        // Turns a token class code into a readable phrase. Code 3, and every code not listed
        // (including 0), reports "valid token".
        @JvmStatic
        fun describeToken(token: Byte): String {
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        // Computes a smoothed position for the press, combines it with delta through
        // ComposeResult.combine, and stores it in the holder's RangeState under press.id. While
        // the press is neither snapped nor dragging, it joins a window of up to three samples, and
        // the mean x and y replace the raw offset. The position is then projected like
        // offsetForAxis, except that with a non-null orientation an unknown axis code stores it
        // unprojected.
        @JvmStatic
        fun applyMeasuredSize(holder: TrackerHolder, press: PressInteraction, orientation: Orientation?, axis: AxisInfo, cursor: SampleCursor, delta: Long) {
            var sx = Float.fromBits((press.offset shr 32).toInt())
            var sy = Float.fromBits((press.offset and 0xffffffffL).toInt())
            val dragging = isDragging(press)
            val window = cursor.source as MeasureWindow
            // A dragging press empties the window and resets the cursor, so the next press starts
            // a fresh average; the dragging press itself is not sampled.
            if (dragging) {
                cursor.position = 0
                window.clear()
            }
            if (!isSnapped(press) && !isDragging(press)) {
                // Keeps the last three samples and averages them.
                if (window.size == 3) {
                    // Once the window holds three samples, the slot at cursor.position is
                    // overwritten and the cursor advances, so the window acts as a ring. Before
                    // that, samples are appended and the cursor stays at 0.
                    window.set(cursor.position++, press)
                } else {
                    window.add(press)
                }
                // Wraps the ring cursor back to slot 0 after slot 2, so samples d and e replace
                // slots 0 and 1 in turn.
                if (cursor.position == 3) {
                    cursor.position = 0
                }
                val items = window.items
                val n = window.size
                var sum = 0f
                for (i in 0 until n) {
                    sum += Float.fromBits(((items[i] as PressInteraction).offset shr 32).toInt())
                }
                // n is at least 1 because a sample was just stored. Example: x offsets 2, 4 and 9
                // give sx = 5.
                sx = sum / n
                var sumY = 0f
                for (i in 0 until window.size) {
                    sumY += Float.fromBits(((items[i] as PressInteraction).offset and 0xffffffffL).toInt())
                }
                sy = sumY / window.size
            }
            // Packs the averaged or raw x and y back into the same two-Float layout before
            // projection.
            var packed = (sx.toRawBits().toLong() shl 32) or (sy.toRawBits().toLong() and 0xffffffffL)
            if (orientation != null) {
                val axisValue = axis.axis
                val value: Float
                if (axisValue == 1) {
                    value = Float.fromBits((packed shr 32).toInt())
                } else {
                    // With a non-null orientation, an axis code other than 1 or 2 stores the
                    // unprojected position and returns early.
                    if (axisValue != 2) {
                        val combined = ComposeResult.combine(packed, delta)
                        (holder.state as RangeState).update(press.id, combined)
                        return
                    }
                    value = Float.fromBits((packed and 0xffffffffL).toInt())
                }
                packed = if (orientation == Orientation.Horizontal) {
                    (value.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
                } else {
                    (0.0f.toRawBits().toLong() shl 32) or (0xffffffffL and value.toRawBits().toLong())
                }
            }
            val combined = ComposeResult.combine(packed, delta)
            (holder.state as RangeState).update(press.id, combined)
        }

        // True only when pressed and not released; isDragging covers the opposite pair, so a press
        // whose two flags are equal is neither snapped nor dragging.
        @JvmStatic
        fun isSnapped(press: PressInteraction): Boolean {
            return press.isPressed && !press.isReleased
        }

        // Prefers the charset from the response's content type and falls back to the given charset
        // when there is no content type or no charset in it. The body is received as a Source,
        // with a null KType if typeOf throws, and decoded with a fresh decoder.
        @JvmStatic
        suspend fun readTextBody(response: HttpResponse, charset: Charset): Any? {
            val contentType = ResponseBodyUtils.contentType(response)
            val declared = if (contentType != null) ContentCharsets.charset(contentType) else null
            val decoder: CharsetDecoder = (declared ?: charset).newDecoder()
            val headers = response.headers
            val sourceClass = Source::class
            val type: KType? = try {
                typeOf<Source>()
            } catch (error: Throwable) {
                null
            }
            val body = headers.receive(TypeInfo(sourceClass, type))
            val source = body as Source
            return ComposableContent.decode(decoder, source)
        }

        // The closing ')' marks until as excluded from the range.
        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String {
            return "Random range is empty: [" + from + ", " + until + ")."
        }

        @JvmStatic
        fun isDragging(press: PressInteraction): Boolean {
            return !press.isPressed && press.isReleased
        }

        // Only chars below '~' are looked up in ByteTable.tokenClasses; '~' and everything above
        // map to 0, which describeToken reports as "valid token".
        @JvmStatic
        fun charToByte(c: Char): Byte {
            if (c < '~') {
                return ByteTable.tokenClasses[c.code]
            }
            return 0
        }

        // Caps input at 10000 chars before parsing. The message shows only the first 30 chars,
        // which always exist because the string is longer than 10000.
        @JvmStatic
        fun checkNumberLength(s: String) {
            if (s.length > 10000) {
                throw NumberFormatException("Number string too large: " + s.substring(0, 30) + "...")
            }
        }

        // Reads until read returns a negative value, writing each chunk and summing the byte
        // count; a read of 0 bytes writes nothing and the loop goes on. Neither stream is closed
        // or flushed here.
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var read = input.read(buffer)
            var total = 0L
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        // Runs the deserializing flow over the converters in list and takes the first result that
        // passes ConvertedCheck. With no result, the channel itself is returned when channel.h()
        // is false. Otherwise a nullable target type yields EmptyBody.instance, while a
        // non-nullable or unknown type throws ConversionException.
        @JvmStatic
        suspend fun convertBody(list: ArrayList<Any?>, channel: i_2, typeInfo: TypeInfo, charset: Charset): Any? {
            val result = FlowAwaiter.firstMatching(
                DeserializingFlow(ListFlow(list), charset, typeInfo, channel),
                ConvertedCheck(channel, null)
            )
            if (result == null) {
                if (!channel.h()) {
                    return channel
                }
                val type = typeInfo.kotlinType
                if (type == null || !type.isMarkedNullable) {
                    val message = "No suitable converter found for " + typeInfo
                    throw ConversionException(message, null)
                }
                return EmptyBody.instance
            }
            return result
        }

        // Horizontal layouts read x from the high 32 bits of offsetPacked; any other orientation
        // reads y from the low 32 bits.
        @JvmStatic
        fun getMainAxisValue(pager: PagerState): Float {
            if (pager.layoutInfo().orientation == Orientation.Horizontal) {
                return Float.fromBits((pager.offsetPacked shr 32).toInt())
            }
            return Float.fromBits((pager.offsetPacked and 0xffffffffL).toInt())
        }

        // Fast cube root: a bit-level first guess refined by two Newton steps.
        @JvmStatic
        fun cubeRootApprox(value: Float): Float {
            val approx = Float.fromBits((((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt()) + 709952852)
            // Each step computes x - (x - v / x²) / 3, the Newton update for x³ = v, with
            // 0.33333334f as the float nearest 1/3.
            val refined = approx - (approx - value / (approx * approx)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        // Returns the index of the first '\n' at or after start, or the length when there is none;
        // a start at or past the end returns the length. Example: "ab\ncd" from 0 gives 2.
        @JvmStatic
        fun indexOfNewlineForward(start: Int, sequence: CharSequence): Int {
            var index = start
            val length = sequence.length
            while (index < length) {
                if (sequence[index] == '\n') {
                    return index
                }
                index++
            }
            return sequence.length
        }

        // Returns the index just after the nearest '\n' before start, which is where that line
        // begins, or 0. Example: "ab\ncd" from 4 checks index 3, then index 2, finds '\n' and
        // returns 3.
        @JvmStatic
        fun indexOfNewlineBackward(start: Int, sequence: CharSequence): Int {
            var index = start
            while (index > 0) {
                if (sequence[index - 1] == '\n') {
                    return index
                }
                index--
            }
            return 0
        }

        // The top-left corner comes from getLocationOnScreen; right and bottom add the view's
        // width and height to it.
        @JvmStatic
        fun screenBounds(view: HostView): Rect {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            return Rect(left, top, view.width + left, view.height + top)
        }

        @JvmStatic
        fun halfWidth(view: View): Float {
            return view.width / 2.0f
        }

        @JvmStatic
        fun getHttpRequest(response: HttpResponse): HttpRequest {
            return response.headers.request()
        }

        // Keeps the five bits starting at shift, giving 0 to 31. Example: 108 (0b1101100) with
        // shift 2 gives 0b11011 = 27.
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        // The sign comes from the negated velocity when isInverted() holds, and otherwise from the
        // pager's main-axis offset. Exactly 0 counts as not forward. The result is true when
        // forward and reverseLayout are equal.
        @JvmStatic
        fun shouldSnapBack(pager: PagerState, velocity: Float): Boolean {
            val reversed = pager.layoutInfo().reverseLayout
            val forward = (if (pager.isInverted()) -velocity else getMainAxisValue(pager)) > 0.0f
            return forward && reversed || !forward && !reversed
        }

        // A fraction of 0 gives start and 1 gives stop; values outside 0 to 1 extrapolate.
        // Example: lerp(10, 20, 0.25) = 12.5.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        // The scaled difference is rounded to the nearest int, with halves rounding up. Example:
        // lerpInt(0.5f, 0, 5) = 0 + round(2.5) = 3; the argument order differs from lerp.
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        // nextInt(from, until) excludes until, so the inclusive last is raised by one. When last
        // is Int.MAX_VALUE, the bounds shift down one and 1 is added back. Example: 5..MAX_VALUE
        // draws from 4 until MAX_VALUE, then adds 1. A range spanning all ints uses plain
        // nextInt(). An empty range throws.
        @JvmStatic
        fun Random.Default.randomIntInRange(range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: " + range)
            }
            var from = range.first
            var last = range.last
            if (last < Int.MAX_VALUE) {
                last++
                return nextInt(from, last)
            }
            if (from > Int.MIN_VALUE) {
                from--
                return nextInt(from, last) + 1
            }
            return nextInt()
        }

        // Same bound handling as randomIntInRange, with Long.MAX_VALUE and Long.MIN_VALUE as the
        // edges and plain nextLong() for the full range.
        @JvmStatic
        fun Random.Default.randomLongInRange(range: LongRange): Long {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: " + range)
            }
            val last = range.last
            val from = range.first
            if (last < Long.MAX_VALUE) {
                return nextLong(from, last + 1L)
            }
            if (from > Long.MIN_VALUE) {
                return nextLong(from - 1L, last) + 1L
            }
            return nextLong()
        }

        @JvmStatic
        fun drawBehindColor(modifier: Modifier, color: Brush): Modifier {
            val graphics = androidx.compose.ui.graphics.e_2.a
            return DrawModifiers.drawBehind(modifier, ColorDrawer(0, graphics, color))
        }

        // Rejects strings longer than 10000 chars before BigDecimal parses them, then rejects any
        // scale whose magnitude is 10000 or more, such as "1e-10000" with scale 10000. Widening
        // the scale to Long before abs means Int.MIN_VALUE still yields a positive magnitude.
        // Malformed text throws NumberFormatException from the constructor.
        @JvmStatic
        fun parseBigDecimal(s: String): BigDecimal {
            checkNumberLength(s)
            val decimal = BigDecimal(s)
            if (Math.abs(decimal.scale().toLong()) >= 10000L) {
                throw NumberFormatException("Number has unsupported scale: " + s)
            }
            return decimal
        }
    }

    /**
     * Never returns normally; the failure is rethrown to the caller.
     */
    override fun handle(failure: HandledFailure): Any? {
        throw failure
    }

    /**
     * Logs a warning under the tag "[Purchases]"; an error that is not a StartUpError makes the
     * cast throw ClassCastException.
     */
    override fun onError(error: Throwable) {
        val message = "Paywalls V2 WebView startup failed: " + (error as StartUpError)
        Log.w("[Purchases]", message)
    }

    /**
     * Reports UI-thread startup time as whole milliseconds (toLong truncates), or "not reported"
     * when the result gives null, at debug level.
     */
    override fun onResult(value: Any?) {
        val result = value as WebViewStartUpResult
        val totalTimeInUiThreadMillis: Number? = result.totalTimeInUiThreadMillis
        val uiTime: String = if (totalTimeInUiThreadMillis == null) {
            "not reported"
        } else {
            totalTimeInUiThreadMillis.toLong().toString() + " ms"
        }
        val message = "Paywalls V2 WebView startup complete (UI thread time: " + uiTime + ")."
        Log.d("[Purchases]", message)
    }

    fun drawPlaceholder(path: ShapePath, x: Float, y: Float) {
        throw NullPointerException()
    }

    // Flag value chosen by this instance's kind.
    override fun get(): Any? {
        // Kinds 14 to 17 each have their own branch, and 18, 11 and any other kind take the else
        // branch. get() keeps no state of its own, so every call reads its source again.
        return when (kind) {
            14 -> {
                val enabled = (m2.b.a.a as n2_2).zza()
                enabled
            }
            15 -> {
                val services = ServiceRegistry.all
                c2.b.get().f0()
            }
            16 -> {
                val services = ServiceRegistry.all
                O2_2.b.get().zzb()
            }
            17 -> {
                val services = ServiceRegistry.all
                c2.b.get().E()
            }
            else -> {
                val services = ServiceRegistry.all
                c2.b.get().zza()
            }
        }
    }
}
