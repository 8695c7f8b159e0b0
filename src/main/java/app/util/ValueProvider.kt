/*
 * Gathers unrelated helpers behind one class whose instances choose a value by their kind number,
 * plus a companion of stateless conversions and coroutine, trace, byte-search, encoding and
 * Compose utilities. Each of the five shared providers built in the companion fixes one kind from
 * 12 to 16, and zza switches on that kind to pick its source. Most companion functions stand
 * alone; the Job helpers all look the Job up with the same context key, and createTrace reads and
 * replaces the current scope held on Zb_2.c().
 */
package app.util

import B.p1_2

import D.D_2

import Ii.O_2
import Ii.P_2

import Ki.E_2

import V0.u_2

import app.navigation.H_2
import app.navigation.M_2

import B0.f_2
import B0.p_2

import ads.engine.D2_2
import ads.engine.P4_2

import dramerex.jk
import dramerex.km1
import dramerex.ut3
import dramerex.vu3

import android.graphics.Rect
import android.graphics.RectF
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.lifecycle.LiveData

import j0.I_2

import fj.B_2

import coroutines.internal.T_2
import coroutines.internal.h0_2
import coroutines.internal.j0_2
import coroutines.internal.l0_2
import coroutines.internal.m0_2
import coroutines.internal.z_2

import ga.b0_2

import com.google.android.gms.internal.measurement.Tb_2
import com.google.android.gms.internal.measurement.Qb_2
import com.google.android.gms.internal.measurement.Zb_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.ac_2
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.dc_2
import com.google.android.gms.internal.measurement.ec_2
import com.google.android.gms.internal.measurement.fc_2
import com.google.android.gms.internal.measurement.gc_2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.internal.measurement.ic_2
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.internal.measurement.kc_2
import com.google.android.gms.internal.measurement.rc_2

