/*
 * Collects unrelated static helpers in one companion object, next to a small class whose integer
 * kind chooses what its zza call returns. The helpers cover a background executor created on first
 * use, and a Compose countdown that ticks once a second while the lifecycle is started. They also
 * keep a key-to-scope map that stores one scope directly and switches to a set for more, and split
 * URIs into a ParsedUri with percent-decoding, which the path helpers read back. The rest build
 * JSON path strings, copy bytes from a ktor channel, parse font-family XML, and check arguments
 * and Optionals. parseUri sizes one scratch buffer that percentDecode reuses, filePath builds on
 * pathSegments, and the three scope-map functions rely on each other's single-or-set value shape.
 */
package app.util

import app.navigation.H_2
import dramerex.gn1
import android.app.Activity
import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.media.ParsedUri
import app.services.ConfigHolder
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.play_billing.A1_2
import com.google.android.gms.internal.play_billing.B1_2
import countdown.CountdownRemaining
import countdown.CountdownState
import files.FileLocation
import coroutines.internal.y0_2
import typeinfo.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.io.InternalIoApi
import kotlinx.io.readTo
import ma.b_2
import ma.e_2
import Nc.O_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import r.I_2
import Tc.r_2
import ug.c_2
import ui.format.FontEntry
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.util.Date
import java.util.Optional
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.reflect.KClass

/**
 * Each instance answers zza according to its kind, and the companion holds four fixed instances
 * alongside all the static helpers.
 */
class SdkUtilities(@JvmField val kind: Int) : H_2, B1_2 {

    /**
     * Always throws, so any caller that reaches it fails with IllegalStateException.
     */
    override fun a(type: Class<*>?): A1_2 = throw IllegalStateException("This should never be called.")

    /**
     * Reports false for every type, including null.
     */
    override fun b(type: Class<*>?): Boolean = false

    /**
     * Kinds 10, 11 and 12 each read one value from c2.b.get(), converting the first and third to
     * Int; kind 13 and any other kind fall through to the else branch.
     */
    override fun zza(): Any? = when (kind) {
        10 -> c2.b.get().n().toInt()
        11 -> c2.b.get().o0()
        12 -> c2.b.get().v().toInt()
        else -> (q3_2.b.a.a as r3_2).zza()
    }

