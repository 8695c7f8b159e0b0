/*
 * Reads and writes app preferences, applies batches of text edit commands, writes a string through
 * a service client, and completes a WebSocket upgrade as an OkHttp callback, all through the two
 * untyped fields appName and store. Each method casts those fields to the type its task needs, so
 * an instance only works through the methods that match how its fields were filled; any other call
 * fails with ClassCastException. The preference writes commit synchronously and turn a false
 * commit into IOException. onResponse checks the upgrade, parses Sec-WebSocket-Extensions, wires
 * the writer, ping task and reader under the socket's lock, then reads frames until a close code
 * is recorded.
 */
package app.paid.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import app.animation.FrameListener
import app.animation.SharedUtils
import app.bridge.StringBuilderHelper
import app.cast.ServiceClient
import app.cast.ServiceInterface
import app.collections.IterableJoins
import app.collections.ListElements
import app.core.Cancellable
import app.ads.rewarded.ClientState
import app.core.ConnectionPreconditions
import app.http.HttpHeaderParser
import app.http.HttpUtils
import app.io.RealSink
import app.io.RealSource
import app.io.ResponseHandshake
import app.net.bridge.BannerListenerBridge
import app.remote.ConnectionCallback
import app.tasks.TaskCompletion
import app.interaction.IntegerParser
import app.text.TextUtils
import app.textinput.EditBuffer
import app.textinput.EditOperation
import app.textinput.TextEditResult
import app.ui.text.TextStyleSpan
import app.websocket.PingTask
import app.websocket.WebSocketExtensions
import app.websocket.WebSocketReader
import app.websocket.WebSocketWriter
import com.google.android.gms.internal.measurement.Ka_2
import httpcache.CleanupTask
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Response

class GpidSharedPrefsStore() : FrameListener, ConnectionCallback {
    /**
     * Holds the package name for preference storage; other methods cast it to ClientState, the
     * previous TextEditResult, an OutputStream or the Cancellable WebSocket.
     */
    @JvmField
    var appName: Any? = null

    /**
     * Holds SharedPreferences for storage; other methods cast it to the String to send, the
     * EditBuffer, a Ka_2 stream, or an okhttp3.l_2 whose a.i() text goes into the socket name.
     */
    @JvmField
    var store: Any? = null

    /**
     * Fills only the storage fields; MODE_PRIVATE keeps "paid_storage_sp" readable by this app
     * alone.
     */
    constructor(context: Context) : this() {
        appName = context.packageName
        store = context.getSharedPreferences("paid_storage_sp", Context.MODE_PRIVATE)
    }

    /**
     * Only String, Long, Boolean and Int are accepted, each written with commit() so the call
     * blocks and a false result becomes IOException; a Double, for example, is logged and
     * rejected, and a null value makes value!! throw NullPointerException before the log.
     */
    @Throws(IOException::class)
    fun storeValue(
        value: Any?,
        key: String,
    ) {
        // Both casts throw ClassCastException unless the instance came from the Context
        // constructor.
        val name = appName as String
        val prefs = store as SharedPreferences
        when (value) {
            is String -> {
                if (!prefs.edit().putString(key, value).commit()) {
                    throw IOException(
                        "Failed to store $key for app $name",
                    )
                }
            }
            is Long -> {
                if (!prefs.edit().putLong(key, value).commit()) {
                    throw IOException(
                        "Failed to store $key for app $name",
                    )
                }
            }
            is Boolean -> {
                if (!prefs.edit().putBoolean(key, value).commit()) {
                    throw IOException(
                        "Failed to store $key for app $name",
                    )
                }
            }
            is Int -> {
                if (!prefs.edit().putInt(key, value).commit()) {
                    throw IOException(
                        "Failed to store $key for app $name",
                    )
                }
            }
            else -> {
                Log.e(
                    "GpidLifecycleSPHandler",
                    "Unexpected object class ${value!!.javaClass} for app $name",
                )
                throw IOException(
                    "Failed to store $key for app $name",
                )
            }
        }
    }

