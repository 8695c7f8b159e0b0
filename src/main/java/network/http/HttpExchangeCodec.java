/*
 * Contract for a codec that carries one HTTP exchange: it writes request headers, gives a sink for
 * a request body of a given length, and flushes and finishes the request. It then reads response
 * headers, content length, the body source and trailers, reports whether the connection can be
 * reused, and can cancel. StreamListener exposes the ExchangeSource and receives completion,
 * failure with an event and an IOException, or cancellation.
 */
package network.http;

import http.ExchangeSource;

import app.net.bridge.ExchangeEvent;

import streams.RequestBodySink;
import streams.ResponseBodySource;
import streams.ResponseHandshake;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.l_2;

public interface HttpExchangeCodec {
    void cancel();

    RequestBodySink createRequestBody(l_2 request, long contentLength) throws ProtocolException;

    void finishRequest();

    void flushRequestBody();

    StreamListener getStreamListener();

    boolean isConnectionReusable();

    ResponseBodySource openResponseBody(Response response);

    Response.a_2 readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response);

    ResponseHandshake trailers();

    void writeRequestHeaders(l_2 request) throws IOException;

    interface StreamListener {
        ExchangeSource getSource();

        void onComplete();

        void onFailure(ExchangeEvent event, IOException exception);

        void cancel();
    }
}