    companion object {

        @JvmField
        var backgroundExecutorService: ExecutorService? = null

        /**
         * Volatile, so a value written by one thread is seen by readers on other threads without
         * locking.
         */
        @JvmField
        @Volatile
        var sharedConfig: ConfigHolder? = null

        /**
         * The four shared instances differ only in kind (10, 11, 12 and 13), and the last one
         * takes the else branch of zza.
         */
        @JvmField
        val INT_FLAG = SdkUtilities(10)

        @JvmField
        val VALUE_FLAG = SdkUtilities(11)

        @JvmField
        val OTHER_INT_FLAG = SdkUtilities(12)

        @JvmField
        val DELEGATE_FLAG = SdkUtilities(13)

        @JvmStatic
        val backgroundExecutor: Executor
            /**
             * Synchronized so that two threads calling this first cannot each create an executor;
             * the first call builds one single-thread executor and later calls reuse it.
             */
            @Synchronized get() {
                // A value already placed in the public backgroundExecutorService field is returned
                // instead of creating a new one.
                val executor = backgroundExecutorService
                    ?: Executors.newSingleThreadExecutor { runnable ->
                        Thread(runnable, "ExoPlayer:BackgroundExecutor")
                    }.also { backgroundExecutorService = it }
                return executor
            }

        @JvmStatic
        @Composable
        fun rememberCountdown(targetDate: Date): CountdownState {
            // Milliseconds left, captured once per targetDate so that recomposition does not
            // recompute the starting value.
            val now = remember(targetDate) { targetDate.time - Date().time }
            val state = remember(targetDate) {
                mutableStateOf(
                    if (now <= 0L) {
                        CountdownRemaining.EXPIRED
                    } else {
                        // Worked example: 90,061,000 ms gives 90,061 s, which splits into 1 day, 1
                        // hour, 1 minute and 1 second. With under one second left this yields all
                        // zeros rather than EXPIRED until the loop runs.
                        val totalSeconds = maxOf(0L, now / 1_000)
                        CountdownRemaining(
                            days = (totalSeconds / 86_400).toInt(),
                            hours = ((totalSeconds % 86_400) / 3_600).toInt(),
                            minutes = ((totalSeconds % 3_600) / 60).toInt(),
                            seconds = (totalSeconds % 60).toInt(),
                        )
                    },
                )
            }
            // Set false once the countdown expires, which ends the loop for good; a lifecycle
            // restart then re-enters the block, which exits at once.
            val isActive = remember(targetDate) { mutableStateOf(true) }
            val lifecycleOwner = LocalLifecycleOwner.current
            LaunchedEffect(targetDate) {
                // The block runs only while the lifecycle is at least STARTED, is cancelled when
                // it drops below that and runs again on return, so the timer never ticks while
                // stopped.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (isActive.value) {
                        // Recomputed from the clock on each pass rather than decremented, so a
                        // paused lifecycle or a late tick still shows the true time left.
                        val totalSeconds = maxOf(0L, (targetDate.time - Date().time) / 1_000)
                        if (totalSeconds == 0L) {
                            state.value = CountdownRemaining.EXPIRED
                            isActive.value = false
                        } else {
                            state.value = CountdownRemaining(
                                days = (totalSeconds / 86_400).toInt(),
                                hours = ((totalSeconds % 86_400) / 3_600).toInt(),
                                minutes = ((totalSeconds % 3_600) / 60).toInt(),
                                seconds = (totalSeconds % 60).toInt(),
                            )
                            // The wait happens only in the non-expired branch; after expiry the
                            // loop condition is false and no further delay occurs.
                            delay(1_000)
                        }
                    }
                }
            }
            // Reading state.value here makes the calling composable recompose on each tick;
            // isComplete is true only for EXPIRED itself, not for an all-zero remaining value.
            return CountdownState(
                remaining = state.value,
                isComplete = state.value == CountdownRemaining.EXPIRED,
            )
        }

        /** Removes [scope] under [key]; a key whose scope set becomes empty is dropped. */
        @JvmStatic
        fun removeScopeForKey(map: MutableScatterMap<Any, Any>, key: Any, scope: Any): Boolean {
            // Each value is either a single scope stored directly or a MutableScatterSet of
            // scopes, as built by addScope; a missing key returns false.
            val value = map[key] ?: return false
            if (value is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = value as MutableScatterSet<Any>
                val removed = set.remove(scope)
                // A set emptied by this removal takes its key with it, while a set left with one
                // scope stays a set.
                if (removed && set.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            // A single stored scope is compared with == here, whereas addScope and removeScope
            // compare single values by identity.
            if (value == scope) {
                map.remove(key)
                return true
            }
            return false
        }

        /** Removes [scope] under every key, dropping keys left without scopes. */
        @JvmStatic
        fun removeScope(map: MutableScatterMap<Any, Any>, scope: Any) {
            // removeIf drops each entry for which the lambda returns true, so a key goes when its
            // set becomes empty or its single value is this exact scope instance.
            map.removeIf { _, value ->
                if (value is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val set = value as MutableScatterSet<Any>
                    // Removing a scope the set lacks changes nothing, but a set that is already
                    // empty is still dropped.
                    set.remove(scope)
                    set.isEmpty()
                } else {
                    value === scope
                }
            }
        }

        /** Adds [scope] under [key], turning a single scope into a set when a second one arrives. */
        @JvmStatic
        fun addScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any) {
            // compute stores whatever the lambda returns, so each branch yields the value to keep
            // under key.
            map.compute(key) { _, value ->
                when (value) {
                    // The first scope for a key is stored alone, without a set.
                    null -> scope
                    is MutableScatterSet<*> -> {
                        // The set ignores a scope it already holds, so adding the same scope twice
                        // leaves one entry.
                        @Suppress("UNCHECKED_CAST")
                        (value as MutableScatterSet<Any>).add(scope)
                        value
                    }
                    else -> if (value !== scope) {
                        // A second, different instance turns the single value into a set holding
                        // both; adding the same instance again keeps the single value.
                        val set = MutableScatterSet<Any>()
                        set.add(value)
                        set.add(scope)
                        set
                    } else {
                        value
                    }
                }
            }
        }

        /** Splits [data] into scheme, authority and path, percent-decoding each part. */
        @JvmStatic
        fun parseUri(data: String): ParsedUri {
            // Input that uses the platform separator is rewritten to '/' first, but the '//' check
            // below still reads the unmodified data.
            val separator = FileLocation.SEPARATOR
            val normalized = if (separator != "/") data.replace(separator, "/") else data
            // schemeOpen stays true until a '/' or a '://' shows that no scheme can begin. Each
            // start index is -1 until its marker is seen, and the query and fragment starts point
            // just past '?' and '#'.
            var schemeOpen = true
            var fragmentStart = -1
            var pathStart = -1
            var queryStart = -1
            var authorityStart = -1
            var schemeEnd = -1
            var index = 0
            while (index < normalized.length) {
                when (normalized[index]) {
                    '#' -> if (fragmentStart == -1) {
                        fragmentStart = index + 1
                    }
                    '/' -> if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                        // The first '/' before any '?' or '#' starts the path; with no authority
                        // yet the path takes the whole prefix from 0, so 'a/b' gives path 'a/b'
                        // and no scheme.
                        pathStart = if (authorityStart == -1) 0 else index
                        schemeOpen = false
                    }
                    ':' -> if (schemeOpen && queryStart == -1 && fragmentStart == -1) {
                        // A ':' followed by '//' marks a scheme and an authority. Setting index to
                        // the second slash, plus the loop's increment, skips both slashes so that
                        // they never start the path.
                        val secondSlash = index + 2
                        if (secondSlash < data.length && data[index + 1] == '/' && data[secondSlash] == '/') {
                            authorityStart = index + 3
                            schemeOpen = false
                            schemeEnd = index
                            index = secondSlash
                        } else if (normalized == data) {
                            // A ':' without '//' (only when nothing was rewritten) ends the scheme
                            // and starts the path right after it. The authority starts at the same
                            // place and so comes out empty: 'x:y' gives scheme 'x', authority ''
                            // and path 'y'.
                            pathStart = index + 1
                            schemeEnd = index
                            index = pathStart
                            authorityStart = index
                        }
                    }
                    '?' -> if (queryStart == -1 && fragmentStart == -1) {
                        queryStart = index + 1
                    }
                }
                index++
            }
            // Each part ends one character before the next marker: the query stops before '#', the
            // path before '?' or '#', and an absent marker falls back to the full length.
            val queryEnd = minOf(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
            val pathEnd = minOf(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
            val scheme: String?
            val authority: String?
            if (authorityStart != -1) {
                scheme = normalized.substring(0, schemeEnd)
                authority = normalized.substring(
                    authorityStart,
                    minOf(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd),
                )
            } else {
                authority = null
                scheme = null
            }
            val path = if (pathStart != -1) normalized.substring(pathStart, pathEnd) else null
            val query = if (queryStart != -1) normalized.substring(queryStart, queryEnd) else null
            val fragment = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null
            // longest sizes one scratch buffer shared by every decode. percentDecode writes bytes
            // only while each stored byte is at least two positions behind its input after an
            // escape, so longest − 2 bytes is enough.
            val longest = maxOf(
                scheme?.length ?: 0,
                authority?.length ?: 0,
                path?.length ?: 0,
                query?.length ?: 0,
                fragment?.length ?: 0,
            )
            val bytes = ByteArray(maxOf(0, longest - 2))
            val decodedScheme = scheme?.let { percentDecode(it, bytes) }
            val decodedAuthority = authority?.let { percentDecode(it, bytes) }
            val decodedPath = path?.let { percentDecode(it, bytes) }
            // Query and fragment are decoded as well, but not kept.
            query?.let { percentDecode(it, bytes) }
            fragment?.let { percentDecode(it, bytes) }
            // Only scheme, authority and path are passed on, in decoded form; the stored string
            // keeps its escapes.
            return ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath)
        }

        /**
         * Adding 0.5 before truncation rounds to the nearest pixel for non-negative results, e.g.
         * 3 dp at density 1.5 is 4.5 + 0.5 = 5 px.
         */
        @JvmStatic
        fun dpToPx(activity: Activity, dp: Int): Int =
            (dp * activity.resources.displayMetrics.density + 0.5f).toInt()

        /**
         * Converts the configuration's screen height in dp, with the same rounding.
         */
        @JvmStatic
        fun screenHeightPx(activity: Activity): Int =
            dpToPx(activity, activity.resources.configuration.screenHeightDp)

        /**
         * Right and bottom are the offset plus the width and height.
         */
        @JvmStatic
        fun rectOf(offset: Offset, size: Size): Rect =
            Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

        @JvmStatic
        fun newJob(): y0_2 = y0_2(null)

        /**
         * Builds 'file:' followed by the raw path, or just 'file:' when path is null; the path is
         * stored unescaped and the authority is null.
         */
        @JvmStatic
        fun fileUri(path: String?): ParsedUri {
            val separator = FileLocation.SEPARATOR
            val builder = StringBuilder()
            builder.append("file")
            builder.append(':')
            if (path != null) {
                builder.append(path)
            }
            return ParsedUri(builder.toString(), separator, "file", null, path)
        }

        /** Merges [source] into [destination], copying the destination first if it is not mutable. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeMaps(destination: Any?, source: Any?): gn1<Any?, Any?> {
            // Both arguments are cast unchecked, so any other type fails with ClassCastException.
            var merged = destination as gn1<Any?, Any?>
            val other = source as gn1<Any?, Any?>
            // An empty source returns destination as the same, untouched instance.
            if (!other.isEmpty()) {
                // When the a flag is false the map is replaced by the result of b(), and if that
                // result's flag is still false the merge throws UnsupportedOperationException. The
                // returned map may therefore be a new instance.
                if (!merged.a) {
                    merged = merged.b()
                }
                if (!merged.a) {
                    throw UnsupportedOperationException()
                }
                if (!other.isEmpty()) {
                    merged.putAll(other)
                }
                return merged
            }
            return merged
        }

        /** Returns the type info of the first type argument of [typeInfo]. */
        @JvmStatic
        fun elementTypeInfo(typeInfo: TypeInfo): TypeInfo {
            // Throws NullPointerException when there is no Kotlin type or the first argument is a
            // star projection, and IndexOutOfBoundsException when there are no type arguments;
            // List<String> gives String.
            val type = typeInfo.kotlinType!!
            val elementType = type.arguments[0].type!!
            // The cast fails when the argument is a type parameter rather than a class.
            val elementClass = elementType.classifier as KClass<*>
            return TypeInfo(elementClass, elementType)
        }

        @JvmStatic
        fun cancelChannel(channel: ByteReadChannel) {
            channel.cancel(IOException("Channel was cancelled"))
        }

        @JvmStatic
        fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
            // A cause that is already a CancellationException is passed through; any other cause,
            // or null, is wrapped in a new one.
            channel.cancel(
                cause as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed", cause),
            )
        }

        /**
         * A null message still throws, and the exception then has no message.
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?) {
            ensureNotNull(value, "Argument must not be null")
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /** Copies at most [limit] bytes from [channel] into [out] and returns the number of bytes copied. */
        @JvmStatic
        @OptIn(InternalAPI::class, InternalIoApi::class)
        suspend fun copyTo(channel: ByteReadChannel, out: OutputStream, limit: Long): Long {
            // A limit of 0 skips the loop and returns 0; a result below limit means the channel
            // closed first.
            require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
            var result = 0L
            while (!channel.isClosedForRead && result < limit) {
                // This suspends only when nothing is buffered. The loop ends once the channel is
                // closed for read or the limit is reached.
                if (channel.readBuffer.exhausted()) {
                    channel.awaitContent()
                }
                // The count is taken before readTo, which removes that many bytes from the buffer.
                val count = minOf(channel.readBuffer.buffer.size, limit - result)
                result += count
                channel.readBuffer.buffer.readTo(out, count)
            }
            return result
        }

        /**
         * Passes the name, configuration factory and body straight to the c_2 constructor.
         */
        @JvmStatic
        fun createClientPlugin(
            name: String?,
            createConfiguration: () -> Any,
            body: Function1<Any, Unit>?,
        ): c_2 = c_2(name, createConfiguration, body)

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = I_2.b().c(context, resId)

        @JvmStatic
        fun filePath(uri: ParsedUri): String? {
            // Segments come from pathSegments, so empty parts from repeated or trailing slashes
            // vanish; '/a//b/' becomes '/a/b'.
            val segments = pathSegments(uri)
            if (segments.isEmpty()) {
                return null
            }
            // Non-null here, because a null path gives no segments and has already returned.
            val path = uri.path!!
            val separator = uri.separator
            // A leading separator is kept, and the segments are rejoined with the URI's own
            // separator.
            val prefix = if (!path.startsWith(separator)) "" else separator
            return segments.joinToString(uri.separator, prefix)
        }

        @JvmStatic
        fun <T : Any> getOrDefault(optional: Optional<T>, defaultValue: T?): T? {
            // defaultValue may be null, so the result can be null even though the Optional itself
            // never holds null.
            if (optional.isPresent) {
                return optional.get()
            }
            return defaultValue
        }

        @JvmStatic
        fun <T : Any> getOrNull(optional: Optional<T>): T? = optional.orElse(null)

        /**
         * The g flag takes precedence over f. When both are set an error is logged and FALLBACK is
         * still returned; when neither is set the result is MAIN.
         */
        @JvmStatic
        fun originalSource(result: r_2): O_2 {
            val isFallbackUrl = result.g
            val isLoadShedder = result.f
            if (isLoadShedder && isFallbackUrl) {
                Log.e(
                    "[Purchases] - ERROR",
                    "Request to fallback URL was handled by load shedder, which should never happen. Defaulting to fallback source.",
                )
            }
            if (isFallbackUrl) {
                return O_2.FALLBACK
            }
            if (isLoadShedder) {
                return O_2.LOAD_SHEDDER
            }
            return O_2.MAIN
        }

        /**
         * Builds a JSON path from the reader's stack: codes 1 and 2 are arrays (index),
         * codes 3 to 5 are objects (name).
         */
        @JvmStatic
        fun jsonPath(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
            // Starts with '$'; stack [1, 3] with index 2 and name 'id' gives '$[2].id'. Codes
            // outside 1 to 5 add nothing, and a null name adds a bare '.'.
            val builder = StringBuilder("\$")
            for (i in 0 until stackSize) {
                when (stack[i]) {
                    1, 2 -> {
                        builder.append('[')
                        builder.append(pathIndices[i])
                        builder.append(']')
                    }
                    3, 4, 5 -> {
                        builder.append('.')
                        val name = pathNames[i]
                        if (name != null) {
                            builder.append(name)
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun pathSegments(uri: ParsedUri): List<String> {
            val path = uri.path ?: return emptyList()
            val segments = ArrayList<String>()
            // Starting at -1 makes the first segment begin at 0; each pass resumes after the
            // previous '/', and the loop ends once index reaches the path length.
            var index = -1
            while (index < path.length) {
                val start = index + 1
                var end = path.indexOf('/', start)
                if (end == -1) {
                    end = path.length
                }
                val segment = path.substring(start, end)
                // Empty pieces from leading, doubled or trailing slashes are skipped.
                if (segment.isNotEmpty()) {
                    segments.add(segment)
                }
                index = end
            }
            return segments
        }

        /** Reads the `font` entries of a font-family XML resource; returns null when there are none. */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser): FontFamily? {
            val entries = ArrayList<FontEntry>()
            // Scanning starts at the parser's current event and consumes the parser up to
            // END_DOCUMENT.
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "font") {
                    var entry: FontEntry? = null
                    // Each attribute is looked up in the app-level namespace first and the android
                    // namespace second; a font tag with no resource id in either is skipped.
                    var resId = parser.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "font", -1)
                    if (resId == -1) {
                        resId = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "font", -1)
                    }
                    if (resId != -1) {
                        var weightValue =
                            parser.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "fontWeight", -1)
                        // The weight defaults to 400 when neither namespace sets it, and an
                        // explicit -1 also leaves 400.
                        var weight = 400
                        if (weightValue == -1) {
                            weightValue = parser.getAttributeIntValue(
                                "http://schemas.android.com/apk/res/android",
                                "fontWeight",
                                400,
                            )
                        }
                        if (weightValue != -1) {
                            weight = weightValue
                        }
                        var style = parser.getAttributeValue("http://schemas.android.com/apk/res-auto", "fontStyle")
                        if (style == null) {
                            style = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "fontStyle")
                        }
                        // Only the exact value 'italic' gives style 1, which becomes FontStyle(1)
                        // below; anything else, including no attribute, gives 0.
                        entry = FontEntry(resId, weight, if (style == "italic") 1 else 0)
                    }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                eventType = parser.next()
            }
            if (entries.isEmpty()) {
                return null
            }
            // Each entry becomes a Compose Font from its resource id, weight and style, in
            // document order.
            return FontFamily(entries.map { Font(it.resId, FontWeight(it.weight), FontStyle(it.style)) })
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseKeyset(keyset: String): e_2 {
            try {
                // Only IOException is turned into GeneralSecurityException; any other exception
                // from parsing passes through unchanged.
                return e_2.i(b_2(ByteArrayInputStream(keyset.toByteArray(b_2.b))))
            } catch (e: IOException) {
                throw GeneralSecurityException("Parse keyset failed")
            }
        }

        /** Decodes `%XX` escapes in [value], using [bytes] as scratch space; returns [value] itself when nothing changed. */
        @JvmStatic
        fun percentDecode(value: String, bytes: ByteArray): String {
            val length = value.length
            var index = 0
            // An escape needs three characters, so no escape can start within the last two and the
            // '%' check runs only before limit.
            val limit = maxOf(0, length - 2)
            var size = 0
            while (true) {
                if (index >= limit) {
                    // Until something is decoded each character is copied once, so index equals
                    // size and the original string is returned; each escape then leaves size two
                    // further behind index.
                    if (index == size) {
                        return value
                    }
                    if (index >= length) {
                        // Once the input is used up the bytes are decoded as UTF-8. For 'a%20b'
                        // this copies 'a', decodes '20' to 0x20, copies 'b' and returns 'a b' from
                        // 3 bytes.
                        return bytes.decodeToString(endIndex = size)
                    }
                } else if (value[index] == '%') {
                    try {
                        // The two following characters are read as hex; if that fails, control
                        // falls through and the '%' is copied as an ordinary character.
                        bytes[size] = value.substring(index + 1, index + 3).toInt(16).toByte()
                        size++
                        index += 3
                        continue
                    } catch (e: NumberFormatException) {
                        // Not a valid escape; the '%' is copied as is.
                    }
                }
                // Each plain character is stored as the low byte of its code.
                bytes[size] = value[index].code.toByte()
                size++
                index++
            }
        }
    }
}