    /**
     * Uses the same synchronous commit as storeValue, so a failed write surfaces as IOException
     * naming the key and package.
     */
    @Throws(IOException::class)
    fun removeValue(key: String) {
        if (!(store as SharedPreferences).edit().remove(key).commit()) {
            throw IOException("Failed to remove $key for app ${appName as String}")
        }
    }

    /**
     * The check passes only when connectionState is not 1. The same string is then written into a
     * fresh z0() object from each getService() call and passed to l2, first with 12 and then with
     * 11. The callback gets a null result only after both calls return; an exception leaves it
     * unset.
     */
    override fun accept(
        t: Any?,
        u: Any?,
    ) {
        val context = t as ServiceClient
        val callback = u as TaskCompletion
        ConnectionPreconditions.ensure("Not active connection", (appName as ClientState).connectionState != 1)
        val value = store as String
        val service = context.getService() as ServiceInterface
        service.l2(
            service.z0().apply { writeString(value) },
            12,
        )
        val service2 = context.getService() as ServiceInterface
        service2.l2(
            service2.z0().apply { writeString(value) },
            11,
        )
        callback.setResult(null)
    }

    /**
     * Applies the commands in list order to the EditBuffer in store and needs appName to already
     * hold the previous TextEditResult. A successful result replaces it, so the next batch sees
     * the latest selection direction.
     */
    fun applyEditBatch(editCommands: List<EditOperation>): TextEditResult {
        var error: Exception? = null
        var failedCommand: EditOperation? = null

        try {
            for (i in editCommands.indices) {
                // Assigned before applyTo, so after an exception it still names the command that
                // threw.
                failedCommand = editCommands[i]
                failedCommand.applyTo(store as EditBuffer)
            }
        } catch (ex: Exception) {
            error = ex
        }

        if (error == null) {
            val newText = (store as EditBuffer).text.toString()
            val annotatedString = AnnotatedString(newText)
            val buffer = store as EditBuffer
            // Range built from the buffer's current selectionStart and selectionEnd.
            val range = SharedUtils.multiplyPackedFloats(buffer.selectionStart, buffer.selectionEnd)
            // Keep the direction of the previous selection.
            val selection =
                if (!TextStyleSpan.isReversed((appName as TextEditResult).selection)) {
                    range
                } else {
                    // The ends are swapped only when the previous selection was reversed: with
                    // buffer selection 2..5 and a reversed previous selection, the new selection
                    // has start 5 and end 2.
                    SharedUtils.multiplyPackedFloats(TextStyleSpan.endOf(range), TextStyleSpan.startOf(range))
                }
            // The new result is stored back into appName before it is returned.
            return TextEditResult(
                annotatedString,
                selection,
                (store as EditBuffer).composition(),
            ).also { appName = it }
        } else {
            (store as EditBuffer).let { buffer ->
                throw RuntimeException(
                    buildString {
                        // The message records buffer length, composition and selection, then lists
                        // every command on its own line; StringBuilderHelper receives
                        // failedCommand to format the entries, and the caught exception becomes
                        // the cause.
                        append(
                            "Error while applying EditCommand batch to buffer (length=" +
                                "${buffer.text.length()}, composition=${buffer.composition()}, selection=${TextStyleSpan.describe(SharedUtils.multiplyPackedFloats(buffer.selectionStart, buffer.selectionEnd))}):",
                        )
                        append(
                            '\n',
                        )
                        IterableJoins.joinTo(
                            editCommands,
                            this,
                            "\n",
                            null,
                            null,
                            StringBuilderHelper(5, failedCommand, this@GpidSharedPrefsStore),
                            60,
                        )
                    },
                    error,
                )
            }
        }
    }

    /**
     * Fields change only when the picked element is a Ka_2; args[0] must then be an OutputStream
     * or the cast throws, and any other pick leaves both fields unchanged.
     */
    fun setStreamDelegate(args: ArrayList<Any?>) {
        val stream = ListElements.pick(args) as OutputStream?

        if (stream is Ka_2) {
            store = stream
            appName = args[0] as OutputStream
        }
    }

