/*
 * The call must still accept exchanges and have no open bodies or socket streams. A connection
 * comes from its exchange finder and gets an HTTP/2 or HTTP/1 codec. The new exchange is stored on
 * the call and its bodies are marked open, all before proceeding. Flag checks and writes share the
 * call's lock, and cancellation is checked last.
 */
package app.net.bridge

import http1.Http1StreamCodec
import http2.Http2StreamCodec
import network.http.HttpExchangeCodec
import app.net.bridge.ResponseBodyStreams
import okhttp3.Interceptor
import okhttp3.Response
import stream.RealSink
import stream.RealSource
import java.io.IOException
import java.util.concurrent.TimeUnit

// Finds a connection for the call, opens an exchange on it and proceeds with the chain.
object ConnectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Any chain that is not a ResponseBodyStreams fails this cast with ClassCastException.
        val realChain = chain as ResponseBodyStreams
        val connection = realChain.call

        synchronized(connection) {
            check(connection.acceptsExchanges) { "released" }
            check(
                !connection.requestBodyOpen &&
                    !connection.responseBodyOpen &&
                    !connection.socketSinkOpen &&
                    !connection.socketSourceOpen,
            ) { "Check failed." }
        }

        // The call must already have an exchange finder; the !! throws otherwise.
        val exchange = connection.exchangeFinder!!
        val connectionWithCheck = exchange.find()

        val client = connection.client

        // Multiplexed connections get their own codec; others read and write the buffered socket directly.
        val http2Connection = connectionWithCheck.http2Session
        val codec: HttpExchangeCodec
        if (http2Connection != null) {
            codec = Http2StreamCodec(client, connectionWithCheck, realChain, http2Connection)
        } else {
            val socket = connectionWithCheck.socket
            // For example, a readTimeoutMillis of 10000 gives a 10 s socket read timeout and a 10
            // s buffered-source timeout, while writes use writeTimeoutMillis.
            socket.soTimeout = realChain.readTimeoutMillis
            (connectionWithCheck.bufferedSocket.adRequest as RealSink).sink.timeout()
                .setTimeout(realChain.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            (connectionWithCheck.bufferedSocket.target as RealSource).source.timeout()
                .setTimeout(realChain.readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            codec = Http1StreamCodec(client, connectionWithCheck, connectionWithCheck.bufferedSocket)
        }

        val exchange2 = ExchangeHandle(connection, connection.eventListener, exchange, codec)
        // Both fields point at the same handle.
        connection.scopedExchange = exchange2
        connection.exchange = exchange2

        synchronized(connection) {
            // Once these flags are set, the entry check above rejects another intercept on this
            // call until they are cleared.
            connection.requestBodyOpen = true
            connection.responseBodyOpen = true
        }

        // A call canceled by this point fails with IOException instead of proceeding with the
        // request.
        if (connection.canceled) {
            throw IOException("Canceled")
        }

        // Mask 61 replaces only the exchange in the copied chain.
        return ResponseBodyStreams.copy(realChain, 0, exchange2, null, 61).proceedRequest(realChain.request)
    }
}