import li.r0_2

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class ValueProvider(@JvmField val kind: Int) : H_2, P4_2, Yc.a_2 {
    /**
     * Maps a raw number to its km1 entry; a number km1.a does not know returns UNRECOGNIZED
     * instead of null.
     */
    override fun a(i: Int): Any {
        return km1.a(i) ?: km1.UNRECOGNIZED
    }

    /**
     * Kinds 13 and 15 narrow their results to Int, while 14 returns zzg() as is. Kind 16, and any
     * kind not listed, falls to the else branch.
     */
    override fun zza(): Any = when (kind) {
        12 -> (i2_2.b.a.a as j2_2).zza()
        13 -> {
            // M_2 is read first so that it is loaded before the flag lookup
            M_2.a
            c2.b.get().k0().toInt()
        }
        14 -> {
            M_2.a
            c2.b.get().zzg()
        }
        15 -> {
            M_2.a
            c2.b.get().i().toInt()
        }
        else -> {
            M_2.a
            (X2_2.b.a.a as Y2_2).zza()
        }
    }

    companion object {
        /**
         * Starts a scope named name under kc_2.e and makes it the current scope on the shared app
         * object. The returned ic_2 carries the new scope and whether a gc_2.g sentinel was
         * cleared first, so its user can tell the two cases apart.
         */
        fun createTrace(name: String): ic_2 {
            val category = kc_2.e
            val app = Zb_2.c()
            var current: rc_2? = app.b
            val popped: Boolean
            // A sentinel current scope counts as no scope: it is cleared on the app first, so a
            // fresh root is built below.
            if (current === gc_2.g) {
                current = null
                Zb_2.b(app, null)
                popped = true
            } else {
                popped = false
            }
            val scope: rc_2
            if (current == null) {
                // With no parent, a new root is made from a fresh id and its derived trace id. Any
                // registered listeners are run through ec_2 before the root is built.
                val id = ac_2.c.b()
                val traceId = Qb_2.a(id)
                val builder = dc_2.g
                val listeners = Zb_2.a.get() as b0_2
                if (!listeners.isEmpty()) {
                    listeners.forEach(ec_2())
                }
                scope = fc_2(id, traceId, name, category, builder, app)
            } else if (current is Tb_2) {
                scope = current.A1(name, category, false, app)
            } else {
                scope = current.E0(name, category, app)
            }
            Zb_2.b(app, scope)
            return ic_2(scope, popped)
        }

        fun requireJob(coroutineContext: CoroutineContext): h0_2 {
            // Looks the Job up by its context key and fails with IllegalStateException, quoting
            // the context, when none is present.
            return coroutineContext[h0_2.a_2.a]
                ?: error("Current context doesn't contain Job in it: $coroutineContext")
        }

        fun newJob(): j0_2 {
            return j0_2(null)
        }

        // Waits for an event with one of the 0x42 flags whose changes all pass the check, then returns its first change
        suspend fun awaitFirstMainResult(awaitPointerEventScope: AwaitPointerEventScope): u_2 {
            while (true) {
                // Each pass suspends for the next Main-pass event. Events that fail the flag test
                // or the per-change check are dropped rather than kept.
                val event = awaitPointerEventScope.I0(V0.n_2.Main)
                if ((event.d and 0x42) != 0) {
                    val changes = event.a
                    var allMatch = true
                    for (i in 0 until changes.size) {
                        if (!Bi.l_2.g(changes[i])) {
                            allMatch = false
                            break
                        }
                    }
                    if (allMatch) {
                        return changes[0]
                    }
                }
            }
        }

        fun handleUncaughtException(exception: Throwable, context: CoroutineContext) {
            // Every handler in the list is tried in turn. A failing handler does not stop the
            // rest, because its error is sent to the thread's uncaught-exception handler and
            // anything that throws there is swallowed.
            for (handler in ni.e_2.a as List<z_2>) {
                try {
                    handler.handleException(exception, context)
                } catch (t: Throwable) {
                    // If the handler rethrew the same exception it is passed on unchanged.
                    // Otherwise the handler's error is wrapped, and the original is attached to
                    // the wrapper through p1_2.n.
                    val newException = if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).also { r -> p1_2.n(r, exception) }
                    val currentThread = Thread.currentThread()
                    try {
                        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, newException)
                    } catch (ignored: Throwable) { }
                }
            }
            try {
                // After all handlers run, context data from ni.f_2 is attached to the exception.
                // The original exception is then always given to the current thread's handler.
                p1_2.n(exception, ni.f_2(context))
            } catch (ignored: Throwable) { }
            val currentThread = Thread.currentThread()
            try {
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
            } catch (ignored: Throwable) { }
        }

        fun indexOfBytes(sink: B_2, bytes: fj.g_2, boundarySize: Int, fromIndex: Long, toIndex: Long): Long {
            // Searches for bytes between fromIndex and toIndex, pulling more data from the source
            // when the buffered part holds no match.
            val bytesSize = bytes.d().toLong()
            val boundaryLong = boundarySize.toLong()
            D_2.s(bytesSize, 0L, boundaryLong)
            check(!sink.c) { "closed" }
            var searchStart = fromIndex
            while (true) {
                val idx = gj.a_2.a(sink.b, bytes, searchStart, toIndex, boundarySize)
                if (idx != -1L) return idx
                val buffer = sink.b
                val endOfBuffer = buffer.b
                // This is the first position whose window of boundarySize bytes would reach past
                // the data buffered now. Example: with 100 bytes buffered and boundarySize 4, it
                // is 97. If that position is already at or beyond toIndex, no later read can
                // produce a match.
                val nextStart = endOfBuffer - boundaryLong + 1L
                if (nextStart >= toIndex) return -1L
                if (endOfBuffer >= toIndex) {
                    val start = max(1L, endOfBuffer - toIndex + 1L).toInt()
                    var offset = min(boundaryLong, buffer.b - searchStart + 1L).toInt() - 1
                    if (start > offset) return -1L
                    // keep reading only if the tail of the buffer may still start a match
                    while (!buffer.Y(offset, buffer.b - offset, bytes)) {
                        if (offset == start) {
                            return -1L
                        }
                        offset--
                    }
                }
                // Asks sink.a for up to 8192 more bytes. A -1 result ends the search with -1, and
                // the next search resumes no earlier than nextStart.
                if (sink.a.l1(buffer, 8192L) == -1L) break
                searchStart = max(searchStart, nextStart)
            }
            return -1L
        }

        fun pointerIdToString(id: Long): String {
            return "PointerId(value=$id)"
        }

        fun toRect(rect: z1.j_2): Rect {
            // Copies a, b, c, d into left, top, right, bottom in that order; the three functions
            // below keep the same order.
            return Rect(rect.a, rect.b, rect.c, rect.d)
        }

        fun toRectF(rect: G0.c_2): RectF {
            return RectF(rect.a, rect.b, rect.c, rect.d)
        }

        fun toComposeRect(rect: Rect): G0.c_2 {
            return G0.c_2(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        fun toComposeRectF(rect: RectF): G0.c_2 {
            return G0.c_2(rect.left, rect.top, rect.right, rect.bottom)
        }

        fun getInstanceId(): String {
            // A value of 32 characters or more is cut to its first 32. Example: a 40-character
            // value gives characters 0 to 31.
            val configsDeferred = Qg.l_2.g.i()
            val config = ki.n_2.a(configsDeferred) as String?
            if (config != null && config.length >= 32) {
                return config.substring(0, 32)
            } else {
                // Otherwise the job is started, and the call blocks on the future through Lb.b_2.o
                // until it yields the string.
                val job = Qg.l_2.h
                job.start()
                val future = Qg.i_2(config, null)
                return Lb.b_2.o(EmptyCoroutineContext, future) as String
            }
        }

        fun buildConsoleUrl(projectId: String, appId: String): String {
            // Passes the console prefix, the project id, the performance path piece and the app id
            // to Rd.h_2.h in that order.
            return Rd.h_2.h("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId)
        }

        /**
         * One shared instance per kind, 12 to 16, and each one selects the matching branch of zza.
         */
        @JvmField
        val booleanProvider = ValueProvider(12)
        @JvmField
        val countProvider = ValueProvider(13)
        @JvmField
        val listProvider = ValueProvider(14)
        @JvmField
        val limitProvider = ValueProvider(15)
        @JvmField
        val valueProvider = ValueProvider(16)

        fun forCharsetName(charset: bi.a_2, name: String): Charset = Charset.forName(name)

        fun charsetName(charset: Charset): String = charset.name()

        fun newNamedSerializer(name: String, serializer: KSerializer<*>): O_2 {
            return O_2(name, P_2(serializer))
        }

        fun decodePolymorphic(json: Json, discriminator: String, jsonObject: JsonObject, deserializer: Ei.d_2): Any? {
            // Builds an E_2 reader over jsonObject, using discriminator and the deserializer's
            // descriptor, and decodes the value with that reader.
            return E_2(json, jsonObject, discriminator, deserializer.descriptor).H(deserializer)
        }

        fun isLoggable(priority: Int): Boolean {
            // The log tag is fixed, so every call checks the same tag against the given priority.
            return Log.isLoggable("GoogleTagManager", priority)
        }

        fun parseLocale(name: String): Locale {
            // A name with neither '-' nor '_' is taken as a language alone.
            if (!bi.t_2.P(name, '-') && !bi.t_2.P(name, '_')) {
                return Locale(name)
            }
            val parts = if (bi.t_2.P(name, '-')) {
                bi.t_2.m0(name, charArrayOf(), 2)
            } else {
                bi.t_2.m0(name, charArrayOf(), 2)
            }
            return if (parts.size >= 2) {
                Locale(parts[0], parts[1])
            } else {
                Locale(parts[0])
            }
        }

        fun fromMillis(millis: Long): vu3 {
            return vu3.a(ut3(millis))
        }

        fun encodeToBytes(encoder: CharsetEncoder, input: CharSequence, start: Int, end: Int): ByteArray {
            // Strings take the direct path through toByteArray with the encoder's charset. The
            // call cuts a substring only when the range is narrower than the whole string.
            if (input is String) {
                if (start != 0 || end != input.length) {
                    val substring = input.substring(start, end)
                    return substring.toByteArray(encoder.charset())
                }
                return input.toByteArray(encoder.charset())
            } else {
                val byteBuffer: ByteBuffer = encoder.encode(CharBuffer.wrap(input, start, end))
                var bytes: ByteArray? = null
                // The encoder's backing array is returned as is only when it starts at offset 0
                // and holds exactly the remaining bytes. Otherwise the remaining bytes are copied
                // out. Example: a 16-byte array with 10 bytes remaining is copied into a new
                // 10-byte array.
                if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                    val array = byteBuffer.array()
                    if (array.size == byteBuffer.remaining()) {
                        bytes = array
                    }
                }
                if (bytes == null) {
                    val out = ByteArray(byteBuffer.remaining())
                    byteBuffer.get(out)
                    return out
                }
                return bytes
            }
        }

        @Throws(IOException::class)
        fun writeVarint(value: Long, byteBuffer: jk, zigzag: Boolean) {
            // the constant table is empty, so this lookup throws ArrayIndexOutOfBoundsException
            val constants = longArrayOf()
            val seed = constants[0]
            val mask = (((seed.inv() and constants[1]) or constants[2]) + ((seed and constants[3]) or constants[4]) - constants[5] + constants[6]) xor (constants[7] % constants[8])
            val shift = D2_2.b(1027101999, 1121861623, 2097482120, 23637094) xor 0x47a381c

            var remaining = value
            // Zigzag maps signed values to small unsigned ones so that negative numbers stay
            // short. Example: -1 becomes (-2) xor (-1), which is 1, and 1 becomes 2.
            if (zigzag) remaining = (remaining + remaining) xor (remaining shr 63)

            var byteIndex = 1
            while (true) {
                val chunk = remaining and mask
                remaining = remaining ushr 7
                val hasMore = !(remaining == 0L && byteIndex >= 0)
                var bits = chunk.toInt()
                if (hasMore) {
                    bits = ((bits or 0x80) shl shift) shr shift
                }
                (byteBuffer.a as ByteArrayOutputStream).write(bits.toByte().toInt())
                if (!hasMore) return
                byteIndex++
            }
        }

        suspend fun tryCatchSuspend(scope: r0_2, block: suspend r0_2.(Throwable?) -> Unit, cause: Throwable?) {
            // Runs block with cause. Any error it throws is rethrown after a different cause is
            // attached to it. The same instance is never attached to itself.
            try {
                scope.block(cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    p1_2.n(e, cause)
                }
                throw e
            }
        }

        @Composable
        fun rememberLiveData(liveData: LiveData<Any>): MutableState<Any?> {
            // The state is created once and kept across recompositions. The observer is rebuilt
            // whenever liveData or the lifecycle owner changes, and I_2.a wires it to that pair.
            val liveDataValue = liveData.d()
            val lifecycleOwner = I2.j_2.a.current
            val state = remember { D0.l_2.S(if (liveData.e !== LiveData.k) liveData.d() else liveDataValue) }
            val observer = remember(liveData, lifecycleOwner) { u0.a_2(liveData, lifecycleOwner, state) }
            I_2.a(liveData, lifecycleOwner, observer)
            return state
        }

        fun cancelAllChildren(completableJob: CompletableJob) {
            // Passes null to o on each child listed by c(); the job itself is left as it is.
            for (child in completableJob.c()) {
                child.o(null)
            }
        }

        fun toStringArray(contentType: p_2): Array<String> {
            // Any content type other than f_2 fails with ClassCastException.
            return (contentType as f_2).b.toTypedArray()
        }

        fun isActive(coroutineContext: CoroutineContext): Boolean {
            // A context without a Job counts as active.
            return coroutineContext[h0_2.a_2.a]?.a() ?: true
        }

        fun subscribeOnCompletion(job: h0_2, block: l0_2): T_2 {
            // An m0_2 job registers block directly through V. Any other job goes through O with
            // block.j(), true and a reference to block's invoke.
            if (job is m0_2) {
                return job.V(true, block)
            }
            return job.O(block.j(), true, block::invoke)
        }

        fun isPrintableUtf8(buffer: fj.f_2): Boolean {
            return try {
                // At most the first 64 bytes are copied into a separate buffer, and up to 16 code
                // points are read from that copy. Example: a tab passes because it is whitespace,
                // while a NUL code point returns false. An EOFException while reading also yields
                // false.
                var byteCount = if (buffer.b <= 64L) buffer.b else 64L
                val prefix = fj.f_2()
                buffer.o(prefix, 0L, byteCount)
                for (i in 0 until 16) {
                    if (prefix.V0()) break
                    val codePoint = prefix.F0()
                    if (!Character.isISOControl(codePoint) || Character.isWhitespace(codePoint)) {
                        // continue
                    } else {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }

        fun checkActive(coroutineContext: CoroutineContext) {
            val job = coroutineContext[h0_2.a_2.a]
            // A missing Job lets the call return normally. An inactive Job throws the exception
            // its R() returns.
            if (job != null && !job.a()) {
                throw job.R()
            }
        }

        fun cancelJob(coroutineContext: CoroutineContext, cause: CancellationException) {
            // A context without a Job makes this a no-op.
            coroutineContext[h0_2.a_2.a]?.o(cause)
        }

        fun ensureSerializable(value: V8.f_2): V8.f_2 {
            // The wrapper types are tested before Serializable, so a value that is already wrapped
            // is returned unchanged instead of being wrapped again.
            return when (value) {
                is V8.h_2 -> value
                is V8.g_2 -> value
                is Serializable -> V8.g_2(value)
                else -> V8.h_2(value)
            }
        }

        fun isEqualLong(a: Long, b: Long): Boolean {
            return a == b
        }

        fun wrapString(s: String): f_2 {
            return f_2(H8.b_2.q(s))
        }
    }
}