    /**
     * A failed call is handed to the WebSocket's fail, with no response to close.
     */
    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        (appName as Cancellable).fail(e)
    }

    /**
     * Runs once the HTTP response arrives; each early exit leaves through the run block or the
     * return in its catch.
     */
    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        run {
            val webSocket: ResponseHandshake
            // If the upgrade check throws, the socket is failed with the response, the response
            // and both h streams are closed, and no extensions are parsed.
            try {
                webSocket = (appName as Cancellable).verifyUpgrade(response)
            } catch (e: IOException) {
                (appName as Cancellable).fail(e, response)

                HttpUtils.closeQuietly(response)

                response.h?.inbound?.let { HttpUtils.closeQuietly(it) }

                response.h?.outbound?.let { HttpUtils.closeQuietly(it) }

                return@run
            }

            // noContextTakeover tracks the client_ parameter and noContextTakeover2 the server_
            // parameter.
            var noContextTakeover = false
            var noContextTakeover2 = false
            var permessageDeflate = false

            // Set for anything not supported: any extension other than permessage-deflate, a
            // repeated extension or parameter, a window-bits value that is missing or not an
            // integer, a value on a flag parameter, or an unknown parameter.
            var unknownValues = false

            var client_max_window_bits: Int? = null
            var server_max_window_bits: Int? = null

            val responseHeaders = response.headers
            var i = 0
            val size = responseHeaders.size
            // Both branches advance i, so each header field is visited once, including repeated
            // Sec-WebSocket-Extensions fields.
            while (i < size) {
                if (!responseHeaders.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                    i++
                } else { // There may be multiple Sec-WebSocket-Extensions header fields.
                    val headerValue = responseHeaders.value(i)
                    var pos = 0
                    while (pos < headerValue.length) {
                        // commaPos ends the current extension and semicolonPos ends its name;
                        // parameters lie between them, and pos moves past each delimiter as it is
                        // consumed.
                        val commaPos = HttpUtils.indexOfDelimiter(headerValue, ',', pos, 0, 4)
                        val semicolonPos = HttpUtils.delimiterOffset(headerValue, ';', pos, commaPos)
                        val name = HttpUtils.slice(pos, semicolonPos, headerValue).apply { pos = semicolonPos + 1 }
                        if (!name.equals("permessage-deflate", ignoreCase = true)) {
                            unknownValues = true
                        } else {
                            // A second permessage-deflate, in the same field or another one, is
                            // flagged but still parsed.
                            if (permessageDeflate) unknownValues = true // Multiple extensions not supported.
                            permessageDeflate = true

                            while (pos < commaPos) {
                                val parameterEnd = HttpUtils.delimiterOffset(headerValue, ';', pos, commaPos)
                                val equalsPos = HttpUtils.delimiterOffset(headerValue, '=', pos, parameterEnd)

                                val parameterName = HttpUtils.slice(pos, equalsPos, headerValue).apply { pos = parameterEnd + 1 }

                                val parameterValue =
                                    if (equalsPos < parameterEnd) {
                                        // Surrounding double quotes are stripped, so a quoted
                                        // value such as "10" still parses as an integer.
                                        TextUtils.stripSurrounding(HttpUtils.slice(equalsPos + 1, parameterEnd, headerValue), "\"", "\"")
                                    } else null

                                if (parameterName.equals("client_max_window_bits", ignoreCase = true)) {
                                    if (client_max_window_bits != null) unknownValues = true
                                    // A missing value or a non-integer leaves the field null,
                                    // which the next line flags.
                                    client_max_window_bits = parameterValue?.let { IntegerParser.parseOrNull(it) }

                                    if (client_max_window_bits == null) unknownValues = true // Not an integer.
                                } else if (parameterName.equals("client_no_context_takeover", ignoreCase = true)) {
                                    if (noContextTakeover) unknownValues = true
                                    noContextTakeover = true

                                    if (parameterValue != null) unknownValues = true // Must have no value.
                                } else if (parameterName.equals("server_max_window_bits", ignoreCase = true)) {
                                    if (server_max_window_bits != null) unknownValues = true
                                    server_max_window_bits = parameterValue?.let { IntegerParser.parseOrNull(it) }

                                    if (server_max_window_bits == null) unknownValues = true // Not an integer.
                                } else if (parameterName.equals("server_no_context_takeover", ignoreCase = true)) {
                                    if (noContextTakeover2) unknownValues = true
                                    noContextTakeover2 = true

                                    if (parameterValue != null) unknownValues = true // Must have no value.
                                } else {
                                    unknownValues = true // Unexpected parameter.
                                }
                            }
                        }
                    }

                    i++
                }
            }

            // Stored on the socket before the validity check, so the writer and reader below use
            // the parsed settings.
            val negotiatedExtensions =
                WebSocketExtensions(
                    permessageDeflate = permessageDeflate,
                    clientMaxWindowBits = client_max_window_bits,
                    clientNoContextTakeover = noContextTakeover,
                    serverMaxWindowBits = server_max_window_bits,
                    serverNoContextTakeover = noContextTakeover2,
                    unknownValues = unknownValues,
                )

            (appName as Cancellable).extensions = negotiatedExtensions
            // Because && binds tighter than ||, the socket closes with 1010 when any value was
            // unknown, when client_max_window_bits is present at all, or when
            // server_max_window_bits is outside 8..15: 16 closes, 12 passes. Execution continues
            // past the close, and the streams are still wired below.
            if (unknownValues || client_max_window_bits != null ||
                server_max_window_bits != null && server_max_window_bits !in 8..15
            ) {
                val webSocket2 = (appName as Cancellable)
                synchronized(webSocket2) {
                    // Pending outgoing messages are discarded under the socket's lock before the
                    // close is requested.
                    webSocket2.messageQueue.clear()
                    webSocket2.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
                }
            }

            // This name also prefixes the ping task's name.
            val name = "${HttpHeaderParser.clientName} WebSocket ${(store as okhttp3.l_2).a.i()}"

            val streams = (appName as Cancellable)
            val webSocket3 = BannerListenerBridge(webSocket)
            val extensions = streams.extensions!!
            // Writer, writer task and ping schedule are all set under the socket's lock, so they
            // become visible together.
            synchronized(streams) {
                streams.name = name
                streams.streams = webSocket3
                streams.writer =
                    WebSocketWriter(
                        webSocket3.sink as RealSink,
                        streams.isClient,
                        extensions.permessageDeflate,
                        extensions.clientNoContextTakeover,
                        streams.random,
                    )
                streams.writerTask = streams.AsyncCleanupRegistry()
                if (streams.pingIntervalMillis !=
                    0L
                ) {
                    // A zero interval schedules no pings; 30000 ms becomes 30000000000 ns, used
                    // both as the task's interval and as the delay before the first run.
                    val pingIntervalNanos =
                        TimeUnit.MILLISECONDS
                            .toNanos(streams.pingIntervalMillis)
                    streams.taskQueue
                        .schedule(CleanupTask("$name ping", PingTask(streams, pingIntervalNanos)), pingIntervalNanos)
                }
                // Messages queued before the socket opened are flushed as soon as the writer
                // exists.
                if (streams.messageQueue
                        .isNotEmpty()
                ) {
                    streams.runWriter()
                }
            }

            // The reader is given the negotiated permessageDeflate and serverNoContextTakeover
            // flags.
            streams.reader = WebSocketReader(
                webSocket3.source as RealSource,
                streams,
                extensions.permessageDeflate,
                extensions.serverNoContextTakeover,
            )

            val webSocket4 = appName as Cancellable
            try {
                webSocket4.listener.onOpen(webSocket4, response)
                // -1 means no close code has been recorded yet, so frames are read one by one
                // until one is.
                while (webSocket4.receivedCloseCode == -1) {
                    webSocket4.reader!!.readFrame()
                }
            } catch (e: Exception) {
                webSocket4.fail(e)
                return
            } finally {
                webSocket4.finishReading()
            }
        }
    }

    companion object {
        @JvmField
        var instance: GpidSharedPrefsStore? = null
    }
}
